/*
 * Imports flashcards from a spreadsheet workbook and writes a sample workbook that shows the
 * expected layout. Building the controller opens a dialog. Its first button starts a file browser,
 * and a chosen file passes through handleFileSelected, importChosenFile and importExcel to
 * readExcelFile. readExcelFile turns each sheet into a category and each row into a word, and
 * copies listed media into app storage through buildMediaJson. The BackupModel it collects goes to
 * the listener built in importExcel, which stores categories, words and relations in one database
 * transaction and reports counts to the view. The sample's sixteen columns follow the order
 * readExcelFile reads.
 */
package app.backup.export;

import app.backup.BackupUpgradeListener;

import app.card.model.BooleanFlag;
import app.card.model.IssueType;
import app.card.model.Language;
import app.card.model.PartOfSpeech;
import app.card.model.WordCategory;

import app.context.ServiceFactory;

import app.files.FileCopier;

import app.filter.ProgressCounts;
import app.filter.StatSnapshot;

import app.filter2.ExampleConverter;
import app.filter2.ResultChecker;

import app.storage.FileFormat;
import app.storage.StorageFolder;

import app.time.Clock;

import app.util2.AppHelpers;
import app.util2.ContentDialogFragment;

import com.google.gson.Gson;

import filebrowser.FileBrowser;

import ir.english_pocket.hvm.english_pocket.R;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;

import soldalix.core.App;
import soldalix.core.BaseActivity;
import soldalix.data.database.Database;
import soldalix.data.database.table.CateRelationTable;
import soldalix.data.database.table.CateTable;
import soldalix.data.database.table.WordTable;
import soldalix.features.export_import.backup.util.BackupModel;
import soldalix.model.MediaBaseModel;
import soldalix.model.MediaModel;
import soldalix.model.enums.Format;
import soldalix.model.enums.Media;
import soldalix.model.enums.Snack;
import soldalix.model.filter_enums.FromAt;

import jxl.read.biff.BiffException;

import jxl.write.Blank;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

public class ExcelImportController {

    public final BaseActivity activity;
    public final ServiceFactory context;
    /**
     * Receives every user-facing outcome of the import: path-selected notice, plain messages,
     * errors and the final ProgressCounts.
     */
    public final ExportImportController.ExportResultCallback view;
    /**
     * Running counter behind nextMediaName, shared by all media copies made by this instance; it
     * advances even when a copy fails.
     */
    public int sequence = 0;

    public ExcelImportController(BaseActivity activity, ServiceFactory context,
                                 ExportImportController.ExportResultCallback view) {
        this.activity = activity;
        this.context = context;
        this.view = view;
        // The dialog opens during construction, after the fields are set, because its button
        // handlers use activity, context and view.
        showImportDialog();
    }

    /**
     * Returns the parsed value, or -1 for a negative, non-numeric or null input, since
     * Integer.parseInt(null) also throws NumberFormatException. For example "12" gives 12, while
     * "-3" and "abc" both give -1.
     */
    public static int parseNonNegativeInt(String rawNumber) {
        int value = -1;
        try {
            if (Integer.parseInt(rawNumber) >= 0) {
                value = Integer.parseInt(rawNumber);
            }
        } catch (NumberFormatException ignored) {

        }
        return value;
    }

    /**
     * A null raw becomes the text "null", which the replace removes, so null input returns
     * defaultValue. The result is lowercased, trimmed and passed through
     * AppHelpers.toEnglishDigits. Only an empty result falls back, so a cell of spaces gives the
     * default.
     */
    public final String cleanText(String raw, String defaultValue) {
        String value = AppHelpers.toEnglishDigits(String.valueOf(raw).toLowerCase().replace("null", "").trim());
        return value.isEmpty() ? defaultValue : value;
    }

    /**
     * Copies the file into the GIF source folder under a fresh generated name and returns a model
     * describing the copy. It returns null when the source does not exist or the copy reports
     * failure. The three methods below follow the same pattern for images, sounds and videos.
     */
    public final MediaModel toGifMedia(File file) {
        if (file.exists()) {
            String name = FileFormat.SOURCE.value + nextMediaName() + "." + FileFormat.SOURCE_GIF.format();
            MediaModel model = new MediaModel();
            model.setType(Media.GIF.name());
            model.setName(name);
            model.setExention(Media.GIF.ext);
            model.setCreateAt(Clock.now());
            // The model is built before the copy but returned only if the copy succeeded, so
            // callers never get a model whose file is absent.
            boolean isSave = new FileCopier().copy(file.getPath(), StorageFolder.FOLDER_SOURCE_GIF.getFile(name), false);
            if (isSave) return model;
        }
        return null;
    }

    public final MediaModel toImageMedia(File file) {
        if (file.exists()) {
            String name = FileFormat.SOURCE.value + nextMediaName() + "." + FileFormat.SOURCE_IMAGE.format();
            MediaModel model = new MediaModel();
            model.setType(Media.IMAGE.name());
            model.setName(name);
            model.setExention(Media.IMAGE.ext);
            model.setCreateAt(Clock.now());
            boolean isSave = new FileCopier().copy(file.getPath(), StorageFolder.FOLDER_SOURCE_IMAGE.getFile(name), false);
            if (isSave) return model;
        }
        return null;
    }

    public final MediaModel toSoundMedia(File file) {
        if (file.exists()) {
            String name = FileFormat.SOURCE.value + nextMediaName() + "." + FileFormat.SOURCE_SOUND.format();
            MediaModel model = new MediaModel();
            model.setType(Media.SOUND.name());
            model.setName(name);
            model.setExention(Media.SOUND.ext);
            model.setCreateAt(Clock.now());
            boolean isSave = new FileCopier().copy(file.getPath(), StorageFolder.FOLDER_SOURCE_SOUND.getFile(name), false);
            if (isSave) return model;
        }
        return null;
    }

    public final MediaModel toVideoMedia(File file) {
        if (file.exists()) {
            String name = FileFormat.SOURCE.value + nextMediaName() + "." + FileFormat.SOURCE_VIDEO.format();
            MediaModel model = new MediaModel();
            model.setType(Media.VIDEO.name());
            model.setName(name);
            model.setExention(Media.VIDEO.ext);
            model.setCreateAt(Clock.now());
            boolean isSave = new FileCopier().copy(file.getPath(), StorageFolder.FOLDER_SOURCE_VIDEO.getFile(name), false);
            if (isSave) return model;
        }
        return null;
    }

    /**
     * Reads the workbook now, and defines what happens with the result through the listener.
     * readExcelFile calls onFinished or onError synchronously before it returns.
     */
    public final void importExcel(String selectedPath, StatSnapshot statSnapshot) {

        BackupUpgradeListener upgradeListener = new BackupUpgradeListener() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFinished(BackupModel backupModel) {
                // When AppHelpers.canShowPrompt accepts this word count, nothing is stored and the
                // view gets the excelImport error text instead. A null word list counts as zero.
                boolean canPrompt = AppHelpers.canShowPrompt(context, backupModel.getWords() != null ? backupModel.getWords().size() : 0);
                if (canPrompt) {
                    view.onError(App.container.eventReporter.excelImport.toString());
                    return;
                }
                // The categories, words and relations are written inside one transaction so the
                // import is stored as a unit.
                Database.getInstance(activity).runInTransaction(() -> importModel(statSnapshot, backupModel));
            }

            @Override
            public void onError(int messageRes) {
                view.onMessage(activity.getString(messageRes));
            }

            // ResultChecker.checkAnswers runs before any insert and applyResults after all of
            // them. Categories go in first, then words, then relations, which link a category name
            // to a word's front, language and type.
            public final void importModel(StatSnapshot statSnapshot, BackupModel backupModel) {
                ProgressCounts statPartial = new ProgressCounts(statSnapshot.isEnabled(), backupModel.getWords().size());
                ResultChecker checker = new ResultChecker(context);
                checker.checkAnswers();
                // countE gets the number reported by insertAllIfAbsent for categories, and countG
                // gets the number reported by mergeWords for words.
                statPartial.setCountE(context.createDatabaseHelper().createUserRepository().insertAllIfAbsent(backupModel.getCates()));
                statPartial.setCountG(context.createDatabaseHelper().createPaymentRepository().mergeWords(backupModel.getWords(), statSnapshot));
                context.createDatabaseHelper().createCourseRepository().insertAll(backupModel.getCateRelations());
                checker.applyResults();
                view.onResult(statPartial);
            }
        };

        readExcelFile(selectedPath, upgradeListener);

    }

    /**
     * Writes the guide text into the import folder under a name taken from resources. An
     * IOException is only printed, so the caller cannot tell whether the guide exists.
     */
    public final void writeImportGuide() {
        try {
            File file = StorageFolder.FOLDER_IMPORT.getFile(activity.getString(R.string.excel_import_guide));
            FileWriter writer = new FileWriter(file);
            writer.append(activity.getString(R.string.excel_import_guide_desc));
            writer.flush();
            writer.close();
        } catch (IOException ioEx) {
            ioEx.printStackTrace();
        }
    }

    /**
     * Returns a JSON MediaBaseModel listing the media copied for one row. The files are looked up
     * in a folder named "media" beside the selected workbook. When that folder is missing, is not
     * a directory or is empty, the JSON of an empty model is returned.
     */
    public final String buildMediaJson(String selectedPath, String rawText) {

        MediaBaseModel mediaBase = new MediaBaseModel();
        File file = new File(new File(selectedPath).getParent(), "media");
        if (!file.exists() || !file.isDirectory() || file.listFiles().length <= 0) {
            return new Gson().toJson(mediaBase);
        }

        String filterValue = cleanText(rawText, "");
        // Names are separated by '#': "item1.mp3#item2.jpg#" gives two names and empty pieces are
        // skipped. Names arrive lowercased from cleanText, so lookups use the lowercased name.
        String[] array = filterValue.split("#");
        for (String text : array) if (!text.isEmpty()) {

            File subFile = new File(file, text);
            // Skips names that resolve outside the media folder, such as "../a.jpg", and names
            // that are missing or are directories.
            if (!isInsideFolder(file, subFile) || !subFile.exists() || !subFile.isFile()) continue;

            // Each file is sorted by Format.detect into video, GIF, image or audio. Files of
            // 5,000,000 bytes or more are skipped, and a failed copy adds nothing.
            if (Format.detect(subFile.getName()) == Format.VIDEO) {
                long fileSize = subFile.length();
                if (fileSize < 5000000) {
                    MediaModel model = toVideoMedia(subFile);
                    if (model != null) mediaBase.getMedias().add(model);
                }
            }
            if (Format.detect(subFile.getName()) == Format.GIF) {
                long fileSize = subFile.length();
                if (fileSize < 5000000) {
                    MediaModel model = toGifMedia(subFile);
                    if (model != null) mediaBase.getMedias().add(model);
                }
            }
            if (Format.detect(subFile.getName()) == Format.IMAGE) {
                long fileSize = subFile.length();
                if (fileSize < 5000000) {
                    MediaModel model = toImageMedia(subFile);
                    if (model != null) mediaBase.getMedias().add(model);
                }
            }
            if (Format.detect(subFile.getName()) == Format.AUDIO) {
                long fileSize = subFile.length();
                if (fileSize < 5000000) {
                    MediaModel model = toSoundMedia(subFile);
                    if (model != null) mediaBase.getMedias().add(model);
                }
            }
        }

        return new Gson().toJson(mediaBase);
    }

    /**
     * Compares canonical paths, so "." and ".." segments and links are resolved before the check.
     * The trailing separator keeps "/x/media2/a" from counting as inside "/x/media". Any
     * IOException counts as outside.
     */
    private static boolean isInsideFolder(File folder, File child) {
        try {
            String base = folder.getCanonicalPath() + File.separator;
            return child.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns silently when the import folder cannot be created. Otherwise it writes a one-sheet
     * sample workbook, then the guide, then empty placeholder media files, and shows a success
     * snack. Any failure before the snack is reported through AppHelpers.reportError and no snack
     * appears.
     */
    public final void createSampleFile(ContentDialogFragment contentDialog) {
        StorageFolder fileManager = StorageFolder.FOLDER_IMPORT;
        if (!fileManager.checkExistOrCreate()) return;

        try {
            WorkbookSettings workbookSettings = new WorkbookSettings();
            workbookSettings.setEncoding("Cp1252");

            WritableWorkbook workbook = Workbook.createWorkbook(fileManager.getFile(activity.getString(R.string.excel_import_sample_name)), workbookSettings);
            // On import the sheet name becomes the category, so this sheet yields a category named
            // "greeting" after cleanText lowercases it.
            WritableSheet sheet = workbook.createSheet("Greeting", 0);
            WritableCellFormat cellFormat = new WritableCellFormat();
            cellFormat.setAlignment(Alignment.CENTRE);

            // Header row 0 holds the column labels; readExcelFile starts at row 1, so this row is
            // never imported.
            sheet.addCell(new Label(0, 0, activity.getString(R.string.label_front), cellFormat));
            sheet.addCell(new Label(1, 0, activity.getString(R.string.label_behind), cellFormat));
            sheet.addCell(new Label(2, 0, activity.getString(R.string.label_desc), cellFormat));
            sheet.addCell(new Label(3, 0, activity.getString(R.string.label_example), cellFormat));
            sheet.addCell(new Label(4, 0, activity.getString(R.string.label_phonetic), cellFormat));
            sheet.addCell(new Label(5, 0, activity.getString(R.string.label_front_lang), cellFormat));
            sheet.addCell(new Label(6, 0, activity.getString(R.string.label_type), cellFormat));
            sheet.addCell(new Label(7, 0, activity.getString(R.string.leitner_issue), cellFormat));
            sheet.addCell(new Label(8, 0, activity.getString(R.string.label_media), cellFormat));
            sheet.addCell(new Label(9, 0, activity.getString(R.string.label_relate), cellFormat));
            sheet.addCell(new Label(10, 0, activity.getString(R.string.label_show), cellFormat));
            sheet.addCell(new Label(11, 0, activity.getString(R.string.label_level_front), cellFormat));
            sheet.addCell(new Label(12, 0, activity.getString(R.string.label_level_behind), cellFormat));
            sheet.addCell(new Label(13, 0, activity.getString(R.string.label_level_spell), cellFormat));
            sheet.addCell(new Label(14, 0, activity.getString(R.string.label_level_accent), cellFormat));
            sheet.addCell(new Label(15, 0, activity.getString(R.string.label_custom_sort), cellFormat));

            sheet.addCell(new Label(0, 1, "Hello", cellFormat));
            sheet.addCell(new Label(1, 1, "Hello, hi", cellFormat));
            sheet.addCell(new Label(2, 1, "Hello with the text 'Hello' is mostly used for official applications.", cellFormat));
            // Example text in the form ExampleConverter reads, with '=' between a sentence and its
            // meaning and '#' closing each entry.
            sheet.addCell(new Label(3, 1, "Hello sir=Greeting a man#", cellFormat));
            sheet.addCell(new Label(4, 1, "həˈlō", cellFormat));
            sheet.addCell(new Label(5, 1, "en", cellFormat));
            sheet.addCell(new Label(6, 1, PartOfSpeech.DEFAULT, cellFormat));
            sheet.addCell(new Label(7, 1, IssueType.DEFAULT, cellFormat));
            // Matches the two placeholder files created below, so importing the unchanged sample
            // finds both media names.
            sheet.addCell(new Label(8, 1, "item1.mp3#item2.jpg#", cellFormat));
            sheet.addCell(new Label(9, 1, "", cellFormat));
            sheet.addCell(new Label(10, 1, "1", cellFormat));
            sheet.addCell(new Label(11, 1, "1", cellFormat));
            sheet.addCell(new Label(12, 1, "1", cellFormat));
            sheet.addCell(new Label(13, 1, "1", cellFormat));
            sheet.addCell(new Label(14, 1, "1", cellFormat));
            sheet.addCell(new Label(15, 1, "1", cellFormat));

            workbook.write();
            workbook.close();

            writeImportGuide();

            // The placeholders are empty, so they exist and fall under the size limit. A failure
            // to create them is ignored and the success snack is still shown.
            try {
                File mDir = fileManager.getFile("media");
                mDir.mkdir();
                File mFile = new File(mDir, "item1.mp3");
                mFile.createNewFile();
                mFile = new File(mDir, "item2.jpg");
                mFile.createNewFile();
            } catch (IOException ignored) {

            }

            contentDialog.showSnack(Snack.SUCCESS, activity.getString(R.string.excel_import_sample_created));
        } catch (Exception ex) {
            AppHelpers.reportError("getSampleFile", ex);
            ex.printStackTrace();
        }
    }

    /**
     * Arrays.copyOf fills new slots with null, so each one is replaced by a Blank at its column. A
     * 9-cell row gets Blanks at columns 9 to 15. Rows of 16 or more cells are returned unchanged.
     */
    private static Cell[] padRow(Cell[] row, int rowIndex) {
        // Trailing blank cells are not returned by the sheet, so the row is filled up to 16 columns.
        if (row.length >= 16) return row;
        Cell[] padded = Arrays.copyOf(row, 16);
        for (int c = row.length; c < padded.length; c++) padded[c] = new Blank(c, rowIndex);
        return padded;
    }

    /**
     * Pads the counter to at least three digits: 7 gives "007", 42 gives "042", and 1234 stays
     * "1234". The padded counter follows Clock.now(), so names made at the same clock value still
     * differ.
     */
    public final String nextMediaName() {
        // timestamp followed by a three-digit running counter
        String count = String.valueOf(sequence++);
        int length = count.length();
        if (length == 1) count = "00" + count;
        if (count.length() == 2) count = "0" + count;
        return String.valueOf(Clock.now() + count);
    }

    /**
     * Builds the whole BackupModel before calling listener.onFinished once. A missing file, a
     * BiffException and any other failure each map to their own error string through onError, and
     * in those cases onFinished is not called.
     */
    public final void readExcelFile(String selectedPath, BackupUpgradeListener listener) {

        BackupModel backupModel = new BackupModel();
        File file = new File(selectedPath);
        if (file.exists()) {
            try {
                WorkbookSettings ws = new WorkbookSettings();
                ws.setEncoding("Cp1252");
                Workbook workbook = Workbook.getWorkbook(file, ws);
                Sheet[] sheets = workbook.getSheets();
                for (Sheet sheet : sheets) {
                    //create new cate
                    CateTable cate = new CateTable();
                    // Each sheet becomes a category named after the sheet, or after the
                    // excel_import_cards string when the name cleans to empty.
                    cate.setName(cleanText(sheet.getName(), activity.getString(R.string.excel_import_cards)));
                    backupModel.getCates().add(cate);
                    //start loop on rows
                    for (int i = 1; i < sheet.getRows(); i++) {
                        try {
                            // Row 0 is skipped as the header. Padding lets the fixed column
                            // indexes below be read without bounds errors on short rows.
                            Cell[] row = padRow(sheet.getRow(i), i);
                            String front = cleanText(row[0].getContents(), null);
                            // A row whose first column is empty after cleaning is skipped and adds
                            // no word or relation.
                            if (front != null) {
                                WordTable word = new WordTable();
                                word.setCreateFrom(FromAt.EXCEL.value);
                                word.setCate(cleanText(sheet.getName(), activity.getString(R.string.excel_import_cards)));
                                word.setFront(front);
                                word.setBehind(cleanText(row[1].getContents(), ""));
                                word.setDesc(cleanText(row[2].getContents(), ""));

                                word.setExampleList(new Gson().toJson(new ExampleConverter().deserialize(cleanText(row[3].getContents(), ""))));
                                word.setPhonetic(cleanText(row[4].getContents(), ""));

                                // filter lang
                                String textParam = cleanText(row[5].getContents(), Language.DEFAULT);
                                // The language must match one of the filter_lang_value entries,
                                // ignoring case. Anything else, including an empty cell, becomes
                                // Language.DEFAULT.
                                String[] langArray = activity.getResources().getStringArray(R.array.filter_lang_value);
                                boolean knownLang = false;
                                for (String s : langArray) {
                                    if (s.equalsIgnoreCase(textParam)) {
                                        knownLang = true;
                                        break;
                                    }
                                }
                                if (!knownLang) {
                                    textParam = Language.DEFAULT;
                                }
                                word.setFrontLang(textParam);

                                // part of speech
                                String param = cleanText(row[6].getContents(), PartOfSpeech.DEFAULT);
                                // Part of speech and issue type are each validated and then
                                // checked against their allowed list. A value that still is not
                                // listed is replaced by the default.
                                param = PartOfSpeech.validate(param);
                                if (PartOfSpeech.getList().contains(param)) {
                                    word.setType(param);
                                } else {
                                    word.setType(PartOfSpeech.DEFAULT);
                                }
                                // issue type
                                param = cleanText(row[7].getContents(), IssueType.DEFAULT);
                                param = IssueType.validate(param);
                                if (IssueType.getList().contains(param)) {
                                    word.setIssue(param);
                                } else {
                                    word.setIssue(IssueType.DEFAULT);
                                }

                                // The media cell is passed raw; buildMediaJson cleans it and
                                // splits it into file names.
                                String medias = buildMediaJson(selectedPath, row[8].getContents());
                                word.setMediaList(medias);

                                word.setRelateKey(cleanText(row[9].getContents(), ""));

                                // show flag
                                textParam = cleanText(row[10].getContents(), BooleanFlag.TRUE.value);
                                if (BooleanFlag.getList().contains(textParam)) {
                                    word.setShow(textParam.equals(BooleanFlag.TRUE.value));
                                } else {
                                    word.setShow(true);
                                }

                                // leitner level
                                String allStat = WordCategory.validate(cleanText(row[11].getContents(), WordCategory.getDefault()), word.getFrontStat());
                                word.setFrontStat(word.getFrontStat() + allStat);

                                allStat = WordCategory.validate(cleanText(row[12].getContents(), WordCategory.getDefault()), word.getBehindStat());
                                word.setBehindStat(word.getBehindStat() + allStat);

                                allStat = WordCategory.validate(cleanText(row[13].getContents(), WordCategory.getDefault()), word.getSpellStat());
                                word.setSpellStat(word.getSpellStat() + allStat);

                                allStat = WordCategory.validate(cleanText(row[14].getContents(), WordCategory.getDefault()), word.getAccentStat());
                                word.setAccentStat(word.getAccentStat() + allStat);

                                // card sort
                                String sortText = row.length > 15 ? row[15].getContents() : null;
                                // An empty sort cell falls back to the word's current customSort,
                                // so it is kept. "12" sets 12, while "-3" or "abc" give -1 and
                                // leave the value unchanged.
                                int sort = parseNonNegativeInt(cleanText(sortText, String.valueOf(word.getCustomSort())));
                                if (sort != -1) {
                                    word.setCustomSort(sort);
                                }

                                backupModel.getWords().add(word);
                                backupModel.getCateRelations().add(new CateRelationTable(
                                        word.getCate(),
                                        word.getFront(),
                                        word.getFrontLang(),
                                        word.getType())
                                );

                            }
                        } catch (Exception ignored) {
                            // a row that cannot be read is skipped
                        }
                    }
                }
                workbook.close();
                listener.onFinished(backupModel);
            } catch (BiffException biffEx) {
                // BiffException gets its own message; other failures get the generic one.
                listener.onError(R.string.excel_import_error_bifex);
            } catch (Exception ex) {
                listener.onError(R.string.excel_import_error_fail);
            }
        } else {
            listener.onError(R.string.excel_import_error_file_wrong);
        }
    }

    /**
     * Records the DownloadExampleExcel mission flag; it does not download anything.
     */
    public final void downloadExampleExcel() {
        AppHelpers.markMissionFlag(context, "DownloadExampleExcel");
    }

    /**
     * Shows the import dialog with three actions: pick an Excel file to import, create the sample
     * files, or close. Nothing is shown if the import folder cannot be created.
     */
    public final void showImportDialog() {

        StorageFolder fileManager = StorageFolder.FOLDER_IMPORT;
        if (!fileManager.checkExistOrCreate()) return;

        ContentDialogFragment.Builder builder = new ContentDialogFragment.Builder()
                .setHeading(activity.getString(R.string.excel_import_title))
                .setMessage(activity.getString(R.string.excel_import_desc, fileManager.label))
                .setFirstButtonText(activity.getString(R.string.excel_import_accept_1))
                .setSecondButtonText(activity.getString(R.string.excel_import_accept_2))
                .setDismissButtonText(activity.getString(R.string.label_close))
                .setCenterText(true)
                .setShowLoader(true)
                .setListener(new ContentDialogFragment.ActionListener() {
                    @Override
                    public void onFirstButton(
                            ContentDialogFragment contentDialog, String message, boolean checkStatus) {
                        // The browser opens at the storage home directory filtered to Excel files.
                        // Its selection callback runs handleFileSelected, even though the
                        // presenter is dismissed right after the browser opens.
                        new FileBrowser(
                                activity,
                                Format.Excel,
                                StorageFolder.getHomeDir(),
                                file -> handleFileSelected(contentDialog, file)
                        );
                        activity.dismissPresenter();
                    }

                    @Override
                    public void onSecondButton(
                            ContentDialogFragment contentDialog, String message, boolean checkStatus) {
                        createSampleFile(contentDialog);
                        downloadExampleExcel();
                        activity.dismissPresenter();
                    }

                    @Override
                    public void onThirdButton(
                            ContentDialogFragment contentDialog, String message, boolean checkStatus) {

                    }

                    // Checks the format again from the file name, because only Excel files are
                    // imported here. The dialog's loading state is passed on as the StatSnapshot
                    // that the import uses for its counts.
                    public final void importChosenFile(File file, ContentDialogFragment contentDialog, String path) {
                        if (Format.detect(file.getName()) == Format.Excel) {
                            contentDialog.dismiss();
                            importExcel(path, contentDialog.getLoadingState());
                        } else {
                            view.onMessage(activity.getString(R.string.anki_import_error_not_support));
                        }
                    }

                    public final void handleFileSelected(ContentDialogFragment contentDialog, File file) {
                        String path = file.getPath();
                        view.onPathSelected(activity.getString(R.string.anki_import_progress));
                        // The view is told the import has begun first. The import itself starts on
                        // the main handler 500 ms later.
                        App.mainHandler.postDelayed(() -> importChosenFile(file, contentDialog, path), 500L);
                    }
                });

        builder.show(activity.getSupportFragmentManager(), "Excel");

    }

}
