package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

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
import app.ui.print.PrintExportFragment;

/** J34: the cards page drawn to a PNG in the backup folder. */
@RunWith(RobolectricTestRunner.class)
public class PrintTest {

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
    public void savesThePageAsAnImageInTheBackupFolder() {
        // (the card rows are drawn by PrintExportAdapter for the main screen, PocketlyActivity, only)
        StorageFolder.FOLDER_BACKUP.checkExistOrCreate();

        PrintExportFragment sheet = PrintExportFragment.getInstance(host.getSupportFragmentManager());
        Jobs.waitFor(() -> sheet.binding != null);
        sheet.binding.ivPrintExportSave.performClick();
        Jobs.waitFor(() -> StorageFolder.FOLDER_BACKUP.getFile().listFiles().length > 0);

        File[] files = StorageFolder.FOLDER_BACKUP.getFile().listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName(), files[0].getName().endsWith(".png"));
        Bitmap image = BitmapFactory.decodeFile(files[0].getPath());
        assertTrue(image.getWidth() > 0);
    }
}
