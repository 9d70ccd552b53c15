/*
 * Exports a chosen list of words to an .xls file in the backup folder using the jxl library.
 * Building an ExcelExporter opens ExcelExportFragment at once; its callback passes a category
 * title and word list to scheduleExport, which sends a progress label and posts an ExcelExportTask
 * through App.mainHandler 200 ms later. That task calls writeExcelFile, which writes a header row
 * and one row per word, reports per-row progress and a done message through the listener, and
 * shows a snackbar on failure.
 */
package app.backup.export;

import java.io.File;
import java.io.IOException;
import java.util.List;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

import app.card.model.IssueType;
import app.card.model.WordStatus;
import app.context.ServiceFactory;
import app.export2.ExcelExportFragment;
import app.filter2.ExampleConverter;
import app.filter2.ScoredWord;
import app.util2.AppHelpers;
import app.util2.ErrorLogger;
import app.util2.JsonConverter;

import ir.english_pocket.hvm.english_pocket.R;

import app.storage.FileFormat;
import app.storage.StorageFolder;

import soldalix.core.App;
import soldalix.core.BaseActivity;
import soldalix.data.database.table.WordTable;
import soldalix.model.ExampleModel;
import soldalix.model.enums.Snack;

import app.time.Clock;

public class ExcelExporter {

    public final BaseActivity activity;
    public final ExportImportController.ExportResultCallback listener;
    /**
     * Target folder, taken once when the exporter is built; writeExcelFile creates it when it does
     * not exist.
     */
    public final File backupFolder = StorageFolder.FOLDER_BACKUP.getFile();
    public final ServiceFactory session;

    /**
     * Constructing the exporter is enough to start the flow: the word-list picker opens right
     * away.
     */
    public ExcelExporter(BaseActivity act, ServiceFactory st, ExportImportController.ExportResultCallback listener) {
        this.activity = act;
        this.session = st;
        this.listener = listener;

        loadExportList();
    }

    public final void loadExportList() {
        ExcelExportFragment.newInstance(activity.getSupportFragmentManager(), (categoryTitle, list) -> {
            scheduleExport(categoryTitle, list);
        });
    }

    public final void scheduleExport(String categoryTitle, List<WordTable> list) {
        listener.onPathSelected(activity.getString(R.string.label_progress_creating));
        // The write is deferred 200 ms through App.mainHandler and runs on that handler's thread,
        // after the progress label was sent.
        App.mainHandler.postDelayed(new ExcelExportTask(this, categoryTitle, list), 200);
    }

    public final void writeExcelFile(String categoryTitle, List<WordTable> list) {
        String profName = session.createPrefsManager().getUserMobile();
        if (!backupFolder.exists()) {
            backupFolder.mkdirs();
        }

        // An 11-character profile name is shortened to its last four characters
        if (profName.length() == 11) {
            profName = profName.substring(7);
        }
        // For profile name "abcdefghijk", 25 words and category "Verbs", the name is the EXCEL
        // format value, then "(hijk)", the time stamp, "▪w25" and "▪(Verbs)", ending in ".xls";
        // with a null or empty title the bracketed category part is left out.
        String newName = FileFormat.EXCEL.value + " (" + profName + ") " + new Clock().format("▪yyyy-MM-dd ▪HH-mm-ss")
                + " ▪w" + list.size() + ((categoryTitle != null && !categoryTitle.isEmpty()) ? " ▪(" + categoryTitle + ")" : "") + ".xls";
        final File file = new File(backupFolder, newName);
        WritableWorkbook workbook = null;
        try {

            WorkbookSettings wbSettings = new WorkbookSettings();
            // Cell text is written with the Cp1252 encoding setting.
            wbSettings.setEncoding("Cp1252");
            workbook = Workbook.createWorkbook(file, wbSettings);

            // One sheet, named after the app, at index 0.
            WritableSheet sheet = workbook.createSheet(activity.getString(R.string.app_name), 0);

            WritableCellFormat cellFormat = new WritableCellFormat();
            cellFormat.setAlignment(Alignment.CENTRE);

            // Row 0 holds 14 centred headers in columns 0 to 13; each data row uses the same
            // column order without the centred format.
            sheet.addCell(new Label(0, 0, activity.getString(R.string.label_category), cellFormat));
            sheet.addCell(new Label(1, 0, activity.getString(R.string.label_front), cellFormat));
            sheet.addCell(new Label(2, 0, activity.getString(R.string.label_behind), cellFormat));
            sheet.addCell(new Label(3, 0, activity.getString(R.string.label_desc), cellFormat));
            sheet.addCell(new Label(4, 0, activity.getString(R.string.label_example), cellFormat));
            sheet.addCell(new Label(5, 0, activity.getString(R.string.label_phonetic), cellFormat));
            sheet.addCell(new Label(6, 0, activity.getString(R.string.label_language), cellFormat));
            sheet.addCell(new Label(7, 0, activity.getString(R.string.label_type), cellFormat));
            sheet.addCell(new Label(8, 0, activity.getString(R.string.label_issue), cellFormat));

            sheet.addCell(new Label(9, 0, activity.getString(R.string.label_level_front), cellFormat));
            sheet.addCell(new Label(10, 0, activity.getString(R.string.label_level_behind), cellFormat));
            sheet.addCell(new Label(11, 0, activity.getString(R.string.label_level_spell), cellFormat));
            sheet.addCell(new Label(12, 0, activity.getString(R.string.label_level_accent), cellFormat));
            sheet.addCell(new Label(13, 0, activity.getString(R.string.label_custom_sort), cellFormat));

            // Row i holds list item i-1, so data starts right under the headers. Progress is
            // i*100/size in integer division, so 3 words give 33, 66 and 100; an empty list skips
            // the loop and writes only the headers.
            for (int i = 1; i <= list.size(); i++) {
                listener.onProgress(i * 100 / list.size());
                // A failure in one row is reported and logged and the loop moves on, so cells
                // already added for that row stay and the rest of the row is blank.
                try {
                    WordTable wordTable = list.get(i - 1);
                    sheet.addCell(new Label(0, i, String.valueOf(wordTable.getCate())));
                    sheet.addCell(new Label(1, i, String.valueOf(wordTable.getFront())));
                    sheet.addCell(new Label(2, i, String.valueOf(wordTable.getBehind())));
                    sheet.addCell(new Label(3, i, String.valueOf(wordTable.getDesc())));

                    // The stored example JSON is parsed into ExampleModel items and serialised
                    // again by ExampleConverter into one cell.
                    List<ExampleModel> exampleList = new JsonConverter(ExampleModel.class).toList(wordTable.getExampleList());
                    sheet.addCell(new Label(4, i, String.valueOf(new ExampleConverter().serialize(exampleList))));

                    sheet.addCell(new Label(5, i, String.valueOf(wordTable.getPhonetic())));
                    sheet.addCell(new Label(6, i, String.valueOf(wordTable.getFrontLang())));
                    sheet.addCell(new Label(7, i, String.valueOf(wordTable.getType())));
                    // The issue code is turned into display text rather than written raw.
                    sheet.addCell(new Label(8, i, IssueType.getText(activity, String.valueOf(wordTable.getIssue()))));

                    // Each level column maps the type that ScoredWord reads from a stat to the
                    // other, temp or know label; front and behind start from the other label.
                    String front = activity.getString(R.string.label_other);
                    String valFirst = new ScoredWord(wordTable.getFrontStat()).getType();
                    if (WordStatus.OTHER.value.equals(valFirst)) {
                        front = activity.getString(R.string.label_other);
                    } else if (WordStatus.TEMP.value.equals(valFirst)) {
                        front = activity.getString(R.string.label_temp);
                    } else if (WordStatus.KNOW.value.equals(valFirst)) {
                        front = activity.getString(R.string.label_know);
                    }

                    sheet.addCell(new Label(9, i, front));

                    String behind = activity.getString(R.string.label_other);
                    String valSecond = new ScoredWord(wordTable.getBehindStat()).getType();
                    if (WordStatus.OTHER.value.equals(valSecond)) {
                        behind = activity.getString(R.string.label_other);
                    } else if (WordStatus.TEMP.value.equals(valSecond)) {
                        behind = activity.getString(R.string.label_temp);
                    } else if (WordStatus.KNOW.value.equals(valSecond)) {
                        behind = activity.getString(R.string.label_know);
                    }

                    sheet.addCell(new Label(10, i, behind));

                    // Without a matching status the previous column's level is kept
                    String spell = behind;
                    String valThird = new ScoredWord(wordTable.getSpellStat()).getType();
                    if (WordStatus.OTHER.value.equals(valThird)) {
                        spell = activity.getString(R.string.label_other);
                    } else if (WordStatus.TEMP.value.equals(valThird)) {
                        spell = activity.getString(R.string.label_temp);
                    } else if (WordStatus.KNOW.value.equals(valThird)) {
                        spell = activity.getString(R.string.label_know);
                    }

                    sheet.addCell(new Label(11, i, spell));

                    String accent = spell;
                    String valFourth = new ScoredWord(wordTable.getAccentStat()).getType();
                    if (WordStatus.OTHER.value.equals(valFourth)) {
                        accent = activity.getString(R.string.label_other);
                    } else if (WordStatus.TEMP.value.equals(valFourth)) {
                        accent = activity.getString(R.string.label_temp);
                    } else if (WordStatus.KNOW.value.equals(valFourth)) {
                        accent = activity.getString(R.string.label_know);
                    }

                    sheet.addCell(new Label(12, i, accent));

                    sheet.addCell(new Label(13, i, String.valueOf(wordTable.getCustomSort())));

                    ErrorLogger.e("Row:", i);
                } catch (Exception e) {
                    AppHelpers.reportError("exportExcel", e);
                    e.printStackTrace();
                }
            }

            // workbook is set to null after a successful close so the finally block does not close
            // it again; the done message is sent only after the file has been written.
            workbook.write();
            workbook.close();
            workbook = null;
            listener.onMessage(activity.getString(R.string.excel_export_done));

        } catch (IOException e) {
            AppHelpers.reportError("exportExcel", e);
            e.printStackTrace();
            activity.showSnack(Snack.FAIL, activity.getString(R.string.excel_export_error_fail));
        } catch (WriteException e) {
            AppHelpers.reportError("exportExcel", e);
            e.printStackTrace();
            activity.showSnack(Snack.FAIL, activity.getString(R.string.excel_export_error_write));
        } finally {
            // Closes a workbook left open by an exception, ignoring any error from that close.
            if (workbook != null) {
                try {
                    workbook.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
