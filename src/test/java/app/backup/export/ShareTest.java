package app.backup.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

import app.backup.BackupTest;
import app.backup.HostedJobTest;
import app.backup.Jobs;
import app.context.ServiceFactory;
import app.repository.RepositoryFactory;
import app.storage.FileFormat;
import app.storage.StorageFolder;
import ir.english_pocket.hvm.english_pocket.R;
import sharing.SharingExportFragment;
import ui.backup.BackupSelectionDialog;

/** J31: cards shared as a file, and that file imported on an emptied database. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest extends HostedJobTest {

    @Test
    public void sharedCardsImportIntoAnotherBook() {
        RepositoryFactory db = new ServiceFactory(host).createDatabaseHelper();
        BackupTest.addCards(db, "verbs", "meaning", "go", "run");
        StorageFolder.FOLDER_BACKUP.checkExistOrCreate();
        StorageFolder.FOLDER_SOURCE.checkExistOrCreate();

        Jobs shared = new Jobs();
        new WordShareExporter(host, new ServiceFactory(host), shared);
        Jobs.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("SharingExportFragment") != null);
        SharingExportFragment sheet = (SharingExportFragment) host.getSupportFragmentManager().findFragmentByTag("SharingExportFragment");
        sheet.cards = db.createPaymentRepository().findAll();
        sheet.binding.nameField.setText("verbs");
        sheet.binding.addButton.performClick();
        Jobs.waitFor(() -> shared.hasMessage(host.getString(R.string.share_export_done)));

        File[] files = StorageFolder.FOLDER_BACKUP.getFile().listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName(), FileFormat.SHARE.hasFormat(files[0].getPath()));

        BackupTest.resetDatabase(context);
        Jobs imported = new Jobs();
        new BackupRestorer(host, new ServiceFactory(host), files[0].getPath(), imported);
        Jobs.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("BackupSelectionFragment") != null);
        BackupSelectionDialog selection = (BackupSelectionDialog) host.getSupportFragmentManager().findFragmentByTag("BackupSelectionFragment");
        selection.binding.wordsCatesCheck.setChecked(true);
        selection.binding.insertButton.performClick();
        Jobs.waitFor(imported::hasResult);

        db = new ServiceFactory(host).createDatabaseHelper();
        assertEquals(Arrays.asList("go", "run"), BackupTest.fronts(db));
        assertEquals(2, db.createCourseRepository().selectAll().size());
    }
}
