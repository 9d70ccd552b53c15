/*
 * Binds a LinearLayout root and its single date TextView into final fields. bind is the class's
 * only factory, so callers pass in a view that is already inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

/**
 * Class for binding view's ids to date statistic layout
 */
public final class StatDateItemBinding implements ViewBinding {
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public final LinearLayout rootLayout;

    @NonNull
    public final TextView statDateText;

    public StatDateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView statDateText) {
        this.rootLayout = rootView;
        this.statDateText = statDateText;
    }

    /**
     * If the tvAdpStatDate child is absent, the lookup returns null, the block is left with id set
     * to that ID, and the exception carries its resource name; otherwise the root is cast to
     * LinearLayout and wrapped, so a non-LinearLayout root raises ClassCastException instead.
     */
    @NonNull
    public static app.ui.binding.StatDateItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tvAdpStatDate;
            TextView statDateText = ViewBindings.findChildViewById(rootView, id);
            if (statDateText == null) {
                break missingId;
            }
            return new app.ui.binding.StatDateItemBinding((LinearLayout) rootView, statDateText);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }


}
