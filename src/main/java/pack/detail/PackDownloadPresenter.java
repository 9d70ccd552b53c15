/*
 * Downloads a pack file, saves it in the temp folder and imports its categories and words into the
 * database, reporting progress to the view. startDownload starts a timer thread that fakes
 * download progress up to 90% and then enqueues the network call. On a successful response the
 * timer stops, writeToDisk streams the body to disk, and transformPack imports the file while
 * progress moves from 90 to 100. The shared idle flag is false from startDownload until
 * cancelDownload sets it; once set, it stops the write loop, skips the import and hides import
 * errors. toggleFavorite needs loadBox to have run first.
 */
package pack.detail;

import android.content.Context;

import app.backup.BackupManager;
import app.backup.BackupUpgradeListener;
import app.base.BasePresenter;
import app.base.PresenterContract;
import app.filter.ProgressCounts;
import app.filter.StatSnapshot;
import app.filter.WordHolder;
import app.filter2.ResultChecker;
import app.storage.TempFolder;
import app.time.Clock;
import app.util2.AppHelpers;

import filebrowser.StoragePermissionChecker;

import ir.english_pocket.hvm.english_pocket.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.ResponseBody;

import soldalix.core.App;
import soldalix.data.database.Database;
import soldalix.data.database.table.CateTable;
import soldalix.data.database.table.PackBoxTable;
import soldalix.data.database.table.PackItemTable;
import soldalix.features.export_import.backup.util.BackupModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PackDownloadPresenter extends BasePresenter<PackDetailView> implements PresenterContract {

    /**
     * Kept so cancelDownload can cancel the pending request.
     */
    public Call downloadCall;
    /**
     * Set by loadBox and null until then; its front language is copied onto imported categories.
     */
    public PackBoxTable packBox;
    /**
     * Thread running runProgressTimer; stopProgressThread interrupts it and clears this field.
     */
    public Thread downloadThread;
    public int progress;
    /**
     * Tells a cancelled download apart in writeToDisk, the response handler and the import error
     * callback.
     */
    public boolean idle = true;

    public PackDownloadPresenter(Context context, PackDetailView view) {
        super(context, view);
    }

    /**
     * Only files directly inside the temp folder are deleted, and nothing happens without storage
     * permission.
     */
    public final void clearTempFolder() {
        if (StoragePermissionChecker.hasStoragePermission(context)) {
            File folderTemp = TempFolder.FOLDER_TEMP.getFile(context);
            if (folderTemp.exists()) {
                File[] files = folderTemp.listFiles();
                for (File f : files) {
                    f.delete();
                }
            }
        }
    }

    /**
     * The import uses the front language from prefs, and the user's mobile as the user id; the
     * listener below receives the progress, the error or the parsed model.
     */
    public final void transformPack(PackItemTable packItem, String filePath, StatSnapshot statSnapshot) {
        WordHolder wordHolder = new WordHolder();
        wordHolder.setWord(loader.createPrefsManager().getFrontLang());
        wordHolder.setEntry(loader);
        String userId = loader.createPrefsManager().getUserMobile();

        BackupUpgradeListener listener = new BackupUpgradeListener() {
            @Override
            public void onProgress(int progress) {
                // Maps import progress 0 to 100 onto the last tenth of the bar: 50 gives 90 +
                // 500/100 = 95.
                view.showTransformProgress(getString2(R.string.pack_progress_transform), (90 + (progress * 10 / 100)));
            }

            @Override
            public void onError(int errorCode) {

                // An error after a cancel is not shown, but the file is deleted either way.
                if (!idle) {
                    view.showError(getString2(errorCode));
                }

                File file = new File(filePath);
                if (file.exists()) {
                    file.delete();
                }
            }

            @Override
            public void onFinished(BackupModel model) {

                int tempWord = model.getWords() != null ? model.getWords().size() : 0;
                // When canShowPrompt is true for this word count, the view is only told the pack
                // is ready and nothing is imported here.
                if (AppHelpers.canShowPrompt(loader, tempWord)) {
                    view.onPackReady();
                } else {
                    // The inserts, the answer checks and the install marking all run in one
                    // database transaction.
                    Database.getInstance(context).runInTransaction(() -> {

                        ProgressCounts statProgress = new ProgressCounts(statSnapshot.isEnabled(), tempWord);
                        // checkAnswers runs before the new data is written and applyResults after
                        // it.
                        ResultChecker answerChecker = new ResultChecker(loader);
                        answerChecker.checkAnswers();
                        // Imported categories take the box's front language only when a box has
                        // been loaded.
                        if (packBox != null) {
                            for (CateTable cate : model.getCates()) {
                                cate.setFrontLang(packBox.getFrontLang());
                            }
                        }

                        // The two counts come from the repositories: categories inserted if
                        // absent, and words merged; the merge is skipped when there are no words.
                        statProgress.setCountE(loader.createDatabaseHelper().createUserRepository().insertAllIfAbsent(model.getCates()));
                        statProgress.setCountG(tempWord == 0 ? 0 : loader.createDatabaseHelper().createPaymentRepository().mergeWords(model.getWords(), statSnapshot));
                        loader.createDatabaseHelper().createCourseRepository().insertAll(model.getCateRelations());
                        answerChecker.applyResults();

                        // Setting installVersion equal to version makes the item list label this
                        // item as already installed.
                        packItem.setInstallVersion(packItem.getVersion());
                        packItem.setInstallAt(Clock.now());
                        loader.createDatabaseHelper().createLeitnerRepository().update(packItem);
                        view.showTransformResult(statProgress);


                        // The downloaded file is removed only after a successful import.
                        File file = new File(filePath);
                        if (file.exists()) {
                            file.delete();
                        }

                    });
                }
            }
        };
        BackupManager backupManager = new BackupManager();
        backupManager.importByFormat(userId, filePath, wordHolder, listener);
    }

    public void startDownload(PackItemTable packItem, StatSnapshot statSnapshot) {
        view.showDownloadProgress(getString2(R.string.pack_progress_download));
        // One simulated second per 300 size units, clamped to 3..90: size 3000 gives 10, size 600
        // gives 3, and size 60000 gives 90.
        int intervalTotal = Math.min(Math.max(packItem.getPackSize() / 300, 3), 90);
        startProgressThread(intervalTotal);

        idle = false;
        downloadCall = null;
        downloadCall = loader.createLocalStore().getApi(context).downloadPack(packItem.getPack());
        downloadCall.enqueue(new Callback<>() {
            @Override
            public void onResponse(Call call, Response response) {
                stopProgressThread();
                // If the temp folder cannot be created, this is reported the same way as an
                // unsuccessful response.
                if (response.isSuccessful() && TempFolder.FOLDER_TEMP.checkExistOrCreate(context)) {
                    // Clearing first leaves only this pack's file in the folder.
                    clearTempFolder();
                    File fileTemp = TempFolder.FOLDER_TEMP.getFile(context, packItem.getPack());
                    boolean isSuccess = writeToDisk(fileTemp, (ResponseBody) response.body());
                    // A cancel during writing sets idle, so the possibly partial file is not
                    // imported.
                    if (isSuccess && !idle) {
                        transformPack(packItem, fileTemp.getAbsolutePath(), statSnapshot);
                    }
                    // Reported for every successful response, even when writing failed or the
                    // download was cancelled.
                    App.container.eventReporter.reportPackGiven(String.valueOf(packItem.getId()));
                } else {
                    view.showError(getString2(R.string.pack_error_download_response));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                stopProgressThread();
                view.showError(getString2(R.string.pack_error_download_fail));
            }
        });
    }

    public void loadBox(int boxId) {

        // findByBox runs twice, once for the count and once for the list.
        packBox = loader.createDatabaseHelper().createLessonRepository().findById(boxId);
        int packSize = loader.createDatabaseHelper().createLeitnerRepository().findByBox(boxId).size();
        view.showBoxInfo(packBox, packSize);
        List<PackItemTable> items = loader.createDatabaseHelper().createLeitnerRepository().findByBox(boxId);
        view.showItems(packBox, items);
    }

    // Advances a simulated progress up to 90% once per second while the download runs.
    public final void runProgressTimer(int intervalTotal) {
        // With intervalTotal 10 the bar shows 9, 18, and so on up to 81, one second apart, and
        // then 90. An interrupt ends the loop at the next sleep, and the final 90 is still sent.
        progress = 1;
        while (progress < intervalTotal) {
            try {
                view.showTransformProgress(null, (progress++ * 90) / intervalTotal);
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                break;
            }
        }
        view.showTransformProgress(context.getString(R.string.pack_progress_transform), 90);
    }

    public void toggleFavorite() {
        // Flips the flag, saves the box and hands it back to the view.
        packBox.setFavorite(!packBox.isFavorite());
        loader.createDatabaseHelper().createLessonRepository().update(packBox);
        view.updateFavorite(packBox);
    }

    public void logDownloadEvent() {
        AppHelpers.markMissionFlag(loader, "DownloadPack");
    }

    public void showBox() {
        view.showBoxDetail(packBox);
    }

    public final void startProgressThread(int intervalTotal) {
        downloadThread = new Thread(() -> runProgressTimer(intervalTotal));
        downloadThread.start();
    }

    public final void stopProgressThread() {
        if (downloadThread != null) {
            // Interrupting makes runProgressTimer leave its loop and send 90 one last time.
            downloadThread.interrupt();
            downloadThread = null;
        }
    }

    /**
     * Copies the body in 4096-byte chunks and returns true when the copy ends, even when it stops
     * early because idle became true. A read or write failure shows an error and returns false.
     */
    public final boolean writeToDisk(File filee, ResponseBody body) {
        try {
            view.showTransformProgress(getString2(R.string.pack_progress_transform), 90);

            InputStream is = null;
            OutputStream os = null;

            try {
                byte[] fileReader = new byte[4096];
                is = body.byteStream();
                os = new FileOutputStream(filee);

                while (true) {
                    // Checked before each chunk, so cancelDownload stops the copy within one read.
                    if (idle) {
                        break;
                    }

                    int read = is.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    os.write(fileReader, 0, read);

                }

                os.flush();

                return true;
            } catch (IOException e) {
                view.showError(getString2(R.string.pack_error_download_p));
                AppHelpers.reportError("writeToDisk", e);
                return false;
            } finally {
                if (is != null) {
                    is.close();
                }

                if (os != null) {
                    os.close();
                }
            }
        } catch (IOException e) {
            view.showError(getString2(R.string.pack_error_download_write_2));
            AppHelpers.reportError("writeToDisk2", e);
            return false;
        }
    }

    /**
     * Cancels the request, empties the temp folder and sets idle so a running write stops and its
     * file is not imported. The timer is stopped even if no request was ever made.
     */
    public void cancelDownload() {
        if (downloadCall != null) {
            downloadCall.cancel();
            clearTempFolder();
            idle = true;
        }
        stopProgressThread();
    }
}
