/*
 * Drives the RECORD_AUDIO permission flow for an activity, starting as soon as it is constructed.
 * checkPermission calls the callback at once when the permission is held. Otherwise it shows a
 * rationale dialog whose Yes button records the request in shared preferences and asks Android.
 * Once a request has been recorded and no rationale is due, it shows a dialog that opens the app's
 * settings page instead. In this class callback.onGranted is called only from checkPermission, so
 * a later grant reaches it only if checkPermission runs again.
 */
package app.util2;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import ir.english_pocket.hvm.english_pocket.R;

public class PermissionRequester {
    public final PermissionCallback callback;
    public final AppCompatActivity activity;
    /**
     * The same code tags both the permission request and the settings activity launch, so results
     * for either arrive with 179.
     */
    public final int requestCode = 179;
    /**
     * Set to the current time on construction and again on each requestPermission call.
     */
    public long lastRequestTime = System.currentTimeMillis();

    public PermissionRequester(AppCompatActivity activity, 
                             PermissionCallback callback) {
        this.activity = activity;
        this.callback = callback;
        // Runs the check inside the constructor, so onGranted or a dialog can fire before the
        // constructor returns.
        checkPermission();
    }

    /**
     * Listener for the No button; it takes no action.
     */
    public static void doNothing(DialogInterface dialog, int which) { }

    public static boolean hasAudioPermission(Context context) {
        return ContextCompat.checkSelfPermission(context,
            Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    public void checkPermission() {
        if (hasAudioPermission(activity)) {
            callback.onGranted();
            return;
        }

        // When Android says a rationale is needed, or the permission was never requested,
        // the rationale dialog leads to a request. Otherwise the user is sent to app settings.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO)
                || !wasRequestedBefore()) {
            showRationaleDialog();
        } else {
            showDeniedDialog();
        }
    }

    public final void openAppSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package: URI with this app's own package name makes the settings intent open this
        // app's details page.
        Uri uri = Uri.parse("package:" + this.activity.getPackageName());
        intent.setData(uri);
        this.activity.startActivityForResult(intent, requestCode);
    }

    public final void onRationaleConfirmed(DialogInterface dialog, int which) {
        requestPermission();
    }

    public final void requestPermission() {
        // The stored flag makes later checks without a rationale go to the settings dialog instead
        // of asking again.
        lastRequestTime = System.currentTimeMillis();
        activity.getSharedPreferences("permission_requester", Context.MODE_PRIVATE)
            .edit().putBoolean("record_audio_requested", true).apply();
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, requestCode);
    }

    /**
     * Reads false until requestPermission has run at least once for this app's private
     * preferences.
     */
    private boolean wasRequestedBefore() {
        return activity.getSharedPreferences("permission_requester", Context.MODE_PRIVATE)
            .getBoolean("record_audio_requested", false);
    }

    public final void showDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.label_warning);
        builder.setMessage(R.string.permission_record_alert_title);
        builder.setPositiveButton(R.string.label_settings, 
            (dialog, which) -> PermissionRequester.this.openAppSettings(dialog, which));
        builder.setCancelable(true);
        builder.show();
    }

    public void showRationaleDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.permission_record_title);
        builder.setMessage(R.string.permission_record_desc);
        builder.setPositiveButton(R.string.label_yes,
            (dialog, which) -> onRationaleConfirmed(dialog, which));
        builder.setNegativeButton(R.string.label_no, PermissionRequester::doNothing);
        builder.setCancelable(true);
        builder.show();
    }

    public interface PermissionCallback {
        void onGranted();
    }
}
