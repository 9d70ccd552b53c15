/*
 * Seeds two cards, opens the print sheet from the chooser, lowers the number of columns, saves the
 * page, and checks that exactly one PNG that decodes to an image lands in the backup folder.
 */
package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static soldalix.UserActions.tap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.context.ServiceFactory;
import app.storage.StorageFolder;
import app.ui.print.PrintExportFragment;

/** J34: the cards page drawn to a PNG in the backup folder, from the drawer's chooser. */
@RunWith(RobolectricTestRunner.class)
public class PrintTest extends HostedJobTest {

    @Test
    public void savesThePageAsAnImageInTheBackupFolder() {
        BackupTest.addCards(new ServiceFactory(context).createDatabaseHelper(), "fruit", "meaning", "apple", "pear");

        choose(b -> b.printContainer, b -> b.printExportIcon);
        PrintExportFragment sheet = sheet("PrintExportFragment");
        // One tap on the down arrow brings the column count to the 2 checked next.
        tap(sheet.binding.ivPrintExportCoulmnDown);
        Jobs.shownText(sheet.binding.tvPrintExportCoulmnNum, "2");
        tap(sheet.binding.ivPrintExportSave);
        // Saving runs off the main thread, so the test waits until any file appears before
        // checking its name and content.
        Jobs.waitFor(() -> StorageFolder.FOLDER_BACKUP.getFile().listFiles().length > 0);

        File[] files = StorageFolder.FOLDER_BACKUP.getFile().listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName(), files[0].getName().endsWith(".png"));
        Bitmap image = BitmapFactory.decodeFile(files[0].getPath());
        // decodeFile returns null for a file it cannot read, so this also fails on an unreadable
        // PNG.
        assertTrue(image.getWidth() > 0);
    }
}
