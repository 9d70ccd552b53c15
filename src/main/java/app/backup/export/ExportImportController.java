/*
 * Routes each export, import, share and backup request from the activity to a worker class, once
 * storage permission and the needed folders are in place. Each public request method stores a
 * StoragePermissionChecker in PocketlyActivity.resultListener whose action checks or creates the
 * folders that worker needs and builds the worker only if all of them succeed; each worker starts
 * its work from its constructor. All workers share one ExportResultCallback, which owns the single
 * ProgressFragment: onPathSelected creates it, onProgress and onMessage update it, and onResult,
 * onDone and onError dismiss it on the main thread. startExtensionImport skips the permission and
 * folder steps.
 */
package app.backup.export;

import androidx.fragment.app.Fragment;

import app.base.PresenterContract;

import app.context.ServiceFactory;

import app.progress.ProgressFragment;

import app.filter.ProgressCounts;

import java.util.List;

import app.offer.OfferDialog;

import app.storage.StorageFolder;
import app.storage.TempFolder;

import app.util2.AppConstants;

import filebrowser.StoragePermissionChecker;

import soldalix.core.App;
import soldalix.core.BaseActivity;
import soldalix.data.database.table.WordTable;
import soldalix.features.PocketlyActivity;

import app.tools.ToolsFragment;
import app.tools.ToolsPresenter;

import result.ResultDialogs;

import app.ui.print.PrintExportFragment;

public class ExportImportController {
    private BaseActivity activity;
    private ServiceFactory dataHelper;
    /**
     * The one progress dialog shared by all flows; each onPathSelected replaces the reference, and
     * every other callback method checks it for null first.
     */
    private ProgressFragment progressDialog;
    private final ExportResultCallback callback = new ExportResultCallback() {
        @Override
        public void onPathSelected(String path) {
            progressDialog = null;
            progressDialog = ProgressFragment.newInstance(activity.getSupportFragmentManager(), path, null);
        }

        @Override
        public void onProgress(int number) {
            // Progress that arrives before onPathSelected is dropped, since the dialog is still
            // null.
            if (progressDialog != null)
                progressDialog.postProgress(null, number);
        }

        @Override
        public void onResult(ProgressCounts progressCounts) {
            // Posted to the main handler, so the dismiss and result dialog run on the main thread
            // whichever thread calls onResult.
            App.mainHandler.post(() -> handleResult(progressCounts));
        }

        @Override
        public void onDone() {
            App.mainHandler.post(this::dismissProgress);
        }

        @Override
        public void onError(String errorMessage) {
            // Callers may be on a worker thread, so both the dismiss and the offer dialog are
            // posted to the main thread, in that order.
            App.mainHandler.post(this::dismissProgressOnError);
            App.mainHandler.post(() -> OfferDialog.showOffer(activity.getSupportFragmentManager(), 2, errorMessage));
        }

        @Override
        public void onMessage(String message) {
            // Unlike the other reports, this runs on the caller's thread and leaves the dialog
            // open; BackupExporter and WordShareExporter send their error and done texts this way.
            if (progressDialog != null)
                progressDialog.postResult(message);
        }

        private void dismissProgressOnError() {
            if (progressDialog != null)
                progressDialog.dismiss();
        }

        // Dismisses progress and shows the counts dialog; the reload below happens only when the
        // activity is a PocketlyActivity showing the tools fragment with a presenter.
        private void handleResult(ProgressCounts progressCounts) {
            if (progressDialog != null)
                progressDialog.dismiss();

            // show dialog result
            ResultDialogs.show(activity.getSupportFragmentManager(), progressCounts);

            if (activity instanceof PocketlyActivity) {
                // Set for any PocketlyActivity, even when the current fragment is not the tools
                // screen.
                AppConstants.flagVisible = true;
                Fragment fragment = ((PocketlyActivity) activity).getCurrentFragment();
                if (fragment instanceof ToolsFragment) {
                    PresenterContract presenter = ((ToolsFragment) fragment).presenter;
                    if (presenter != null)
                        ((ToolsPresenter) presenter).reload();
                }
            }
        }

        private void dismissProgress() {
            if (progressDialog != null)
                progressDialog.dismiss();
        }
    };

    public ExportImportController(BaseActivity activity) {
        this.activity = activity;
        // One ServiceFactory is built per controller and handed to every worker it creates.
        dataHelper = new ServiceFactory(activity);
    }

    public void requestTempImport(String path) {
        // The checker goes into the static PocketlyActivity.resultListener, replacing any earlier
        // one; the import itself starts only through the checker's action.
        PocketlyActivity.resultListener = new StoragePermissionChecker(activity, () -> startTempImport(path));
    }

    private void startTempImport(String path) {
        // temp folder exist ?
        boolean isCreated = TempFolder.FOLDER_TEMP.checkExistOrCreate(activity);
        // If the temp folder is missing and cannot be created, nothing more happens here and the
        // callback is never used.
        if (isCreated)
            new AnkiImporter(activity, dataHelper, path, callback);

    }

    public void requestBackup(boolean autoMode) {
        PocketlyActivity.resultListener = new StoragePermissionChecker(activity, () -> startBackup(autoMode));
    }

    private void startBackup(boolean autoMode) {
        // backup folder exist ?
        boolean isCreated = StorageFolder.FOLDER_BACKUP.checkExistOrCreate() &&
                // source folder exist ?
                StorageFolder.FOLDER_SOURCE.checkExistOrCreate();
        if (isCreated)
            new BackupExporter(activity, dataHelper, autoMode, callback);
    }

    public void requestExport(String dbName) {
        PocketlyActivity.resultListener = new StoragePermissionChecker(activity, () -> startExport(dbName));
    }

    private void startExport(String dbName) {
        // temp folder exist ?
        boolean dirCreated = TempFolder.FOLDER_TEMP.checkExistOrCreate(activity) &&
                // backup folder exist ?
                StorageFolder.FOLDER_BACKUP.checkExistOrCreate() &&
                // source folder exist ?
                StorageFolder.FOLDER_SOURCE.checkExistOrCreate();
        if (dirCreated)
            new BackupRestorer2(activity, dataHelper, dbName, callback);
    }

    public void requestImport() {
        PocketlyActivity.resultListener = new StoragePermissionChecker(activity, () -> startImport());
    }

    private void startImport() {
        // backup exists ? import exists ?
        boolean dirCreated = StorageFolder.FOLDER_BACKUP.checkExistOrCreate() && StorageFolder.FOLDER_IMPORT.checkExistOrCreate();
        if (dirCreated)
            new ExcelExporter(activity, dataHelper, callback);
    }

    public void requestFullImport() {
        PocketlyActivity.resultListener = new StoragePermissionChecker(activity, () -> startFullImport());
    }

    private void startFullImport() {
        // Full import needs four folders, the widest set of any request in this class; a failure
        // at any step stops the chain.
        boolean dirCreated = TempFolder.FOLDER_TEMP.checkExistOrCreate(activity) &&
                StorageFolder.FOLDER_BACKUP.checkExistOrCreate() &&
                // import exists ?
                StorageFolder.FOLDER_IMPORT.checkExistOrCreate() &&
                // source exists ?
                StorageFolder.FOLDER_SOURCE.checkExistOrCreate();
        if (dirCreated)
            new ExcelImportController(activity, dataHelper, callback);
    }

    public void startExtensionImport(List<WordTable> tables) {
        // No permission request and no folder check; the handler opens its picker from its
        // constructor.
        new ExtensionWordsHandler(activity, dataHelper, tables, callback);
    }

    public void requestOpenBackupFolder() {
        PocketlyActivity.resultListener = new StoragePermissionChecker(activity, () -> openBackupFolder());
    }

    private void openBackupFolder() {
        // backup exists
        boolean dirCreated = StorageFolder.FOLDER_BACKUP.checkExistOrCreate();
        if (dirCreated)
            PrintExportFragment.getInstance(activity.getSupportFragmentManager());
    }

    public void requestShare() {
        PocketlyActivity.resultListener = new StoragePermissionChecker(activity, () -> startShare());
    }

    private void startShare() {
        // temp folder exist ?
        boolean dirCreated = TempFolder.FOLDER_TEMP.checkExistOrCreate(activity) &&
                // backup folder exist ?
                StorageFolder.FOLDER_BACKUP.checkExistOrCreate() &&
                // source folder exist ?
                StorageFolder.FOLDER_SOURCE.checkExistOrCreate();
        if (dirCreated)
            new WordShareExporter(activity, dataHelper, callback);
    }

    public void requestSharePath(String sharePath) {
        PocketlyActivity.resultListener = new StoragePermissionChecker(activity, () -> startShareWith(sharePath));
    }

    private void startShareWith(String sharePath) {
        // temp folder exist ?
        boolean dirCreated = TempFolder.FOLDER_TEMP.checkExistOrCreate(activity) &&
                // backup folder exist ?
                StorageFolder.FOLDER_BACKUP.checkExistOrCreate() &&
                // source folder exist ?
                StorageFolder.FOLDER_SOURCE.checkExistOrCreate();
        if (dirCreated)
            new BackupRestorer(activity, dataHelper, sharePath, callback);
    }

    /**
     * Reports from a worker back to the controller. The argument of onPathSelected is used as the
     * progress dialog text, and callers in this package pass a title string in it.
     */
    public interface ExportResultCallback {
        void onPathSelected(String path);

        /**
         * @param number progress percent
         */
        void onProgress(int number);

        void onResult(ProgressCounts progressCounts);

        void onDone();

        /**
         * @param errorMessage error message
         */
        void onError(String errorMessage);

        /**
         * message while progress running
         *
         * @param message result message
         */
        void onMessage(String message);
    }
}
