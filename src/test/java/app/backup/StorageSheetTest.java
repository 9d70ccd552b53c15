package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.storage.StorageFolder;
import app.util2.ContentDialogFragment;
import memorysettings.MemorySettingsFragment;

/** J36: the storage sheet's cleanup of media files no card uses. */
@RunWith(RobolectricTestRunner.class)
public class StorageSheetTest {

    private Context context;
    private TestHost host;

    @Before
    public void open() throws Exception {
        context = RuntimeEnvironment.getApplication();
        BackupTest.resetDatabase(context);
        FileUtils.deleteDirectory(StorageFolder.FOLDER_APP.getFile());
        host = Robolectric.buildActivity(TestHost.class).setup().get();
    }

    @After
    public void close() {
        BackupTest.resetDatabase(context);
    }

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
