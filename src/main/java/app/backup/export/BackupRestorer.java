/*
 * Restores a share-format backup file into the database. The constructor either checks a given
 * path or opens a file browser on the backup folder; either way a SHARING file reaches
 * restoreFromPath after a 300 ms delay on the main handler, and restoreFromPath hands it to
 * BackupManager with a listener. Once the backup is read, the listener shows a selection dialog,
 * and the chosen filter starts a background thread that writes categories, words and relations in
 * one transaction. Progress, messages and counts reach progressListener, with 10, 60 and 99
 * percent posted to the main thread.
 */
package app.backup.export;

import app.context.ServiceFactory;

import app.backup.BackupManager;
import app.backup.BackupUpgradeListener;
import app.filter.FilterFlags;
import app.filter.ProgressCounts;
import app.filter.StatSnapshot;
import app.filter.WordHolder;
import app.filter2.ResultChecker;
import app.util2.AppHelpers;

import filebrowser.FileBrowser;

import ir.english_pocket.hvm.english_pocket.R;

import java.io.File;
import java.util.ArrayList;

import app.storage.StorageFolder;

import soldalix.core.App;
import soldalix.core.BaseActivity;
import soldalix.data.database.Database;
import soldalix.features.export_import.backup.util.BackupModel;
import soldalix.model.enums.Format;
import soldalix.model.enums.Snack;

import ui.backup.BackupSelectionDialog;

public class BackupRestorer {

    public final BaseActivity activity;
    public final ServiceFactory repository;
    public final ExportImportController.ExportResultCallback progressListener;

    public BackupRestorer(BaseActivity activity, ServiceFactory repository, String initialPath,
                          ExportImportController.ExportResultCallback progressListener) {

        this.activity = activity;
        this.repository = repository;
        this.progressListener = progressListener;

        // A non-empty path skips the browser; otherwise the browser lists SHARING files in the
        // backup folder and passes the chosen one on.
        if (initialPath != null && !initialPath.isEmpty())
            validateAndRestore(initialPath);
        else
            new FileBrowser(activity, Format.SHARING,
                    StorageFolder.FOLDER_BACKUP.getPath(),
                    f -> onFileSelected(f));

    }

    public final void onFileSelected(File file) {
        validateAndRestore(file.getPath());
    }

    public final void onPathReady(String path) {
        restoreFromPath(path);
    }

    public final void validateAndRestore(String path) {
        // Any other format shows a failure snack and stops here.
        if (Format.detect(path) == Format.SHARING) {
            progressListener.onPathSelected(activity.getString(R.string.profile_progress_calculationg));
            // The progress text is shown first, and the restore starts 300 ms later on the main
            // handler.
            App.mainHandler.postDelayed(() -> onPathReady(path), 300);
        } else
            activity.showSnack(Snack.FAIL, activity.getString(R.string.profile_error_wrong_file));
    }

    public final void restoreFromPath(String path) {
        WordHolder wordHolder = new WordHolder();
        // The word holder carries the user's front language and the repository into the import,
        // and the user's mobile value is passed along with the path.
        wordHolder.setWord(repository.createPrefsManager().getFrontLang());
        wordHolder.setEntry(repository);

        new BackupManager().importByFormat(repository.createPrefsManager().getUserMobile(), path, wordHolder,
                new BackupUpgradeListener() {
                    @Override
                    public void onProgress(int percent) {
                        progressListener.onProgress(percent);
                    }

                    @Override
                    public void onFinished(BackupModel backup) {
                        progressListener.onDone();

                        // A null word list counts as zero words; when canShowPrompt returns true
                        // for that count, the flow ends with the event reporter's share import
                        // value as the error.
                        int wordCount = backup.getWords() != null ? backup.getWords().size() : 0;
                        if (AppHelpers.canShowPrompt(repository, wordCount))
                            progressListener.onError(App.container.eventReporter.shareImport.toString());
                        else
                            // A share file finishes on the unzip thread, so the sheet is shown from the main thread.
                            App.mainHandler.post(() -> BackupSelectionDialog.show(activity.getSupportFragmentManager(), backup,
                                    (filter, stats) -> startRestore(backup, filter, stats)));
                    }

                    @Override
                    public void onError(int stringFormat) {
                        progressListener.onMessage(activity.getString(stringFormat));
                    }

                    private void showTenPercent() {
                        progressListener.onProgress(10);
                    }

                    public final void showSixtyPercent() {
                        progressListener.onProgress(60);
                    }

                    // Writes only when flag A is set: categories first, then words merged with the
                    // snapshot's settings, then category relations, with E and G receiving the
                    // returned counts. Runs inside the transaction opened by restoreInBackground.
                    public final void restoreData(FilterFlags flag, ProgressCounts progCounts, BackupModel backup, StatSnapshot statSnapshot) {
                        if (flag.getFlagA()) {
                            progCounts.setCountE(repository.createDatabaseHelper().createUserRepository().insertAllIfAbsent(backup.getCates()));
                            progCounts.setCountG(repository.createDatabaseHelper().createPaymentRepository().mergeWords(backup.getWords(), statSnapshot));
                            repository.createDatabaseHelper().createCourseRepository().insertAll(backup.getCateRelations());
                            // Progress is posted to the main handler because this runs on the
                            // restore thread.
                            App.mainHandler.post(this::showSixtyPercent);
                        }
                    }

                    public final void finishRestore(ProgressCounts progCounts) {
                        progressListener.onProgress(99);
                        progressListener.onResult(progCounts);
                    }

                    // Runs on the thread from startRestore: checkAnswers before the transaction,
                    // applyResults after it, then 99 percent and the counts on the main thread.
                    public final void restoreInBackground(FilterFlags flag, ProgressCounts progCounts,
                                                          BackupModel backup, StatSnapshot statSnapshot) {

                        ResultChecker resultChecker = new ResultChecker(repository);
                        resultChecker.checkAnswers();
                        App.mainHandler.post(this::showTenPercent);

                        Database.getInstance(activity).runInTransaction(() -> restoreData(flag, progCounts, backup, statSnapshot));
                        resultChecker.applyResults();

                        App.mainHandler.post(() -> finishRestore(progCounts));
                    }

                    public final void startRestore(BackupModel backup, FilterFlags filter, StatSnapshot statSnapshot) {
                        // A backup without words gets an empty list, so the size below and the
                        // merge have a list to use.
                        if (backup.getWords() == null)
                            backup.setWords(new ArrayList<>());
                        ProgressCounts progCounts = new ProgressCounts(statSnapshot.isEnabled(), backup.getWords().size());
                        progressListener.onPathSelected(activity.getString(R.string.profile_progress_restoring));
                        new Thread(() -> restoreInBackground(filter, progCounts, backup, statSnapshot)).start();
                    }
                });
    }
}
