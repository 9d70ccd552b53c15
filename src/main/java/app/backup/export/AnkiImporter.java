/*
 * Imports an Anki package into the word database in two passes, each started from a dialog
 * callback and run on its own thread. Construction opens a picker whose result reaches
 * startProcessing; processApkg then clears the temp folder, unzips the package into it, reads the
 * media map and the collection's models and notes into the shared importModel, and opens a second
 * sheet. That sheet's callback runs loadAndSaveNotes, which turns each note into a WordTable
 * through applyField, copies referenced media out of the temp folder, writes everything in one
 * transaction and clears the temp folder again. Progress, messages and the final counts all go to
 * progressListener.
 */
package app.backup.export;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.Html;

import app.context.ServiceFactory;

import app.card.model.PartOfSpeech;
import app.anki.AnkiImportFragment;
import app.anki.AnkiPartFragment;
import app.filter.ProgressCounts;
import app.filter2.ExampleConverter;
import app.filter2.ResultChecker;
import app.util2.AppHelpers;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.english_pocket.hvm.english_pocket.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.storage.FileFormat;
import app.storage.StorageFolder;
import app.storage.TempFolder;

import zipfile.ZipArchive;

import app.files.FileCopier;

import net.lingala.zip4j.exception.ZipException;

import app.time.Clock;

import net.lingala.zip4j.progress.ProgressMonitor;

import soldalix.core.App;
import soldalix.core.BaseActivity;
import soldalix.data.database.Database;
import soldalix.data.database.table.CateRelationTable;
import soldalix.data.database.table.CateTable;
import soldalix.data.database.table.WordTable;
import soldalix.model.AnkiFieldCollectionModel;
import soldalix.model.AnkiFormatModel;
import soldalix.model.AnkiImportModel;
import soldalix.model.AnkiNoteCollectionModel;
import soldalix.model.ExampleModel;
import soldalix.model.MediaBaseModel;
import soldalix.model.MediaModel;
import soldalix.model.enums.Format;
import soldalix.model.enums.Media;
import soldalix.model.filter_enums.FromAt;

public class AnkiImporter {

    public final BaseActivity activity;
    public final ServiceFactory repository;
    public final ExportImportController.ExportResultCallback progressListener;
    /**
     * Replaced by startProcessing with the model chosen in the picker; readMediaMap and
     * readCollection fill its lists, and buildNotes and saveNotesInTransaction read them.
     */
    public AnkiImportModel importModel;
    /**
     * Folder the package is unzipped into; mediaFile and readCollection resolve file names against
     * it.
     */
    public final String tempDir;
    /**
     * Counter for media file names: each import method uses the current value and then increments
     * it, so files copied by this importer get distinct names even within the same millisecond.
     */
    public long startTime = System.currentTimeMillis();

    public AnkiImporter(BaseActivity activity, ServiceFactory repository, String initialPath,
                        ExportImportController.ExportResultCallback progressListener) {

        this.importModel = new AnkiImportModel();
        this.activity = activity;
        this.repository = repository;
        this.progressListener = progressListener;
        this.tempDir = TempFolder.FOLDER_TEMP.getPath(activity);

        // Opening the picker here means creating an importer starts the whole flow.
        chooseApkg(initialPath);
    }

    // Uses the last nine digits of the note id as a sort key.
    public final int ankiId(long value) {
        // Nine digits at most always fit an int (999,999,999 < 2,147,483,647); e.g. 1612345678901
        // keeps "345678901" and yields 345678901, while a short id such as 4821 is used whole.
        String value2 = String.valueOf(Math.abs(value));
        if (value2.length() > 9) value2 = value2.substring(value2.length() - 9);
        return Integer.parseInt(value2);
    }

    /**
     * Turns every parsed note into a WordTable, mapping part j of the note to field j of its
     * model, and leaves out notes whose front ends up empty. Progress runs from 0 to 88 so the
     * save step can continue at 90.
     */
    public final List<WordTable> buildNotes() {

        List<WordTable> tables = new ArrayList<>();

        for (int i = 0; i < importModel.getAnkiNotes().size(); i++) {
            // With 200 notes, note 100 reports 100 * 89 / 200 = 44; integer division keeps every
            // value below 89.
            progressListener.onProgress(i * 89 / importModel.getAnkiNotes().size());
            AnkiNoteCollectionModel noteModel = importModel.getAnkiNotes().get(i);
            WordTable table = new WordTable();
            List<AnkiFieldCollectionModel.Field> fieldModel = findFieldsForModel(noteModel.getModelId());
            // Empty notes and notes of an unknown model have nothing to map.
            if (noteModel.getNoteParts() == null || fieldModel == null) continue;

            for (int j = 0; j < noteModel.getNoteParts().length; j++) {
                // Parts and fields are matched by position, since readCollection keeps both in the
                // order Anki stores them.
                AnkiFieldCollectionModel.Field field = fieldModel.get(j);
                String value = noteModel.getNoteParts()[j];

                applyField(table, field.getType(), value);
            }

            MediaBaseModel baseModel = new MediaBaseModel();

            // Media names found in the note are looked up by value in the media map, whose keys
            // name the extracted files; the first case-insensitive match is copied and the search
            // for that name stops.
            if (importModel.isAllowMedia()) {
                for (String mediaName : noteModel.getMedias()) {
                    for (Map.Entry<String, String> entry : importModel.getAnkiMedias().getData().entrySet()) {
                        if (entry.getValue().equalsIgnoreCase(mediaName)) {
                            MediaModel mediaModel = buildMedia(entry.getValue(), entry.getKey());
                            if (mediaModel != null) baseModel.getMedias().add(mediaModel);
                            break;
                        }
                    }
                }
            }

            // Notes with no front text are not added to the result.
            if (table.getFront() == null || table.getFront().isEmpty()) continue;

            // Every kept word gets the language chosen for the import, its media list as JSON and
            // the sort key taken from ankiId.
            table.setFrontLang(importModel.getLanguage());
            table.setMediaList(new Gson().toJson(baseModel));
            table.setCustomSort(noteModel.getCustomSort());
            tables.add(table);
        }

        return tables;
    }

    /**
     * Chooses the import by the format detected from the media name, e.g. a name detected as AUDIO
     * goes to importSound; any other format gives null and the media is left out of the note.
     */
    public final MediaModel buildMedia(String mediaName, String key) {
        if (Format.detect(mediaName) == Format.IMAGE)
            return importImage(key);

        if (Format.detect(mediaName) == Format.AUDIO)
            return importSound(key);

        if (Format.detect(mediaName) == Format.GIF)
            return importGif(key);

        if (Format.detect(mediaName) == Format.VIDEO)
            return importVideo(key);

        return null;
    }

    /**
     * Resolves a media key inside tempDir and returns null when its canonical path falls outside
     * that folder, as with a key like "../x", or when a path can't be resolved.
     */
    private File mediaFile(String key) {
        File file = new File(tempDir + File.separator + key);
        try {
            String basePath = new File(tempDir + File.separator).getCanonicalPath();
            // The separator is appended so a sibling folder whose name merely starts with the temp
            // folder's name fails the prefix test.
            if (!basePath.endsWith(File.separator)) basePath += File.separator;
            if (!file.getCanonicalPath().startsWith(basePath)) return null;
        } catch (IOException e) {
            return null;
        }
        return file;
    }

    /**
     * Copies an extracted GIF under 5,000,000 bytes into the GIF folder under a fresh name and
     * returns its model; a missing file, a file that is too large or a failed copy gives null.
     * importImage, importSound and importVideo follow the same steps with their own folder, type
     * and size limit.
     */
    public final MediaModel importGif(String key) {
        File gifFile = mediaFile(key);

        long sizeInBytes = 5000000L;
        if (gifFile != null && gifFile.exists() && gifFile.length() < sizeInBytes) {

            // startTime++ uses the value and then advances it, so the next media file in this run
            // gets the next number.
            String name = FileFormat.SOURCE.value + startTime++ + "." + FileFormat.SOURCE_GIF.format();

            MediaModel mediaModel = new MediaModel();
            mediaModel.setType(Media.GIF.name());
            mediaModel.setName(name);
            mediaModel.setExention(Media.GIF.ext);
            mediaModel.setCreateAt(Clock.now());

            FileCopier copier = new FileCopier();
            // The model is returned only when the copy reports success.
            if (copier.copy(gifFile.getPath(), StorageFolder.FOLDER_SOURCE_GIF.getFile(name), false))
                return mediaModel;
        }

        return null;
    }

    public final MediaModel importImage(String key) {
        File gifFile = mediaFile(key);

        // Images must be under 2,000,000 bytes; a file of exactly that size is refused.
        long sizeInBytes = 2000000L;
        if (gifFile != null && gifFile.exists() && gifFile.length() < sizeInBytes) {

            String name = FileFormat.SOURCE.value + startTime++ + "." + FileFormat.SOURCE_IMAGE.format();

            MediaModel mediaModel = new MediaModel();
            mediaModel.setType(Media.IMAGE.name());
            mediaModel.setName(name);
            mediaModel.setExention(Media.IMAGE.ext);
            mediaModel.setCreateAt(Clock.now());

            FileCopier copier = new FileCopier();
            if (copier.copy(gifFile.getPath(), StorageFolder.FOLDER_SOURCE_IMAGE.getFile(name), false))
                return mediaModel;
        }

        return null;
    }

    public final MediaModel importSound(String key) {
        File gifFile = mediaFile(key);

        // Sound files must be under 3,000,000 bytes.
        long sizeInBytes = 3000000L;
        if (gifFile != null && gifFile.exists() && gifFile.length() < sizeInBytes) {

            String name = FileFormat.SOURCE.value + startTime++ + "." + FileFormat.SOURCE_SOUND.format();

            MediaModel mediaModel = new MediaModel();
            mediaModel.setType(Media.SOUND.name());
            mediaModel.setName(name);
            mediaModel.setExention(Media.SOUND.ext);
            mediaModel.setCreateAt(Clock.now());

            FileCopier copier = new FileCopier();
            if (copier.copy(gifFile.getPath(), StorageFolder.FOLDER_SOURCE_SOUND.getFile(name), false))
                return mediaModel;
        }

        return null;
    }

    public final MediaModel importVideo(String key) {
        File videoFile = mediaFile(key);

        // Videos share the 5,000,000-byte limit used for GIFs.
        long sizeInBytes = 5000000L;
        if (videoFile != null && videoFile.exists() && videoFile.length() < sizeInBytes) {

            String name = FileFormat.SOURCE.value + startTime++ + "." + FileFormat.SOURCE_VIDEO.format();

            MediaModel mediaModel = new MediaModel();
            mediaModel.setType(Media.VIDEO.name());
            mediaModel.setName(name);
            mediaModel.setExention(Media.VIDEO.ext);
            mediaModel.setCreateAt(Clock.now());

            FileCopier copier = new FileCopier();
            if (copier.copy(videoFile.getPath(), StorageFolder.FOLDER_SOURCE_VIDEO.getFile(name), false))
                return mediaModel;
        }

        return null;
    }

    /**
     * Linear search by model id; an id that no model declared gives null, which buildNotes treats
     * as a note to skip.
     */
    public final List<AnkiFieldCollectionModel.Field> findFieldsForModel(String modelId) {
        for (AnkiFieldCollectionModel fieldModel : importModel.getAnkiFields()) {
            if (fieldModel.getModelId().equals(modelId))
                return fieldModel.getFields();
        }

        return null;
    }

    /**
     * When canShowPrompt returns true for this word count, nothing is saved and the error carries
     * the event reporter's Anki import value; otherwise every write runs in one database
     * transaction. A null list counts as zero words.
     */
    public final void saveNotes(List<WordTable> wordList) {

        int wordCount = wordList != null ? wordList.size() : 0;
        if (AppHelpers.canShowPrompt(repository, wordCount))
            progressListener.onError(App.container.eventReporter.ankiImport.toString());
        else
            Database.getInstance(activity).runInTransaction(() -> saveNotesInTransaction(wordList));

    }

    /**
     * Runs inside the transaction opened by saveNotes; progress jumps to 90, where buildNotes
     * stopped.
     */
    public final void saveNotesInTransaction(List<WordTable> wordList) {
        progressListener.onProgress(90);
        // The counts object is told whether duplicate handling is on and how many words were
        // offered.
        ProgressCounts progCounts = new ProgressCounts(importModel.getDuplicate().isEnabled(), wordList.size());

        // All imported words go into one category named in the import settings.
        CateTable cate = new CateTable(importModel.getCateName());
        List<CateRelationTable> relationList = new ArrayList<>();

        for (WordTable word : wordList) {
            word.setCreateFrom(FromAt.ANKI.value);

            // Each word is linked to the category by its front, front language and type, the same
            // values the word is stored with.
            CateRelationTable relation = new CateRelationTable();
            relation.setCateKey(cate.getName());
            relation.setFrontKey(word.getFront());
            relation.setFrontLangKey(word.getFrontLang());
            relation.setTypeKey(word.getType());
            relationList.add(relation);
        }

        // checkAnswers runs before the writes and applyResults after them.
        ResultChecker resultChecker = new ResultChecker(repository);
        resultChecker.checkAnswers();

        // The count returned by insertAllIfAbsent is kept as E and the count returned by
        // mergeWords, which applies the duplicate setting, as G; both reach onResult.
        progCounts.setCountE(repository.createDatabaseHelper().createUserRepository().insertAllIfAbsent(Collections.singletonList(cate)));
        progCounts.setCountG(repository.createDatabaseHelper().createPaymentRepository().mergeWords(wordList, importModel.getDuplicate()));
        repository.createDatabaseHelper().createCourseRepository().insertAll(relationList);

        resultChecker.applyResults();

        progressListener.onResult(progCounts);
    }

    /**
     * Runs on the thread started by onNotesParsed after a 500 ms pause; an interrupt during the
     * pause becomes a RuntimeException on that thread.
     */
    public final void loadAndSaveNotes() {

        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }


        List<WordTable> wordList = buildNotes();
        saveNotes(wordList);
        // The media files are copied out while the notes are built, so the temp folder is cleared after.
        TempFolder.FOLDER_TEMP.clean(activity);
    }

    /**
     * Shows the progress text, then builds and saves the notes on a new thread.
     */
    public final void onNotesParsed(AnkiImportModel importModel) {
        progressListener.onPathSelected(activity.getString(R.string.anki_import_progress));
        new Thread(this::loadAndSaveNotes).start();
    }

    /**
     * Runs on the thread started by startProcessing. The temp folder is cleared first so files
     * left from an earlier package are not read as part of this one.
     */
    public final void processApkg(String result, AnkiImportModel importModel) {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

        TempFolder tempFolder = TempFolder.FOLDER_TEMP;
        tempFolder.clean(activity);

        // Only a path detected as an Anki package is unzipped; anything else gets the
        // not-supported message.
        if (Format.detect(result) == Format.ANKI) {

            if (unzipPackage(result)) {
                // The media map is read before the collection. A failed unzip has already reported
                // its own message, so nothing more is shown.
                readMediaMap();

                if (!readCollection())
                    progressListener.onMessage(activity.getString(R.string.anki_import_error_not_support));
                else {
                    progressListener.onDone();
                    // This runs on the unzip thread, so the sheet is shown from the main thread.
                    App.mainHandler.post(() -> AnkiPartFragment.newInstance(activity.getSupportFragmentManager(), importModel, m -> onNotesParsed(m)));
                }
            }

        } else
            progressListener.onMessage(activity.getString(R.string.anki_import_error_not_support));
    }

    /**
     * Entry point from the package picker: keeps the chosen model for all later steps and reads
     * the package on a new thread.
     */
    public final void startProcessing(AnkiImportModel importModel) {
        this.importModel = importModel;
        String result = importModel.getApkgPath();

        progressListener.onPathSelected(activity.getString(R.string.anki_import_reading));
        new Thread(() -> processApkg(result, importModel)).start();
    }

    /**
     * Adds one note part to the word according to the field's type key; a null key leaves the part
     * unused. Repeated keys join: two "_F" parts "cat" and "kitten" give the front "cat, kitten",
     * "_D" parts join with a newline and a space, and each "_E" part adds one more example to the
     * JSON list.
     */
    public final void applyField(WordTable table, String key, String value) {
        if (key == null) return;

        if (key.equals("_F"))
            table.setFront(table.getFront() == null || table.getFront().isEmpty() ? value : table.getFront() + ", " + value);

        else if (key.equals("_B"))
            table.setBehind(table.getBehind() == null || table.getBehind().isEmpty() ? value : table.getBehind() + ", " + value);

        else if (key.equals("_D"))
            table.setDesc(table.getDesc() == null || table.getDesc().isEmpty() ? value : table.getDesc() + "\n " + value);

        else if (key.equals("_P"))
            table.setPhonetic(table.getPhonetic() == null || table.getPhonetic().isEmpty() ? value : table.getPhonetic() + ", " + value);

        else if (key.equals("_E")) {
            List<ExampleModel> exampleModel = new ExampleConverter().deserialize(table.getExampleList());
            exampleModel.add(new ExampleModel(value));
            table.setExampleList(new Gson().toJson(exampleModel));
        } else if (key.equals("_T")) {
            // Case-insensitive match against the known part-of-speech values, so a value differing
            // only in case stores the constant's own spelling; anything unmatched stores
            // PartOfSpeech.DEFAULT.
            String type = value.equalsIgnoreCase(PartOfSpeech.NOUN.value) ? PartOfSpeech.NOUN.value :
                    value.equalsIgnoreCase(PartOfSpeech.VERB.value) ? PartOfSpeech.VERB.value :
                            value.equalsIgnoreCase(PartOfSpeech.ADJ.value) ? PartOfSpeech.ADJ.value :
                                    value.equalsIgnoreCase(PartOfSpeech.ADV.value) ? PartOfSpeech.ADV.value :
                                            value.equalsIgnoreCase(PartOfSpeech.PREP.value) ? PartOfSpeech.PREP.value :
                                                    value.equalsIgnoreCase(PartOfSpeech.PRON.value) ? PartOfSpeech.PRON.value :
                                                            value.equalsIgnoreCase(PartOfSpeech.TEXT.value) ? PartOfSpeech.TEXT.value :
                                                                    PartOfSpeech.DEFAULT;
            table.setType(type);
        }
    }

    // Returns false only when no collection file exists; SQLite errors are reported and still yield true.
    public final boolean readCollection() {
        SQLiteDatabase db = null;
        Cursor cursor = null;

        try {
            // collection.anki21 is preferred, with collection.anki2 as the fallback.
            File colFile = new File(tempDir + File.separator + "collection.anki21");
            if (!colFile.exists())
                colFile = new File(tempDir + File.separator + "collection.anki2");

            if (!colFile.exists()) return false;

            db = SQLiteDatabase.openDatabase(colFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            AnkiFormatModel formatModel = new AnkiFormatModel();

            // The models column of the col table holds JSON keyed by model id; only the first row
            // is read.
            cursor = db.rawQuery("SELECT models FROM col", null);
            if (cursor.moveToFirst()) {
                String modelJson = cursor.getString(0);
                Map<String, AnkiFormatModel.Format> map = new Gson().fromJson(modelJson, new TypeToken<Map<String, AnkiFormatModel.Format>>() {
                }.getType());
                formatModel.setData(map);
            }

            // Each model becomes one field collection whose fields keep the order of the model's
            // field list, the order of the parts in a note's flds. Only ids, names and field names
            // are set here; the type that buildNotes reads is not.
            for (Map.Entry<String, AnkiFormatModel.Format> entry : formatModel.getData().entrySet()) {
                AnkiFieldCollectionModel fieldModel = new AnkiFieldCollectionModel();
                fieldModel.setModelId(entry.getValue().getId());
                fieldModel.setModelName(entry.getValue().getName());
                List<AnkiFieldCollectionModel.Field> fieldList = new ArrayList<>();

                for (AnkiFormatModel.Format.AnkiFieldModel fieldModel2 : entry.getValue().getFields()) {
                    AnkiFieldCollectionModel.Field field = new AnkiFieldCollectionModel.Field();
                    field.setModelId(fieldModel.getModelId());
                    field.setModelName(fieldModel.getModelName());
                    field.setFieldName(fieldModel2.getFieldName());
                    fieldList.add(field);
                }

                fieldModel.setFields(fieldList);
                importModel.getAnkiFields().add(fieldModel);
            }

            cursor.close();
            cursor = db.rawQuery("SELECT id, mid, flds FROM notes", null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    AnkiNoteCollectionModel note = new AnkiNoteCollectionModel();
                    long id = cursor.getLong(0);
                    long modelId = cursor.getLong(1);
                    String fields = cursor.getString(2);

                    // The note id becomes the sort key, and the model id is kept as text so
                    // findFieldsForModel can compare it with equals.
                    note.setCustomSort(ankiId(id));
                    note.setModelId(String.valueOf(modelId));

                    // A note with null or empty flds keeps no parts and no media, and buildNotes
                    // skips it.
                    if (fields != null && !fields.isEmpty()) {
                        List<String> medias = new ArrayList<>();

                        // Media names are collected before the tags are stripped from the text: an
                        // img tag gives its quoted src and a sound tag its file name, e.g.
                        // [sound:a.mp3] adds "a.mp3".
                        Pattern imgPattern = Pattern.compile("<img\\s+src\\s*=\\s*\"(.*?)\"\\s*/?>");
                        Matcher imgMatcher = imgPattern.matcher(fields);
                        while (imgMatcher.find())
                            medias.add(imgMatcher.group(1));

                        Pattern soundPattern = Pattern.compile("\\[sound:(.*?)\\]");
                        Matcher soundMatcher = soundPattern.matcher(fields);
                        while (soundMatcher.find())
                            medias.add(soundMatcher.group(1));

                        // Anki separates note fields with \u001f; swap it for a marker that survives the HTML stripping.
                        String text = fields.replaceAll("\u001f", "-#&&#-")
                                .replaceAll("<img\\s+src\\s*=\\s*\"(.*?)\"\\s*/?>", "")
                                .replaceAll("\\[sound:(.*?)\\]", "").trim();
                        // HTML is converted to plain text, then numeric entities that remain, such
                        // as &#160;, are removed.
                        text = Html.fromHtml(text).toString().replaceAll("&#\\d+;", "").trim();

                        // A note with one field gives one part. String.split drops trailing empty
                        // strings, so empty last fields yield fewer parts, while leading parts keep
                        // their positions.
                        note.setNoteParts(text.split("-#&&#-"));

                        note.setMedias(medias);
                    }

                    importModel.getAnkiNotes().add(note);
                } while (cursor.moveToNext());
            }

        } catch (SQLiteException e) {
            AppHelpers.reportError("", e);

        } finally {
            // Cursor and database are closed on every path, including the early return when no
            // collection file exists.
            if (cursor != null) cursor.close();
            if (db != null) db.close();
        }

        return true;
    }

    /**
     * Reads the media file, a JSON object mapping extracted file names to original media names,
     * into the import model; nothing happens when media are not allowed or the file is absent.
     */
    public final void readMediaMap() {
        if (!importModel.isAllowMedia()) return;

        File file = new File(tempDir + File.separator + "media");
        if (!file.exists()) return;

        StringBuilder jsonBuilder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                jsonBuilder.append(line).append("\n");
            }

        } catch (IOException e) {
            // A read error is only printed; the text read so far is still parsed.
            e.printStackTrace();
        }

        String json = jsonBuilder.toString();
        importModel.getAnkiMedias().setData(new Gson().fromJson(json, new TypeToken<Map<String, String>>() {
        }.getType()));
    }

    /**
     * Opens the package picker with the initial path; its result goes to startProcessing.
     */
    public void chooseApkg(String initialPath) {
        AnkiImportFragment.newInstance(activity.getSupportFragmentManager(), initialPath, m -> startProcessing(m));
    }

    /**
     * Unzips the package into the temp folder, reporting a message and returning false when the
     * file is not a valid zip, extraction fails or the wait is interrupted.
     */
    public final boolean unzipPackage(String result) {

        try {
            File file = new File(result);
            File tempDir = TempFolder.FOLDER_TEMP.getFile(activity);
            ZipArchive zipFile = new ZipArchive(file);
            if (zipFile.isValid()) {

                // With run-in-thread set, extractAll returns before extraction ends, so the loop
                // polls the monitor every 300 ms and forwards its percentage until the state is
                // READY.
                zipFile.setRunInThread(true);
                zipFile.extractAll(tempDir.getAbsolutePath());

                ProgressMonitor prog = zipFile.getProgress();
                while (!prog.getState().equals(ProgressMonitor.State.READY)) {

                    progressListener.onProgress(prog.getPercentDone());
                    Thread.sleep(300);
                }

            } else {
                progressListener.onMessage(activity.getString(R.string.anki_import_error_not_zip));
                return false;
            }

        } catch (ZipException e) {
            progressListener.onMessage(activity.getString(R.string.anki_import_error_restore_zip));
            return false;

        } catch (InterruptedException e) {
            progressListener.onMessage(activity.getString(R.string.anki_import_error_restore_interrupt));
            return false;
        }

        return true;
    }

}
