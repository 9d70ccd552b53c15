package app.backup;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import app.context.ServiceFactory;
import app.repository.RepositoryFactory;
import app.tools.ToolsFragment;
import app.ui.binding.MenuDrawerBinding;
import ir.english_pocket.hvm.english_pocket.R;
import soldalix.UserActions;
import soldalix.data.database.table.CateRelationTable;
import soldalix.data.database.table.WordTable;
import soldalix.features.PocketlyActivity;

/** Reaches the app's screens as the user does, waits for its workers and finds what its screens show. */
public class Jobs {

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

    /**
     * Waits until the view is shown with room on the screen (e.g. once its section or the drawer has
     * opened), drawing its window meanwhile as the screen would, since a drawer slides in as it is drawn.
     */
    public static void waitShown(View view) {
        View root = view.getRootView();
        Canvas screen = new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888));
        waitFor(() -> {
            root.draw(screen);
            Rect visible = new Rect();
            return view.isShown() && view.getGlobalVisibleRect(visible) && !visible.isEmpty();
        });
    }

    /** Scrolls the view into its window, as the user would, and waits until it is shown. */
    public static void reach(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        waitShown(view);
    }

    /**
     * Adds one card the Leitner box trains at once: shown, on its first step, in the default
     * category "1" (made on first use of the category list).
     */
    public static void addTrainableCard(ServiceFactory services, String front, String behind) {
        RepositoryFactory db = services.createDatabaseHelper();
        db.createUserRepository().getNames();
        WordTable card = new WordTable();
        card.setFront(front);
        card.setBehind(behind);
        card.setFrontStat("1");
        card.setShow(true);
        db.createPaymentRepository().addWordIfAbsent(card);
        db.createCourseRepository().addIfValid(new CateRelationTable("1", front, "en", card.getType()));
    }

    /** Opens the app's main screen, as the launcher does after the splash. */
    public static PocketlyActivity launchHome() {
        PocketlyActivity home = Robolectric.buildActivity(PocketlyActivity.class).setup().get();
        UserActions.idle();
        return home;
    }

    /** Opens the main screen's drawer with the Tools tab's menu button and taps one of its items. */
    public static void drawer(PocketlyActivity home, Function<MenuDrawerBinding, View> item) {
        UserActions.tap(((ToolsFragment) home.getCurrentFragment()).binding.menuButton);
        View view = item.apply(home.backupController.binding);
        reach(view);
        UserActions.tap(view);
    }

    /** The sheet shown under this tag, once its views are laid out. */
    @SuppressWarnings("unchecked")
    public static <T extends DialogFragment> T sheet(FragmentActivity activity, String tag) {
        waitFor(() -> {
            DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
            return sheet != null && sheet.getView() != null && sheet.getView().isShown();
        });
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Closes the sheet by tapping the screen above it. */
    public static void tapOutside(DialogFragment sheet) {
        UserActions.tap(sheet.getDialog().findViewById(R.id.touch_outside));
    }

    /** All-files storage access, as the storage permission check asks for it. */
    public static void grantStorage(Context context) {
        shadowOf((Application) context).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Environment.isExternalStorageManager() asks about the first external volume
        ShadowEnvironment.addExternalDir("external");
    }

    /** In the file browser that is open, taps the rows of these names in turn (folders, then the file). */
    public static void pick(String... names) {
        for (String name : names) {
            waitFor(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), name) != null);
            tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), name);
        }
    }

    /** Taps the row (the nearest tappable view) that shows this text under root. */
    public static void tapText(View root, String text) {
        View row = findText(root, text);
        assertNotNull("no view shows \"" + text + "\"", row);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        UserActions.tap(row);
    }

    /** The shown view with exactly this text in the window of view; fails when there is none. */
    public static View shownText(View view, String text) {
        View found = findText(view.getRootView(), text);
        assertNotNull("no view shows \"" + text + "\"", found);
        UserActions.assertShown(found);
        return found;
    }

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
