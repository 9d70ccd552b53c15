package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Collections;

import app.backup.export.ExcelExporter;
import app.backup.export.ExcelImportController;
import app.context.ServiceFactory;
import app.export2.ExcelExportFragment;
import app.filter.StatSnapshot;
import app.repository.RepositoryFactory;
import app.storage.StorageFolder;
import app.util2.ContentDialogFragment;
import ir.english_pocket.hvm.english_pocket.R;
import jxl.Sheet;
import jxl.Workbook;
import soldalix.data.database.table.WordTable;
import soldalix.model.MediaBaseModel;
import app.util2.JsonConverter;

/** J32: cards written to an .xls file, and the sample .xls read back into the book. */
@RunWith(RobolectricTestRunner.class)
public class ExcelTest extends HostedJobTest {

    @Test
    public void exportWritesOneRowPerCardWithEachLevelFromItsOwnStat() throws Exception {
        WordTable card = new WordTable();
        card.setFront("apple");
        card.setBehind("sib");
        card.setFrontLang("en");
        card.setFrontStat("1");
        card.setBehindStat("19");
        StorageFolder.FOLDER_BACKUP.checkExistOrCreate();

        Jobs jobs = new Jobs();
        new ExcelExporter(host, new ServiceFactory(host), jobs);
        Jobs.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("ExcelExportFragment") != null);
        ExcelExportFragment sheet = (ExcelExportFragment) host.getSupportFragmentManager().findFragmentByTag("ExcelExportFragment");
        sheet.exportCards = Collections.singletonList(card);
        sheet.binding.nameInput.setText("fruit");
        sheet.binding.exportProgress.performClick();
        Jobs.waitFor(() -> jobs.hasMessage(host.getString(R.string.excel_export_done)));

        File[] files = StorageFolder.FOLDER_BACKUP.getFile().listFiles();
        assertEquals(1, files.length);
        Workbook workbook = Workbook.getWorkbook(files[0]);
        Sheet rows = workbook.getSheet(0);
        assertEquals(2, rows.getRows());
        assertEquals("apple", rows.getCell(1, 1).getContents());
        assertEquals("sib", rows.getCell(2, 1).getContents());
        assertEquals(host.getString(R.string.label_other), rows.getCell(9, 1).getContents());
        assertEquals(host.getString(R.string.label_know), rows.getCell(10, 1).getContents());
        workbook.close();
    }

    @Test
    public void theSampleFileImportsWithItsMedia() {
        Jobs jobs = new Jobs();
        ExcelImportController controller = new ExcelImportController(host, new ServiceFactory(host), jobs);
        Jobs.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("Excel") != null);
        ContentDialogFragment dialog = (ContentDialogFragment) host.getSupportFragmentManager().findFragmentByTag("Excel");
        controller.createSampleFile(dialog);
        StorageFolder.FOLDER_SOURCE.checkExistOrCreate();

        File sample = StorageFolder.FOLDER_IMPORT.getFile(host.getString(R.string.excel_import_sample_name));
        assertTrue(sample.exists());
        controller.importExcel(sample.getPath(), new StatSnapshot(false));
        Jobs.waitFor(jobs::hasResult);

        RepositoryFactory db = new ServiceFactory(host).createDatabaseHelper();
        WordTable card = BackupTest.card(db, "hello");
        assertNotNull(card);
        assertEquals("hello, hi", card.getBehind());
        assertNotNull(db.createUserRepository().findByName("greeting"));
        // both files the sample names (item1.mp3, item2.jpg) are found in its media folder
        MediaBaseModel media = new JsonConverter<>(MediaBaseModel.class).toObject(card.getMediaList());
        assertEquals(2, media.getMedias().size());
    }
}
