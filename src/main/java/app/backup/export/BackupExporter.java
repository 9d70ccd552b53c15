/*
 * Creates a local backup of the app's database tables and settings, either under a user-chosen
 * name or, in auto mode, under the reserved name "auto". The constructor starts the flow at once:
 * manual mode first asks for a name in a dialog, and auto mode goes straight to showProgress.
 * showProgress asks the callback to open a progress dialog and then, 300 ms later on the main
 * handler, createBackup fills a BackupModel and hands it to BackupManager, whose progress and
 * errors are passed on to the callback. When onFinished receives null in auto mode, older auto
 * backup files are pruned down to the three newest.
 */
package app.backup.export;

import android.text.InputType;

import app.context.ServiceFactory;

import ir.english_pocket.hvm.english_pocket.R;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

import app.storage.BackupType;
import app.storage.StorageFolder;

import app.util2.AppHelpers;
import app.util2.ContentDialogFragment;

import soldalix.core.App;
import soldalix.core.BaseActivity;
import soldalix.features.export_import.backup.util.BackupModel;
import soldalix.model.SettingsModel;
import soldalix.model.enums.Snack;

import app.time.Clock;

import app.backup.BackupManager;
import app.backup.BackupUpgradeListener;

public class BackupExporter {
  private final BaseActivity activity;
  private final ServiceFactory appContainer;
  private final ExportImportController.ExportResultCallback listener;
  /**
   * Reserved name for automatic backups; the name dialog refuses it, so pruning, which matches
   * files by this name part, cannot reach a manual backup.
   */
  private final String defaultName = "auto";
  /**
   * True skips the name dialog, names the backup "auto" and enables the pruning branch in
   * onFinished.
   */
  private final boolean autoMode;

  public BackupExporter(BaseActivity activity, ServiceFactory appContainer, boolean autoMode, ExportImportController.ExportResultCallback listener) {
    this.activity = activity;
    this.appContainer = appContainer;
    this.autoMode = autoMode;
    this.listener = listener;

    if (autoMode)
      showProgress(defaultName);
    else
      showNameDialog();
  }

  /**
   * Runs from the delayed handler post in showProgress, so every repository is read when that task
   * runs, not when the name was confirmed; all rows go into one BackupModel handed to a single
   * exportBackup call.
   */
  private void createBackup(String name) {
    BackupModel dataModel = new BackupModel();
    dataModel.setSettings(new SettingsModel(appContainer));
    dataModel.setCates(appContainer.createDatabaseHelper().createUserRepository().getAll());
    dataModel.setCateRelations(appContainer.createDatabaseHelper().createCourseRepository().selectAll());
    dataModel.setWords(appContainer.createDatabaseHelper().createPaymentRepository().findAll());
    dataModel.setStats(appContainer.createDatabaseHelper().createProgressRepository().listAll());
    dataModel.setPatterns(appContainer.createDatabaseHelper().createQuizRepository().listAll());
    dataModel.setVisuals(appContainer.createDatabaseHelper().createRankRepository().findAll());
    dataModel.setVisualItems(appContainer.createDatabaseHelper().createSettingsRepository().findAll());
    dataModel.setPackBoxes(appContainer.createDatabaseHelper().createLessonRepository().getAll());
    dataModel.setPackItems(appContainer.createDatabaseHelper().createLeitnerRepository().findAll());

    String backupPath = appContainer.createPrefsManager().getUserMobile();
    String sourcePath = appContainer.createPrefsManager().getUsername();

    BackupManager exportModel = new BackupManager();
    exportModel.exportBackup(BackupType.BACKUP, backupPath, sourcePath, name, dataModel, new BackupUpgradeListener() {
      @Override
      public void onProgress(int percent) {
        listener.onProgress(percent);
      }

      @Override
      public void onFinished(BackupModel backupFile) {
        // Pruning needs both auto mode and a null model in the finished callback; any other call
        // does nothing.
        if (backupFile == null && autoMode) {
          // remove old backup
          File backupDir = StorageFolder.FOLDER_BACKUP.getFile();
          if (backupDir.exists() && backupDir.isDirectory()) {
            // Only files whose name part (BackupManager.namePart, just before the extension) is
            // "auto" match; a manual backup cannot take that name.
            File[] list = backupDir.listFiles((file, s) -> isAutoBackup(file, s));
            // Number of auto backups kept; nothing is deleted until there are more than three.
            int maxCount = 3;
            if (list != null && list.length > maxCount) {
              // Newest first: with five auto files, indices 3 and 4, the two oldest by
              // lastModified, are deleted and three remain.
              Arrays.sort(list, Comparator.comparingLong(File::lastModified).reversed());
              for (int i = maxCount; i < list.length; i++)
                list[i].delete();
            }
          }
        }
      }

      private boolean isAutoBackup(File file, String s) {
        // A substring test on the file name, so any name holding the auto name part followed by a
        // dot matches, whatever its extension.
        return s.contains(BackupManager.namePart(defaultName) + ".");
      }

      @Override
      public void onError(int messageID) {
        // Errors reach the progress dialog through onMessage rather than the callback's onError,
        // so the controller keeps the dialog open and shows no offer dialog.
        listener.onMessage(activity.getString(messageID));
      }
    });
    // save current time
    appContainer.createPrefsManager().setLastBackupTime(Clock.now());
    // The timestamp and mission flag are set once exportBackup returns, whatever the listener
    // reports.
    AppHelpers.markMissionFlag(appContainer, "DoBackup");
  }

  private void runBackup(String name) {
    createBackup(name);
  }

  private void showNameDialog() {
    new ContentDialogFragment.Builder()
            .setHeading(activity.getString(R.string.backup_local_title))
            .setMessage(activity.getString(R.string.backup_local_desc))
            .setInput(activity.getString(R.string.backup_local_hint), "", InputType.TYPE_CLASS_TEXT, 20)
            .setFirstButtonText(activity.getString(R.string.backup_local_title))
            .setDismissButtonText(activity.getString(R.string.label_cancel))
            .setListener(new ContentDialogFragment.ActionListener() {
              @Override
              public void onFirstButton(ContentDialogFragment dialog, String input, boolean isReliable) {
                // The reserved name is refused in any letter case; the dialog stays open and shows
                // a snack.
                if (input.equalsIgnoreCase(defaultName))
                  dialog.showSnack(Snack.FAIL, activity.getString(R.string.backup_error_auto_name));
                else if (AppHelpers.isSafeText(input) && AppHelpers.isValidFileName(input)) {
                  dialog.dismiss();
                  showProgress(input);
                } else
                  dialog.showSnack(Snack.FAIL, activity.getString(R.string.profile_error_unsafe_char));
                // Runs after every branch, including the two rejections that keep the dialog open.
                activity.dismissPresenter();
              }

              @Override
              public void onSecondButton(ContentDialogFragment dialog, String input, boolean isReliable) {

              }

              @Override
              public void onThirdButton(ContentDialogFragment dialog, String input, boolean isReliable) {

              }
            })
            .show(activity.getSupportFragmentManager(), "BackupExport");
  }

  private void showProgress(String name) {
    listener.onPathSelected(activity.getString(autoMode ? R.string.backup_auto_progress_title : R.string.backup_progress_title));
    // The backup runs as a separate main-thread message 300 ms later, after onPathSelected has
    // asked for the progress dialog.
    App.mainHandler.postDelayed(() -> runBackup(name), 300);
  }

}
