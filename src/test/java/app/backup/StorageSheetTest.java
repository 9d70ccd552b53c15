package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.storage.StorageFolder;
import app.util2.ContentDialogFragment;
import memorysettings.MemorySettingsFragment;

/** J36: the storage sheet's cleanup of media files no card uses. */
@RunWith(RobolectricTestRunner.class)
public class StorageSheetTest extends HostedJobTest {

    @Test
    public void theExtraFilesCleanupEmptiesTheSourceFolder() throws Exception {
        File orphan = StorageFolder.FOLDER_SOURCE_IMAGE.getFile("Source123.jpg");
        FileUtils.writeStringToFile(orphan, "jpeg", "UTF-8");

        MemorySettingsFragment sheet = MemorySettingsFragment.obtain(host.getSupportFragmentManager(), null);
        Jobs.waitFor(() -> sheet.binding != null);
        sheet.binding.extraCleanIcon.performClick();
        Jobs.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("Extra") != null);
        ContentDialogFragment dialog = (ContentDialogFragment) host.getSupportFragmentManager().findFragmentByTag("Extra");
        assertEquals(android.view.View.VISIBLE, dialog.binding.alertButton.getVisibility());
        dialog.binding.alertButton.performClick();
        Jobs.waitFor(() -> !orphan.exists());

        assertFalse(orphan.exists());
        assertTrue(StorageFolder.FOLDER_SOURCE_IMAGE.getFile().isDirectory());
        assertEquals(0, StorageFolder.FOLDER_SOURCE_IMAGE.getFile().listFiles().length);
    }
}
