/*
 * Binds the views of the bottomsheet_pack_install layout, whose root is a CoordinatorLayout, into
 * final fields for direct access. bind checks each required child in a fixed sequence, wraps the
 * included duplicate-options layout in its own DuplicateOptionsBinding, and constructs the object
 * only when every lookup has found a view. The inflate overloads create the tree from the layout
 * resource and then call bind, optionally adding the new root to a parent first. On the first
 * absent view bind throws an exception naming that view's resource, so a partial binding is never
 * returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ButtonProgress;

/**
 * Class for binding view's ids to pack install bottom sheet layout
 */
public final class PackInstallSheetBinding implements ViewBinding {
    /**
     * Returns the CoordinatorLayout received by bind; the whole sheet content sits beneath this
     * view.
     */
    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    /**
     * Set from the view passed to bind, not found by ID, and cast to CoordinatorLayout there.
     */
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final ButtonProgress installProgressButton;
    @NonNull
    public final Button installCloseButton;
    @NonNull
    public final ConstraintLayout massLayout;
    @NonNull
    public final ConstraintLayout seenLayout;
    @NonNull
    public final ConstraintLayout versionLayout;
    @NonNull
    public final ConstraintLayout wordsLayout;
    /**
     * Nested binding over the included duplicate-options layout; the include's child views are
     * reached through it.
     */
    @NonNull
    public final DuplicateOptionsBinding duplicateBinding;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final RecyclerView sampleList;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView massLabelText;
    @NonNull
    public final TextView massValueText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView versionLabelText;
    @NonNull
    public final TextView versionValueText;
    @NonNull
    public final TextView wordsLabelText;
    @NonNull
    public final TextView wordsValueText;
    @NonNull
    public final TextView sampleTitleText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View handlerView;


    /**
     * Stores each reference as given, with no checks. Eleven TextView parameters sit next to each
     * other, so an argument out of order still compiles but would attach text to the wrong view;
     * bind passes them in declared order.
     */
    public PackInstallSheetBinding(@NonNull CoordinatorLayout rootView,
                                    @NonNull ButtonProgress installProgressButton,
                                    @NonNull Button installCloseButton,
                                    @NonNull ConstraintLayout massLayout,
                                    @NonNull ConstraintLayout seenLayout,
                                    @NonNull ConstraintLayout versionLayout,
                                    @NonNull ConstraintLayout wordsLayout,
                                    @NonNull DuplicateOptionsBinding duplicateBinding,
                                    @NonNull LinearLayout buttonLayout,
                                    @NonNull RecyclerView sampleList,
                                    @NonNull TextView labelText,
                                    @NonNull TextView massLabelText,
                                    @NonNull TextView massValueText,
                                    @NonNull TextView valueText,
                                    @NonNull TextView versionLabelText,
                                    @NonNull TextView versionValueText,
                                    @NonNull TextView wordsLabelText,
                                    @NonNull TextView wordsValueText,
                                    @NonNull TextView sampleTitleText,
                                    @NonNull TextView tipText,
                                    @NonNull TextView titleText,
                                    @NonNull View handlerView) {

        this.rootLayout = rootView;
        this.installProgressButton = installProgressButton;
        this.installCloseButton = installCloseButton;
        this.massLayout = massLayout;
        this.seenLayout = seenLayout;
        this.versionLayout = versionLayout;
        this.wordsLayout = wordsLayout;
        this.duplicateBinding = duplicateBinding;
        this.buttonLayout = buttonLayout;
        this.sampleList = sampleList;
        this.labelText = labelText;
        this.massLabelText = massLabelText;
        this.massValueText = massValueText;
        this.valueText = valueText;
        this.versionLabelText = versionLabelText;
        this.versionValueText = versionValueText;
        this.wordsLabelText = wordsLabelText;
        this.wordsValueText = wordsValueText;
        this.sampleTitleText = sampleTitleText;
        this.tipText = tipText;
        this.titleText = titleText;
        this.handlerView = handlerView;
    }

    /**
     * Walks the required child IDs in order and breaks out of the labeled block missingId at the
     * first null lookup. The id variable is updated before every lookup, so after a break it names
     * exactly the view that was not found; once the last check passes the method returns and the
     * throw is never reached.
     */
    @NonNull
    public static app.ui.binding.PackInstallSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Example: with a layout lacking btDlgPackInstallClose, this lookup succeeds, the next
            // returns null, id still holds R.id.btDlgPackInstallClose, and the exception message
            // reports that resource.
            id = R.id.btDlgPackInstall;
            ButtonProgress installProgressButton = ViewBindings.findChildViewById(rootView, id);
            if (installProgressButton == null) {
                break missingId;
            }
            id = R.id.btDlgPackInstallClose;
            Button installCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (installCloseButton == null) {
                break missingId;
            }
            id = R.id.clAdpPackInstallMass;
            ConstraintLayout massLayout = ViewBindings.findChildViewById(rootView, id);
            if (massLayout == null) {
                break missingId;
            }
            id = R.id.clAdpPackInstallSeen;
            ConstraintLayout seenLayout = ViewBindings.findChildViewById(rootView, id);
            if (seenLayout == null) {
                break missingId;
            }
            id = R.id.clAdpPackInstallVersion;
            ConstraintLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
            if (versionLayout == null) {
                break missingId;
            }
            id = R.id.clAdpPackInstallWords;
            ConstraintLayout wordsLayout = ViewBindings.findChildViewById(rootView, id);
            if (wordsLayout == null) {
                break missingId;
            }
            // The duplicate-options section is an included layout, so only its root is required
            // here, kept as a plain View.
            id = R.id.layDlgPackInstallDuplicate;
            View duplicate = ViewBindings.findChildViewById(rootView, id);
            if (duplicate == null) {
                break missingId;
            }
            // The included root is handed to DuplicateOptionsBinding.bind to build the nested
            // binding; this method checks only that the include root itself exists.
            DuplicateOptionsBinding duplicateBinding = DuplicateOptionsBinding.bind(duplicate);

            id = R.id.llDlgPackInstallButton;
            LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }
            id = R.id.rvDlgPackInstallSample;
            RecyclerView sampleList = ViewBindings.findChildViewById(rootView, id);
            if (sampleList == null) {
                break missingId;
            }
            id = R.id.tvAdpPackInstallLable;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.tvAdpPackInstallMassLable;
            TextView massLabelText = ViewBindings.findChildViewById(rootView, id);
            if (massLabelText == null) {
                break missingId;
            }
            id = R.id.tvAdpPackInstallMassValue;
            TextView massValueText = ViewBindings.findChildViewById(rootView, id);
            if (massValueText == null) {
                break missingId;
            }
            id = R.id.tvAdpPackInstallValue;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }
            id = R.id.tvAdpPackInstallVersionLable;
            TextView versionLabelText = ViewBindings.findChildViewById(rootView, id);
            if (versionLabelText == null) {
                break missingId;
            }
            id = R.id.tvAdpPackInstallVersionValue;
            TextView versionValueText = ViewBindings.findChildViewById(rootView, id);
            if (versionValueText == null) {
                break missingId;
            }
            id = R.id.tvAdpPackInstallWordsLable;
            TextView wordsLabelText = ViewBindings.findChildViewById(rootView, id);
            if (wordsLabelText == null) {
                break missingId;
            }
            id = R.id.tvAdpPackInstallWordsValue;
            TextView wordsValueText = ViewBindings.findChildViewById(rootView, id);
            if (wordsValueText == null) {
                break missingId;
            }

            id = R.id.tvDlgPackInstallSampleTitle;
            TextView sampleTitleText = ViewBindings.findChildViewById(rootView, id);
            if (sampleTitleText == null) {
                break missingId;
            }

            id = R.id.tvDlgPackInstallTip;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }
            id = R.id.tvDlgPackInstallTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.vDlgPackInstallHandler;
            View handlerView = ViewBindings.findChildViewById(rootView, id);
            if (handlerView == null) {
                break missingId;
            }
            // Runs only when every lookup found its view; the cast requires the layout root to be
            // a CoordinatorLayout, and any other root type would raise ClassCastException instead
            // of the missing-view error.
            return new app.ui.binding.PackInstallSheetBinding((CoordinatorLayout) rootView,
                    installProgressButton, installCloseButton, massLayout, seenLayout,
                    versionLayout, wordsLayout, duplicateBinding, buttonLayout, sampleList,
                    labelText, massLabelText, massValueText, valueText, versionLabelText,
                    versionValueText, wordsLabelText, wordsValueText,
                    sampleTitleText, tipText, titleText, handlerView);
        }

        // Turns the numeric ID left by the break into its resource name, in package:type/entry
        // form, for the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        // Raising at bind time means no caller ever holds an instance with a null view field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    @NonNull
    public static app.ui.binding.PackInstallSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root is detached and has no
        // layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static app.ui.binding.PackInstallSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false so the inflater returns the sheet's own root
        // rather than parent; parent, when given, only informs the layout parameters.
        View root = inflater.inflate(R.layout.bottomsheet_pack_install, parent, false);
        // attachToParent true needs a non-null parent; the root is added before bind, so a
        // missing-view failure leaves it already attached.
        if (attachToParent) {
            parent.addView(root);
        }
        // The returned binding's getRoot is the view inflated above.
        return bind(root);
    }


}
