/*
 * Gets storage access for the app and calls GrantCallback.onGranted once it is held. On Android 11
 * (R) and later that means all-files access through the system settings screen; earlier it means
 * the read and write external storage runtime permissions. The constructor checks at once. If
 * access is missing, a dialog offers the request or the settings screen, each launched with
 * requestCode. The host activity must pass its results to onActivityResult, which calls back,
 * shows a failure message or offers settings again.
 */
package filebrowser;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.features.PocketlyActivity;
import soldalix.model.enums.Snack;

import app.time.Clock;

public class StoragePermissionChecker {

    public final AppCompatActivity activity;
    /**
     * Tags every launch from this class so onActivityResult can pick out its own results.
     */
    public final int requestCode = 168;
    public GrantCallback callback;
    /**
     * Set at construction and reset on each request; onActivityResult measures elapsed time
     * against it.
     */
    public long lastRequestTime = System.currentTimeMillis();

    public StoragePermissionChecker(AppCompatActivity activity, GrantCallback callback) {
        this.activity = activity;
        this.callback = callback;

        checkPermission();
    }

    public interface GrantCallback {
        void onGranted();
    }

    public void checkPermission() {
        // Already granted calls back at once; otherwise the result of
        // ActivityCompat.shouldShowRequestPermissionRationale for WRITE_EXTERNAL_STORAGE picks the
        // permission dialog (false) or the settings dialog (true).
        if (hasStoragePermission(activity))
            callback.onGranted();
        else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            showPermissionDialog();
        else
            showSettingsDialog();
    }

    public static boolean hasStoragePermission(Context context) {
        // Environment.isExternalStorageManager reports all-files access; below R, both runtime
        // permissions must be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            return Environment.isExternalStorageManager();
        else {
            int READ_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE);
            int WRITE_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return (READ_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED && WRITE_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED);
        }
    }

    /**
     * A denial arriving within 500 ms of the last request, or of construction, opens the settings
     * dialog. A later denial shows the failure snack and restarts the timer. The snack path casts
     * the activity to the type that offers showSnack.
     */
    public void onActivityResult(int requestCode) {
        if (requestCode == this.requestCode) {
            if (hasStoragePermission(activity))
                callback.onGranted();
            else if (System.currentTimeMillis() - lastRequestTime > 500) {
                lastRequestTime = Clock.now();
                ((PocketlyActivity) activity).showSnack(Snack.FAIL, activity.getString(R.string.permission_error_deny));
            } else
                showSettingsDialog();
        }
    }

    public final void requestStoragePermission() {
        lastRequestTime = System.currentTimeMillis();
        // From R on, the app-specific all-files screen is tried first, and if starting it throws,
        // the general all-files list opens instead. Below R, only WRITE_EXTERNAL_STORAGE is
        // requested; its answer arrives in the activity's permission callback, which must also
        // forward requestCode here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse(String.format("package:%s", activity.getPackageName())));
                activity.startActivityForResult(intent, requestCode);
            } catch (Exception e) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                activity.startActivityForResult(intent, requestCode);
            }
        } else
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }

    /**
     * Offered after a request was turned down; it has only a positive button, so cancelling just
     * closes it.
     */
    public final void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.label_warning);
        builder.setMessage(R.string.permission_storage_alert_desc);
        builder.setPositiveButton(R.string.label_settings, this::openSettings);
        builder.setCancelable(true);
        builder.show();
    }

    /**
     * Yes runs requestStoragePermission; No does nothing, and no callback follows.
     */
    public void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.permission_storage_title);
        builder.setMessage(R.string.permission_storage_desc);
        builder.setPositiveButton(R.string.label_yes, this::onSettingsDialogConfirmed);
        builder.setNegativeButton(R.string.label_no, StoragePermissionChecker::ignore);
        builder.setCancelable(true);
        builder.show();
    }

    public final void openSettings(DialogInterface d, int i) {
        // Same launch as requestStoragePermission for R and later, but without resetting
        // lastRequestTime.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse(String.format("package:%s", activity.getPackageName())));
                activity.startActivityForResult(intent, requestCode);
            } catch (Exception e) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                activity.startActivityForResult(intent, requestCode);
            }
        } else {
            // Below R, the app's details page in system settings opens, where the permissions can
            // be switched on.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse(String.format("package:%s", activity.getPackageName()));
            intent.setData(uri);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public final void onSettingsDialogConfirmed(DialogInterface di, int i) {
        requestStoragePermission();
    }

    public static void ignore(DialogInterface di, int i) {
        //Nothing
    }
}
