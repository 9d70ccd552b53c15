package soldalix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Test support: acts on a screen only as a user can, on views that are shown and have room on the screen. */
public final class UserActions {

    private UserActions() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fails unless the view is shown, laid out with a size, at least partly inside its window, and, as an image, draws something. */
    public static void assertShown(View view) {
        idle();
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        Rect visible = new Rect();
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no room on the screen", view.getGlobalVisibleRect(visible) && !visible.isEmpty());
        if (view instanceof ImageView) {
            assertTrue(name + " draws nothing", ((ImageView) view).getDrawable() != null || view.getBackground() != null);
        }
    }

    public static void tap(View view) {
        assertShown(view);
        view.performClick();
        idle();
    }

    public static void longPress(View view) {
        assertShown(view);
        view.performLongClick();
        idle();
    }

    public static void type(TextView field, CharSequence text) {
        assertShown(field);
        field.setText(text);
        idle();
    }
}
