package app.backup;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.backup.export.ExportImportController;
import app.filter.ProgressCounts;

/** Waits for the export/import workers and records what they report. */
public class Jobs implements ExportImportController.ExportResultCallback {

    public final List<String> messages = new ArrayList<>();
    public final List<String> errors = new ArrayList<>();
    public ProgressCounts result;

    /** Runs the main looper (and its delayed posts) until the condition holds, for at most 20 s. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** All-files storage access, as the storage permission check asks for it. */
    public static void grantStorage(Context context) {
        shadowOf((Application) context).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Environment.isExternalStorageManager() asks about the first external volume
        ShadowEnvironment.addExternalDir("external");
    }

    @Override public void onPathSelected(String path) {}
    @Override public void onProgress(int number) {}
    @Override public synchronized void onResult(ProgressCounts progressCounts) { result = progressCounts; }
    @Override public void onDone() {}
    @Override public synchronized void onError(String errorMessage) { errors.add(errorMessage); }
    @Override public synchronized void onMessage(String message) { messages.add(message); }

    public synchronized boolean hasMessage(String message) { return messages.contains(message); }
    public synchronized boolean hasResult() { return result != null; }

    /** The view showing exactly this text, searched depth first under view; null when none does. */
    public static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
