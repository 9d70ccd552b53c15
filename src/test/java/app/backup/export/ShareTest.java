/*
 * Drives the share path end to end under Robolectric. Two cards are added, exported through the
 * drawer's chooser into one share file in the backup folder, and then imported back into a reset
 * database through the selection sheet. The final assertions check the imported fronts and the
 * course rows in the fresh database. The test depends on export writing exactly one file into that
 * folder.
 */
package app.backup.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static soldalix.UserActions.tap;
import static soldalix.UserActions.type;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

import app.backup.BackupTest;
import app.backup.HostedJobTest;
import app.backup.Jobs;
import app.context.ServiceFactory;
import app.progress.ProgressFragment;
import app.repository.RepositoryFactory;
import app.storage.FileFormat;
import app.storage.StorageFolder;
import ir.english_pocket.hvm.english_pocket.R;
import sharing.SharingExportFragment;
import ui.backup.BackupSelectionDialog;

/** J31: cards shared as a file, and that file imported on an emptied database, from the drawer's chooser. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest extends HostedJobTest {

    @Test
    public void sharedCardsImportIntoAnotherBook() {
        BackupTest.addCards(new ServiceFactory(context).createDatabaseHelper(), "verbs", "meaning", "go", "run");

        choose(b -> b.shareContainer, b -> b.shareExportIcon);
        SharingExportFragment sheet = sheet("SharingExportFragment");
        // The count label must read two, because addCards was given the two fronts "go" and "run".
        Jobs.shownText(sheet.binding.countText, context.getString(R.string.label_card_count, 2));
        type(sheet.binding.nameField, "verbs");
        tap(sheet.binding.addButton);
        ProgressFragment progress = sheet("ProgressFragment");
        // Export finishes asynchronously, so polling the progress sheet's title for the done
        // string keeps the file listing below from racing the write.
        Jobs.waitFor(() -> context.getString(R.string.share_export_done).contentEquals(progress.binding.resultTitleText.getText()));
        tap(progress.binding.closeButton);

        File[] files = StorageFolder.FOLDER_BACKUP.getFile().listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName(), FileFormat.SHARE.hasFormat(files[0].getPath()));

        // Wiping the database first means any card found afterwards can only have come from the
        // shared file.
        BackupTest.resetDatabase(context);
        choose(b -> b.shareContainer, b -> b.shareImportIcon);
        Jobs.pick(files[0].getName());
        BackupSelectionDialog selection = sheet("BackupSelectionFragment");
        // This check is ticked before insert to choose what the import brings in; the two
        // assertions at the end check its effect on cards and courses.
        tap(selection.binding.wordsCatesCheck);
        tap(selection.binding.insertButton);
        sheet("ResultDialogs");

        RepositoryFactory db = new ServiceFactory(context).createDatabaseHelper();
        assertEquals(Arrays.asList("go", "run"), BackupTest.fronts(db));
        assertEquals(2, db.createCourseRepository().selectAll().size());
    }
}
