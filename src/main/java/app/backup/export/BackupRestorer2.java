/*
 * Restores a backup file into the app: it takes a given path or lets the user pick one in a file
 * browser, checks that the file is a backup, and has BackupManager read it into a BackupModel.
 * After the user picks what to restore in BackupSelectionDialog, a worker thread writes the chosen
 * parts to the database repositories and preferences, renames media files, and reports progress
 * and the final ProgressCounts through the ExportResultCallback. Every listener call made from
 * that worker is posted through App.mainHandler. The same ResultChecker is called before any data
 * is replaced and again after every write.
 */
package app.backup.export;

import app.backup.BackupManager;
import app.backup.BackupUpgradeListener;
import app.context.ServiceFactory;
import app.filter.FilterFlags;
import app.filter.ProgressCounts;
import app.filter.StatSnapshot;
import app.filter.WordHolder;
import app.filter2.ResultChecker;

import filebrowser.FileBrowser;
import filebrowser.StoragePermissionChecker;

import ir.english_pocket.hvm.english_pocket.R;

import java.io.File;
import java.util.ArrayList;

import app.storage.FileFormat;
import app.storage.StorageFolder;

import soldalix.core.App;
import soldalix.core.BaseActivity;
import soldalix.data.database.Database;
import soldalix.features.export_import.backup.util.BackupModel;
import soldalix.model.SettingsModel;
import soldalix.model.enums.Format;
import soldalix.model.enums.Snack;

import ui.backup.BackupSelectionDialog;

public class BackupRestorer2 {

    /**
     * Host screen, used for strings, snackbars, the fragment manager and the database instance.
     */
    public final BaseActivity activity;
    /**
     * Source of the preferences manager and the repositories; the code asks it for a fresh one at
     * each call site.
     */
    public final ServiceFactory session;
    /**
     * Receives the status labels, import progress, error messages, progress steps from 10 to 99
     * and the final counts.
     */
    public final ExportImportController.ExportResultCallback listener;

    /**
     * Starts the restore at once. A non-empty path is checked directly, while a null or empty one
     * opens a FileBrowser on the backup folder whose selection comes back through restoreFromFile.
     */
    public BackupRestorer2(BaseActivity act, ServiceFactory st, String path, ExportImportController.ExportResultCallback listener) {
        this.activity = act;
        this.session = st;
        this.listener = listener;
        if (path != null && !path.isEmpty()) {
            checkAndRestore(path);
        } else {
            new FileBrowser(this.activity, Format.BACKUP, StorageFolder.FOLDER_BACKUP.getPath(), this::restoreFromFile);
        }
    }

    /**
     * Callback of the file browser; the chosen file's path goes through the same check as a path
     * given to the constructor.
     */
    public final void restoreFromFile(File file) {
        checkAndRestore(file.getPath());
    }

    public final void restoreFromPath(String path) {
        startRestore(path);
    }

    /**
     * Only a path that Format.detect classifies as a backup goes on: the progress label is sent
     * first and the import is deferred by 300 ms through App.mainHandler. Any other file only
     * shows a failure snackbar and nothing further happens.
     */
    public final void checkAndRestore(String path) {
        if (Format.detect(path) == Format.BACKUP) {
            listener.onPathSelected(activity.getString(R.string.profile_progress_calculationg));
            App.mainHandler.postDelayed(() -> restoreFromPath(path), 300L);
        } else {
            activity.showSnack(Snack.FAIL, activity.getString(R.string.profile_error_wrong_file));
        }
    }

    /**
     * Reads the backup at path through BackupManager, keyed by the user mobile value from
     * preferences, with a WordHolder carrying the front language and the session. Nothing is
     * restored here; the parsed BackupModel reaches the selection dialog in onFinished, and an
     * error only sends the text of the given string resource.
     */
    public final void startRestore(String path) {
        WordHolder holder = new WordHolder();
        holder.setWord(session.createPrefsManager().getFrontLang());
        holder.setEntry(session);

        BackupManager backupManager = new BackupManager();
        backupManager.importByFormat(session.createPrefsManager().getUserMobile(), path, holder, new BackupUpgradeListener() {
            // onDone closes the import phase; the flags and filter chosen in the dialog then drive
            // prepareRestore for this same model.
            @Override
            public void onFinished(BackupModel backupModel) {
                listener.onDone();
                // A zipped backup finishes on the unzip thread, so the sheet is shown from the main thread.
                App.mainHandler.post(() -> BackupSelectionDialog.show(activity.getSupportFragmentManager(), backupModel, (flags, filter) -> prepareRestore(backupModel, flags, filter)));
            }

            // Import progress goes straight to the listener, on whatever thread BackupManager
            // reports from.
            @Override
            public void onProgress(int progress) {
                listener.onProgress(progress);
            }

            @Override
            public void onError(int errorResId) {
                listener.onMessage(activity.getString(errorResId));
            }
        });
    }

    /**
     * A missing word list is replaced by an empty one, so the size count and the later word merge
     * get a list; a backup with no words builds ProgressCounts with a total of 0. The restore then
     * runs on a new thread, off the thread that delivered the dialog choice.
     */
    private void prepareRestore(BackupModel backupModel, FilterFlags flags, StatSnapshot filter) {
        if (backupModel.getWords() == null)
            backupModel.setWords(new ArrayList<>());
        ProgressCounts counts = new ProgressCounts(filter.isEnabled(), backupModel.getWords().size());

        listener.onPathSelected(activity.getString(R.string.profile_progress_restoring));
        new Thread(() -> runRestore(flags, counts, backupModel, filter)).start();
    }

    /**
     * Restores the chosen parts in a fixed order: categories, words, favourites, install state and
     * visuals (flag A), quiz patterns (flag B), stats (flag C), settings (flag D). Values returned
     * by the repositories are stored in counts, which finishRestore hands back. The progress steps
     * 50, 60 and 70 are posted only with flag A, so without it the bar goes from 10 straight to
     * 80.
     */
    private void runRestore(FilterFlags flags, ProgressCounts counts, BackupModel backupModel, StatSnapshot filter) {
        ResultChecker checkerA = new ResultChecker(session);

        checkerA.checkAnswers();
        App.mainHandler.post(this::reportStart);

        if (flags.getFlagA()) {
            // Categories, words and category relations are written inside a single database
            // transaction.
            Database.getInstance(activity).runInTransaction(() -> restoreCatesAndWords(counts, backupModel, filter));

            App.mainHandler.post(this::reportHalf);

            // Favourites and install state are updated outside any transaction, between the two
            // transactional blocks; both receive filter.isEnabled().
            session.createDatabaseHelper().createLessonRepository().updateFavorites(backupModel.getPackBoxes(), filter.isEnabled());
            session.createDatabaseHelper().createLeitnerRepository().syncInstallState(backupModel.getPackItems(), filter.isEnabled());

            App.mainHandler.post(this::reportSixty);

            Database.getInstance(activity).runInTransaction(() -> restoreVisuals(counts, backupModel, filter));

            App.mainHandler.post(this::reportSeventy);
        }

        if (flags.getFlagB()) {
            // The value returned by replaceAll becomes countD of the result; without flag B countD
            // keeps its initial value.
            counts.setCountD(session.createDatabaseHelper().createQuizRepository().replaceAll(backupModel.getPatterns()));
        }

        App.mainHandler.post(this::reportEighty);

        if (flags.getFlagC()) {
            counts.setCountB(session.createDatabaseHelper().createProgressRepository().replaceAll(backupModel.getStats()));
        }

        App.mainHandler.post(this::reportNinety);

        // Settings go to preferences from this worker thread, after all database parts.
        if (flags.getFlagD()) {
            applySettings(backupModel.getSettings());
        }

        checkerA.applyResults();

        // Give media files that still carry the ".pls" extension their current one
        if (StoragePermissionChecker.hasStoragePermission(activity)) {
            // This runs only when storage permission is granted; otherwise files keep their names.
            // A file whose path already contains the image format string is left alone; any other
            // path has each ".pls" replaced, so "a.pls" becomes "a." followed by that format.
            File imageFolder = StorageFolder.FOLDER_SOURCE_IMAGE.getFile();
            if (imageFolder.exists() && imageFolder.isDirectory()) {
                for (File image : imageFolder.listFiles()) {
                    if (!image.getPath().contains(FileFormat.SOURCE_IMAGE.format())) {
                        image.renameTo(new File(image.getPath().replace(".pls", "." + FileFormat.SOURCE_IMAGE.format())));
                    }
                }
            }

            // Same renaming for the sound folder, with the sound format in place of the image one.
            File soundFolder = StorageFolder.FOLDER_SOURCE_SOUND.getFile();
            if (soundFolder.exists() && soundFolder.isDirectory()) {
                for (File sound : soundFolder.listFiles()) {
                    if (!sound.getPath().contains(FileFormat.SOURCE_SOUND.format())) {
                        sound.renameTo(new File(sound.getPath().replace(".pls", "." + FileFormat.SOURCE_SOUND.format())));
                    }
                }
            }
        }

        // The final report is posted last, after the renames, so onResult arrives only once the
        // whole restore has run.
        App.mainHandler.post(() -> finishRestore(counts));
    }

    /**
     * Runs on the main handler, like the other report methods; each sends one fixed percentage.
     */
    private void reportStart() {
        listener.onProgress(10);
    }

    /**
     * Called inside the transaction. Categories are inserted first, then words are merged using
     * the filter, then category relations are inserted; the first two results become countE and
     * countG.
     */
    private void restoreCatesAndWords(ProgressCounts counts, BackupModel models, StatSnapshot filters) {
        counts.setCountE(session.createDatabaseHelper().createUserRepository().insertAllIfAbsent(models.getCates()));
        counts.setCountG(session.createDatabaseHelper().createPaymentRepository().mergeWords(models.getWords(), filters));
        session.createDatabaseHelper().createCourseRepository().insertAll(models.getCateRelations());
    }

    private void reportHalf() {
        listener.onProgress(50);
    }

    private void reportSixty() {
        listener.onProgress(60);
    }

    /**
     * Visuals and visual items are merged in the second transaction; the visuals result becomes
     * countC.
     */
    private void restoreVisuals(ProgressCounts counts, BackupModel models, StatSnapshot filters) {
        counts.setCountC(session.createDatabaseHelper().createRankRepository().mergeAll(models.getVisuals(),filters.isEnabled()));
        session.createDatabaseHelper().createSettingsRepository().mergeAll(models.getVisualItems(), filters.isEnabled());
    }

    private void reportSeventy() {
        listener.onProgress(70);
    }

    private void reportEighty() {
        listener.onProgress(80);
    }

    private void reportNinety() {
        listener.onProgress(90);
    }

    /**
     * Sends 99, not 100, before the result. onResult then receives counts filled by the chosen
     * parts, while counts of skipped parts stay as ProgressCounts set them.
     */
    private void finishRestore(ProgressCounts result) {
        listener.onProgress(99);
        listener.onResult(result);
    }

    /**
     * Overwrites the stored preferences with the backed-up values one setter at a time, each time
     * taking a prefs manager from session. Values are applied as they come, so theme, font size,
     * sound and animation switches, review and exam setups all become those of the backup. It
     * touches no database table and returns nothing.
     */
    public final void applySettings(SettingsModel settings) {
        session.createPrefsManager().setInstallTime(settings.getInstallTime());
        session.createPrefsManager().setInstallVersion(settings.getInstallVersion());
        session.createPrefsManager().setStartCount(settings.getStartCount());
        session.createPrefsManager().setMemberReward(settings.getMemberReward());
        session.createPrefsManager().setMissionDetail(settings.getMissionDetail());

        session.createPrefsManager().setPickerWordItems(settings.getG5CateList());
        session.createPrefsManager().setPickerFilterJson(settings.getG5Filters());

        session.createPrefsManager().setReviewActive(settings.getReviewRepeatSpeech());
        session.createPrefsManager().setReviewWordItems(settings.getReviewCateList());
        session.createPrefsManager().setReviewFilter(settings.getReviewPattern());
        session.createPrefsManager().setReviewText(settings.getReviewDelay());
        session.createPrefsManager().setReviewCount(settings.getReviewCount());
        session.createPrefsManager().setReviewTimer(settings.getReviewTimer());

        session.createPrefsManager().setDailyTarget(settings.getAimCount());
        session.createPrefsManager().setTargetAlertEnabled(settings.getActiveAimAlert());
        session.createPrefsManager().setLastAlertDay(settings.getLastDayAimAlert());
        session.createPrefsManager().setTargetLeftEnabled(settings.getActiveAimIconLeft());
        session.createPrefsManager().setTargetPeriod(settings.getAimPeriodType());
        session.createPrefsManager().setTargetAverageEnabled(settings.getAimPeriodAverageActive());
        session.createPrefsManager().setWaiverDays(settings.getAimPeriodWaiver());

        session.createPrefsManager().setExamWordItems(settings.getCompetExamCateList());
        session.createPrefsManager().setExamFilterJson(settings.getCompetExamPattern());
        session.createPrefsManager().setExamTime(settings.getCompetExamDelay());
        session.createPrefsManager().setExamStepCount(settings.getCompetExamCount());
        session.createPrefsManager().setExamSpeechEnabled(settings.getCompetExamSoundActive());
        session.createPrefsManager().setExamJson(settings.getCompetExamLast());
        session.createPrefsManager().setExamFinished(settings.getCompetExamEnd());

        session.createPrefsManager().setMentionHardName(settings.getMentionName1());
        session.createPrefsManager().setMentionHardFilter(settings.getMentionPattern1());
        session.createPrefsManager().setMentionHardItems(settings.getMentionCateList1());
        session.createPrefsManager().setMentionNewName(settings.getMentionName2());
        session.createPrefsManager().setMentionNewFilter(settings.getMentionPattern2());
        session.createPrefsManager().setMentionNewItems(settings.getMentionCateList2());
        session.createPrefsManager().setMentionTrainer(settings.getMentionHideBehind());

        session.createPrefsManager().setChainCriterion(settings.getChainCriterion());
        session.createPrefsManager().setGroupExamsJson(settings.getGroupExam());
        session.createPrefsManager().setCardsDisplay(settings.getCardsDisplay());

        session.createPrefsManager().setRequareIssue(settings.getRequareIssue());
        session.createPrefsManager().setRequarePhonetic(settings.getRequarePhonetic());
        session.createPrefsManager().setRequareDesc(settings.getRequareDesc());
        session.createPrefsManager().setRequareExample(settings.getRequareExample());
        session.createPrefsManager().setRequareMedia(settings.getRequareMedia());

        session.createPrefsManager().setActiveAutoBackup(settings.getActiveAutoBackup());
        session.createPrefsManager().setActiveIconDayPassed(settings.getActiveIconDayPassed());
        session.createPrefsManager().setMethod(settings.getMethod());

        session.createPrefsManager().setHandDirection(settings.getHandDirection());

        session.createPrefsManager().setRecentList(settings.getRecentList());
        session.createPrefsManager().setLevelKnow(settings.getLevelKnow());
        session.createPrefsManager().setLevelTemp(settings.getLevelTemp());
        session.createPrefsManager().setLevelOther(settings.getLevelOther());
        session.createPrefsManager().setTimingKnow(settings.getTimingKnow());
        session.createPrefsManager().setTimingTemp(settings.getTimingTemp());
        session.createPrefsManager().setTimingOther(settings.getTimingOther());
        session.createPrefsManager().setKnowSelectLast(settings.getKnowSelectLast());
        session.createPrefsManager().setTrainEmpty(settings.getTrainEmpty());

        session.createPrefsManager().setActiveVibrate(settings.getActiveVibrate());
        session.createPrefsManager().setAutoSpeech(settings.getAutoSpeech());
        session.createPrefsManager().setSpeedSpeech(settings.getSpeedSpeech());

        session.createPrefsManager().setThemeId(settings.getThemeApp());
        session.createPrefsManager().setThemeAppName(settings.getThemeAppName());
        session.createPrefsManager().setThemeShowBack(settings.getThemeShowBack());
        session.createPrefsManager().setFontSize(settings.getFontSize());
        session.createPrefsManager().setActiveSound(settings.getActiveSound());
        session.createPrefsManager().setActiveAnim(settings.getActiveAnim());
    }
}
