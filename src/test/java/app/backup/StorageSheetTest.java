/*
 * Puts an image that no card uses into the source image folder, then goes through the drawer's
 * settings item. The drawer starts SettingsActivity by intent, which Robolectric records without
 * launching, so the test builds the activity from the recorded intent. It then opens the memory
 * sheet, expands the extra-files row, taps the clean icon and confirms; afterwards the folder must
 * still exist and be empty.
 */
package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static soldalix.UserActions.tap;

import android.content.Intent;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.storage.StorageFolder;
import app.util2.ContentDialogFragment;
import memorysettings.MemorySettingsFragment;
import soldalix.UserActions;
import soldalix.features.settings.SettingsActivity;

/** J36: the storage sheet's cleanup of media files no card uses, from the drawer's settings. */
@RunWith(RobolectricTestRunner.class)
public class StorageSheetTest extends HostedJobTest {

    @Test
    public void theExtraFilesCleanupEmptiesTheSourceFolder() throws Exception {
        // The fixture reset the database, so no card refers to this file.
        File orphan = StorageFolder.FOLDER_SOURCE_IMAGE.getFile("Source123.jpg");
        FileUtils.writeStringToFile(orphan, "jpeg", "UTF-8");

        drawer(b -> b.settingsItem);
        // The intent the drawer item started, used to build the settings screen.
        Intent next = shadowOf(home).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        UserActions.idle();
        tap(settings.binding.memoryItem);
        MemorySettingsFragment sheet = Jobs.sheet(settings, "MemorySettingsFragment");
        // Each control is waited for until it is shown before being tapped, since the sheet and
        // the expanded row appear after the tap that opens them.
        Jobs.waitShown(sheet.binding.extraContainer);
        tap(sheet.binding.extraContainer);
        Jobs.waitShown(sheet.binding.extraCleanIcon);
        tap(sheet.binding.extraCleanIcon);
        ContentDialogFragment dialog = Jobs.sheet(settings, "Extra");
        Jobs.waitShown(dialog.binding.alertButton);
        tap(dialog.binding.alertButton);
        Jobs.waitFor(() -> !orphan.exists());

        assertFalse(orphan.exists());
        // Cleanup removes the files but keeps the folder.
        assertTrue(StorageFolder.FOLDER_SOURCE_IMAGE.getFile().isDirectory());
        assertEquals(0, StorageFolder.FOLDER_SOURCE_IMAGE.getFile().listFiles().length);
    }
}
