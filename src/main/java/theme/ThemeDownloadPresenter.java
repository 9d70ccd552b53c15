/*
 * Fetches the list of downloadable themes and installs a chosen one. Installing downloads the
 * theme archive into the temp folder, extracts it into the theme folder, and saves the theme id
 * and name in preferences. While the request runs, a background thread advances a timed progress
 * from 1 to 89, one step per second, until the response arrives and stops it. The cancelled flag
 * is shared between cancelDownload and the copy loop in writeToDisk, so a cancel halts copying and
 * blocks the install. Every result reaches the user through the ThemeDownloadView callbacks.
 */
package theme;

import android.content.Context;

import app.base.BasePresenter;
import app.base.PresenterContract;

import app.util2.AppHelpers;
import app.util2.Crypto;

import app.database.ApiCallback;

import ir.english_pocket.hvm.english_pocket.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.crypto.Cipher;

import app.storage.FileFormat;
import app.storage.TempFolder;

import net.lingala.zip4j.ZipFile;

import net.lingala.zip4j.exception.ZipException;

import soldalix.data.api.model.ThemeModel;
import soldalix.data.api.request.GetThemeModel;
import soldalix.utils.CPPConst;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import net.lingala.zip4j.progress.ProgressMonitor;

import okhttp3.ResponseBody;

public class ThemeDownloadPresenter extends BasePresenter implements PresenterContract {

    /**
     * The progress-counting thread; null when none has been started or after stopThread.
     */
    public Thread thread;
    public int progress;
    public Call call;
    /**
     * Starts true so the copy loop stays shut until downloadTheme clears it; cancelDownload sets
     * it again.
     */
    public boolean cancelled = true;

    public ThemeDownloadPresenter(Context context, ThemeDownloadView view) {
        super(context, view);
    }


    /**
     * Interrupting wakes runProgress from its sleep, which ends its loop.
     */
    private void stopThread() {
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    /**
     * Writes the downloaded body to disk.
     *
     * @param destination the file we want to save on disk after download
     * @param body        actual data to save on disk
     */
    private boolean writeToDisk(File destination, ResponseBody body) {
        // Despite its name, this holds whether the copy finished without an IOException; it is
        // true even when a cancel stopped the loop partway, so callers also check cancelled.
        boolean directoryCreated;
        InputStream inputStream = null;
        OutputStream outputStream = null;
        ((ThemeDownloadView) view).updateProgress(getString2(R.string.pack_progress_transform), 90);
        try {
            byte[] fileReader = new byte[4096];
            inputStream = body.byteStream();
            outputStream = new FileOutputStream(destination);
            // Copies 4096 bytes at a time until end of stream, when read returns -1, or until
            // cancelled turns true.
            while (!cancelled) {
                int read = inputStream.read(fileReader);
                if (read == -1)
                    break;
                outputStream.write(fileReader, 0, read);
            }
            outputStream.flush();
            directoryCreated = true;
        }
        catch (IOException e) {
            ((ThemeDownloadView) view).showError(getString2(R.string.pack_error_download_p));
            AppHelpers.reportError("1writeToDisk", e);
            directoryCreated = false;
        }
        finally {
            // A failure while closing overrides the copy result and returns false, after its own
            // error is shown.
            try {
                if (inputStream != null)
                    inputStream.close();
                if (outputStream != null)
                    outputStream.close();
            }
            catch (IOException e) {
                ((ThemeDownloadView) view).showError(getString2(R.string.pack_error_download_write_2));
                AppHelpers.reportError("2writeToDisk2", e);
                return false;
            }
        }
        return directoryCreated;
    }



    /**
     * Cancels the request, empties the temp folder and raises cancelled only when a download was
     * started; the progress thread is stopped in every case.
     */
    public void cancelDownload() {
        if (call != null) {
            call.cancel();
            TempFolder.FOLDER_TEMP.clean(context);
            cancelled = true;
        }
        stopThread();
    }

    /**
     * Step n posts 90 * n / 90, which is n itself, so the bar climbs by one per second: after 45
     * seconds it shows 45. An interrupt breaks out early, and either way the last post is 90 with
     * the transform label.
     */
    public final void runProgress() {
        progress = 1;
        while (progress < 90) {
            try {
                ((ThemeDownloadView) view).updateProgress(null, 90 * (progress++) / 90);
                // one step per second
                Thread.sleep(1000);
            }
            catch (InterruptedException e) {
                break;
            }
        }
        ((ThemeDownloadView) view).updateProgress(context.getString(R.string.pack_progress_transform), 90);
    }

    public void loadThemes() {
        fetchThemes();
    }

    /**
     * Without a connection no request is made and the disconnect message is shown instead; results
     * and errors arrive later through the callback.
     */
    public final void fetchThemes() {
        if (AppHelpers.isNetworkConnected(context)) {
            loader.createLocalStore().getApi(context).getThemes(CPPConst.webToken()).enqueue(new ApiCallback<GetThemeModel>() {
                @Override
                public void onSuccess(GetThemeModel result) {
                    ((ThemeDownloadView) view).showThemes(AppHelpers.listOrEmpty(result.getThemes()));
                }

                @Override
                public void onError(int responseCode, String errorMessage) {
                    // A code of NO_ANSWER shows the supplied message, and any other code is formatted
                    // into callback_error.
                    String message = responseCode != ApiCallback.NO_ANSWER ? getFormattedString(R.string.callback_error, responseCode) : errorMessage;
                    ((ThemeDownloadView) view).showMessage(message);
                }
            });
        }
        else
            ((ThemeDownloadView) view).showMessage(getString2(R.string.error_disconnect));
    }


    public void resetTheme() {
        loader.createPrefsManager().setThemeId(0);
        TempFolder.FOLDER_THEME.clean(context);
    }

    /**
     * Runs runProgress off the calling thread; the reference is kept so stopThread can interrupt
     * it.
     */
    public final void startProgressThread() {
        thread = new Thread(this::runProgress);
        thread.start();
    }

    public final void sendThemeId(int themeId) {
        // Reports the installed theme id to the server with an ApiCallback that overrides nothing.
        loader.createLocalStore().getApi(context).sendTheme(themeId).enqueue(new ApiCallback() {});
    }

    public final boolean unzipTheme(String zipFileName) {
        boolean success = false;
        try {
            File file = TempFolder.FOLDER_TEMP.getFile(context, zipFileName);
            File destinationDir = TempFolder.FOLDER_THEME.getFile(context, zipFileName);
            ZipFile za = new ZipFile(file);
            if (za.isValidZipFile()) {
                if (za.isEncrypted()) {
                    // For encrypted archives the password is obtained by AES-decrypting one stored
                    // constant with another and reading the bytes as UTF-8.
                    byte[] passBytes = Crypto.aesCrypt(Cipher.DECRYPT_MODE, CPPConst.publicKey(), CPPConst.zipKey());
                    String password = Crypto.bytesToUtf8(passBytes);
                    za.setPassword(password.toCharArray());
                }
                // In thread mode extractAll returns at once, so the loop below polls the monitor
                // every 300 ms until it is READY and then reads its result.
                za.setRunInThread(true);
                za.extractAll(destinationDir.getAbsolutePath());
                ProgressMonitor progressMonitor = za.getProgressMonitor();
                while (!progressMonitor.getState().equals(ProgressMonitor.State.READY)) {
                    Thread.sleep(300);
                }
                success = progressMonitor.getResult() == ProgressMonitor.Result.SUCCESS;
                if (!success)
                    ((ThemeDownloadView) view).showError(getString2(R.string.anki_import_error_restore_zip));
            }
            else
                ((ThemeDownloadView) view).showError(getString2(R.string.anki_import_error_not_zip));
        }
        catch (ZipException e) {
            ((ThemeDownloadView) view).showError(getString2(R.string.anki_import_error_restore_zip));
        }
        catch (InterruptedException e) {
            ((ThemeDownloadView) view).showError(getString2(R.string.anki_import_error_restore_interrupt));
        }
        return success;
    }

    /**
     * The request path is FileFormat.THEME's value followed by the theme id, and the archive is
     * saved under the id alone, which is also the name unzipTheme looks up.
     */
    public void downloadTheme(ThemeModel theme) {
        ((ThemeDownloadView) view).showProgress(getString2(R.string.pack_progress_download));
        startProgressThread();
        cancelled = false;
        call = null;
        call = loader.createLocalStore().getApi(context).download(FileFormat.THEME.value + theme.getId());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> callback, Response<ResponseBody> response) {
                stopThread();
                // The temp folder is emptied of earlier files before the archive is written into
                // it.
                if (response.isSuccessful() && TempFolder.FOLDER_TEMP.checkExistOrCreate(context)) {
                    TempFolder.FOLDER_TEMP.clean(context);
                    File file = TempFolder.FOLDER_TEMP.getFile(context, String.valueOf(theme.getId()));
                    if (writeToDisk(file, response.body()) && !cancelled) {
                        // The old theme's files are removed before extracting, so a failed
                        // extraction leaves no theme on disk; resetTheme then sets the stored id
                        // to 0 to match.
                        TempFolder.FOLDER_THEME.clean(context);
                        boolean extracted = unzipTheme(String.valueOf(theme.getId()));
                        TempFolder.FOLDER_TEMP.clean(context);
                        // Prefs change only after a successful extraction and temp cleanup.
                        if (extracted) {
                            loader.createPrefsManager().setThemeId(theme.getId());
                            loader.createPrefsManager().setThemeAppName(theme.getTitle());
                            sendThemeId(theme.getId());
                            ((ThemeDownloadView) view).showError(getString2(R.string.theme_installed_successfully));
                            ((ThemeDownloadView) view).onThemeInstalled();
                        }
                        else
                            resetTheme();
                    }
                } else {
                    ((ThemeDownloadView) view).showError(getString2(R.string.pack_error_download_response));
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> callback, Throwable e) {
                stopThread();
                ((ThemeDownloadView) view).showError(getString2(R.string.pack_error_download_fail));
            }
        });
    }
}
