/*
 * Binds an existing view tree, with a ConstraintLayout root, to a SwitchCompat, two TextViews and
 * a plain View. It offers only bind, so callers must supply a view they already have. The four
 * children are looked up in order, and the first missing id ends binding with NullPointerException
 * naming that id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

public final class ShowSwitchRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SwitchCompat showSwitch;

    @NonNull
    public final TextView switchText;

    @NonNull
    public final TextView titleText;

    /**
     * Bound from id vLayShowLine.
     */
    @NonNull
    public final View dividerView;

    public ShowSwitchRowBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull SwitchCompat showSwitch,
                                 @NonNull TextView switchText,
                                 @NonNull TextView titleText,
                                 @NonNull View dividerView) {
        this.root = rootView;
        this.showSwitch = showSwitch;
        this.switchText = switchText;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Unlike GroupItemBinding.bind, the root cast happens last, after all four lookups. A missing
     * child is therefore reported before a wrong root type.
     */
    @NonNull
    public static ShowSwitchRowBinding bind(@NonNull View view) {
        // id of the view currently looked up, reported when it is missing
        int _v;
        final SwitchCompat swLayShow = ViewBindings.findChildViewById(view, R.id.swLayShow);
        if (swLayShow == null) {
            _v = R.id.swLayShow;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.tvLayShowSwitch;
        final TextView tvLayShowSwitch = ViewBindings.findChildViewById(view, R.id.tvLayShowSwitch);
        if (tvLayShowSwitch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.tvLayShowTitle;
        final TextView tvLayShowTitle = ViewBindings.findChildViewById(view, R.id.tvLayShowTitle);
        if (tvLayShowTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.vLayShowLine;
        final View vLayShowLine = ViewBindings.findChildViewById(view, R.id.vLayShowLine);
        if (vLayShowLine == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        // The two TextViews are adjacent parameters of the same type, so tvLayShowSwitch must stay
        // before tvLayShowTitle to land in switchText and titleText.
        return new ShowSwitchRowBinding((ConstraintLayout) view,
                swLayShow, tvLayShowSwitch, tvLayShowTitle, vLayShowLine);
    }
}
