/*
 * Tests the Excel export and import started from the drawer's chooser. The export test seeds one
 * card with its category and relation directly in the repositories, runs the export sheet, and
 * reads the written .xls back with jxl. The import tests pick a file from the app's Import folder
 * with the file browser and then look the card up with BackupTest.card.
 */
package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static soldalix.UserActions.tap;
import static soldalix.UserActions.type;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Collections;

import app.context.ServiceFactory;
import app.export2.ExcelExportFragment;
import app.progress.ProgressFragment;
import app.repository.RepositoryFactory;
import app.storage.StorageFolder;
import app.util2.ContentDialogFragment;
import app.util2.JsonConverter;
import ir.english_pocket.hvm.english_pocket.R;
import jxl.Sheet;
import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import soldalix.data.database.table.CateRelationTable;
import soldalix.data.database.table.CateTable;
import soldalix.data.database.table.WordTable;
import soldalix.model.MediaBaseModel;

/** J32: cards written to an .xls file, and the sample .xls read back into the book, from the drawer's chooser. */
@RunWith(RobolectricTestRunner.class)
public class ExcelTest extends HostedJobTest {

    @Test
    public void exportWritesOneRowPerCardWithEachLevelFromItsOwnStat() throws Exception {
        WordTable card = new WordTable();
        card.setFront("apple");
        card.setBehind("sib");
        card.setFrontLang("en");
        card.setCate("fruit");
        // Front stat "1" and behind stat "19" differ, so the two level columns of the row show
        // different labels.
        card.setFrontStat("1");
        card.setBehindStat("19");
        RepositoryFactory db = new ServiceFactory(context).createDatabaseHelper();
        db.createUserRepository().insertAllIfAbsent(Collections.singletonList(new CateTable("fruit")));
        db.createPaymentRepository().addWordIfAbsent(card);
        db.createCourseRepository().insertAll(Collections.singletonList(new CateRelationTable("fruit", "apple", "en", card.getType())));

        choose(b -> b.excelContainer, b -> b.excelExportIcon);
        ExcelExportFragment sheet = sheet("ExcelExportFragment");
        // The count label shows the one seeded card before the export starts.
        Jobs.shownText(sheet.binding.spinnerCountView, context.getString(R.string.label_card_count, 1));
        type(sheet.binding.nameInput, "fruit");
        tap(sheet.binding.exportProgress);
        ProgressFragment progress = sheet("ProgressFragment");
        Jobs.waitFor(() -> context.getString(R.string.excel_export_done).contentEquals(progress.binding.resultTitleText.getText()));

        File[] files = StorageFolder.FOLDER_BACKUP.getFile().listFiles();
        // The export must be the only file in the backup folder.
        assertEquals(1, files.length);
        Workbook workbook = Workbook.getWorkbook(files[0]);
        Sheet rows = workbook.getSheet(0);
        // Two rows: the header and the one card.
        assertEquals(2, rows.getRows());
        // jxl's getCell takes the column first: row 1 holds the front in column 1 and the back in
        // column 2.
        assertEquals("apple", rows.getCell(1, 1).getContents());
        assertEquals("sib", rows.getCell(2, 1).getContents());
        // Columns 9 and 10 hold the level labels that the front stat and the behind stat give.
        assertEquals(context.getString(R.string.label_other), rows.getCell(9, 1).getContents());
        assertEquals(context.getString(R.string.label_know), rows.getCell(10, 1).getContents());
        workbook.close();
    }

    @Test
    public void theSampleFileImportsWithItsMedia() {
        choose(b -> b.excelContainer, b -> b.excelImportIcon);
        ContentDialogFragment dialog = sheet("Excel");
        // acceptButton2 writes the sample file into the Import folder, which the next line waits
        // for; acceptButton1 then opens the file browser.
        tap(dialog.binding.acceptButton2);
        String sampleName = context.getString(R.string.excel_import_sample_name);
        Jobs.waitFor(() -> StorageFolder.FOLDER_IMPORT.getFile(sampleName).exists());
        tap(dialog.binding.acceptButton1);
        // The browser is walked folder by folder down to the file.
        Jobs.pick("EnglishPocket", "Import", sampleName);
        sheet("ResultDialogs");

        RepositoryFactory db = new ServiceFactory(context).createDatabaseHelper();
        WordTable card = BackupTest.card(db, "hello");
        assertNotNull(card);
        assertEquals("hello, hi", card.getBehind());
        assertNotNull(db.createUserRepository().findByName("greeting"));
        // both files the sample names (item1.mp3, item2.jpg) are found in its media folder
        MediaBaseModel media = new JsonConverter<>(MediaBaseModel.class).toObject(card.getMediaList());
        assertEquals(2, media.getMedias().size());
    }

    @Test
    public void aRowWithOnlyFrontAndBehindImports() throws Exception {
        File file = StorageFolder.FOLDER_IMPORT.getFile("short.xls");
        // The Import folder may not exist yet, and jxl cannot create a file in a missing folder.
        file.getParentFile().mkdirs();
        WritableWorkbook workbook = Workbook.createWorkbook(file);
        WritableSheet rows = workbook.createSheet("trees", 0);
        // Label takes the column first: "front" is the only header cell, and the data row puts
        // "oak" in column 0 and "baloot" in column 1.
        rows.addCell(new Label(0, 0, "front"));
        rows.addCell(new Label(0, 1, "oak"));
        rows.addCell(new Label(1, 1, "baloot"));
        workbook.write();
        workbook.close();

        choose(b -> b.excelContainer, b -> b.excelImportIcon);
        tap(((ContentDialogFragment) sheet("Excel")).binding.acceptButton1);
        Jobs.pick("EnglishPocket", "Import", "short.xls");
        sheet("ResultDialogs");

        WordTable card = BackupTest.card(new ServiceFactory(context).createDatabaseHelper(), "oak");
        assertNotNull(card);
        assertEquals("baloot", card.getBehind());
    }
}
