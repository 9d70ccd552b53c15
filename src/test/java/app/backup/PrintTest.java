package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.storage.StorageFolder;
import app.ui.print.PrintExportFragment;

/** J34: the cards page drawn to a PNG in the backup folder. */
@RunWith(RobolectricTestRunner.class)
public class PrintTest extends HostedJobTest {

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
