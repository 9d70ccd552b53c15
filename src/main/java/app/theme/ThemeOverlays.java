/*
 * Builds a themed Context for a view from two sources: the materialThemeOverlay attribute, which
 * can also come from the default style attribute and resource, and a theme attribute set on the
 * view itself. wrapWithOverlay reads the overlay id. It returns the context unchanged when there
 * is no overlay or it is already applied. Otherwise it wraps the context in a ContextThemeWrapper
 * and applies the view's own theme on top.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlays {

    /**
     * readThemeStyleId reads these by position, index 0 first and then index 1, so this order
     * decides which attribute wins.
     */
    public static final int[] themeAttrs =
            new int[] {
                android.R.attr.theme,
                com.google.android.material.R.attr.theme,
            };

    public static final int[] overlayAttrs =
            new int[] {com.google.android.material.R.attr.materialThemeOverlay};

    public static int readThemeStyleId(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, themeAttrs);
        int themeStyleId = a.getResourceId(0, 0);
        int themeEnforcementStyleId = a.getResourceId(1, 0);
        a.recycle();
        return themeStyleId != 0 ? themeStyleId : themeEnforcementStyleId;
    }

    public static int readOverlayId(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a =
                context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int overlayId = a.getResourceId(0, 0);
        a.recycle();
        return overlayId;
    }

    public static Context wrapWithOverlay(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int overlayId = readOverlayId(context, attrs, defStyleAttr, defStyleRes);

        // A context that is already a ContextThemeWrapper whose getThemeResId() equals overlayId is reused, so repeated
        // inflation does not stack wrappers.
        boolean alreadyWrapped =
                context instanceof ContextThemeWrapper
                        && ((ContextThemeWrapper) context).getThemeResId() == overlayId;
        if (overlayId == 0 || alreadyWrapped) {
            return context;
        }

        Context wrapped = new ContextThemeWrapper(context, overlayId);
        int themeStyleId = readThemeStyleId(context, attrs);
        // Applied with force true after the overlay, so the view's own theme overrides overlay
        // values for the same attributes.
        if (themeStyleId != 0) {
            wrapped.getTheme().applyStyle(themeStyleId, true);
        }
        return wrapped;
    }
}
