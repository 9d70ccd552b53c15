/*
 * Checks that plain-text ACTION_SEND and ACTION_PROCESS_TEXT intents, limited to this app's
 * package, each resolve to exactly one activity, AddDialog. It then checks that AddDialog, started
 * with either intent, puts the passed text into its front field.
 */
package app.wordlist;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.List;

import soldalix.features.add.AddDialog;

/** J5 reached from another app: shared text and selected text open AddDialog with the text as the front. */
@RunWith(RobolectricTestRunner.class)
public class AddFromOtherAppsTest {

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Test
    public void sharedAndSelectedTextBecomeTheFront() {
        Context context = RuntimeEnvironment.getApplication();
        // the device's shared storage, which the media section checks
        ShadowEnvironment.setExternalStorageDirectory(storage.getRoot().toPath());
        ShadowEnvironment.addExternalDir(storage.getRoot().getPath());
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "apple");
        Intent select = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain").putExtra(Intent.EXTRA_PROCESS_TEXT, "pear");
        for (Intent intent : new Intent[]{send, select}) {
            // Limiting the intent to the app's own package makes the count of 1 mean that
            // AddDialog is the app's only handler for that action.
            intent.setPackage(context.getPackageName());
            List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
            assertEquals(1, found.size());
            assertEquals(AddDialog.class.getName(), found.get(0).activityInfo.name);
        }

        // Each dialog is built from the intent that was resolved, so the text arrives in the extra
        // another app would set.
        AddDialog shared = Robolectric.buildActivity(AddDialog.class, send).setup().get();
        assertEquals("apple", shared.binding.etDlgAddWord.getText().toString());
        AddDialog selected = Robolectric.buildActivity(AddDialog.class, select).setup().get();
        assertEquals("pear", selected.binding.etDlgAddWord.getText().toString());
    }
}
