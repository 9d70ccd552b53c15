/*
 * Gives typed access to the views of the general-settings bottom sheet inflated from
 * R.layout.bottomsheet_settings_general. Callers obtain an instance through one of the inflate
 * overloads or by passing an existing root to bind. bind looks up twenty-two required children in
 * a fixed order and builds the binding only if all of them are present. If any is absent, it
 * throws instead of returning a partial object, so every public field of a returned binding is
 * non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import net.cachapa.expandablelayout.ExpandableLayout;

import soldalix.utils.library.ImageTextView;

public final class BottomSheetSettingsGeneralBinding implements ViewBinding {
    /**
     * The same view passed to bind, cast to CoordinatorLayout; it is what getRoot hands out.
     */
    public final CoordinatorLayout rootView;

    /**
     * First of five checkbox references; the binding only holds them, and their checked state
     * comes from the layout or from whatever code the caller runs afterwards.
     */
    public final AppCompatCheckBox cbSettAddOptionDesc;

    public final AppCompatCheckBox cbSettAddOptionExample;

    public final AppCompatCheckBox cbSettAddOptionIssue;

    public final AppCompatCheckBox cbSettAddOptionMedia;

    public final AppCompatCheckBox cbSettAddOptionPhonetic;

    /**
     * Four expandable sections; this class never expands or collapses them, it only exposes them.
     */
    public final ExpandableLayout elSettAlert;

    public final ExpandableLayout elSettCardsDisplay;

    public final ExpandableLayout elSettShortcut;

    public final ExpandableLayout elSettToolAddOption;

    public final LinearLayout llLeitnerSettingsOptions;

    public final LinearLayout llSettAddOption;

    public final LinearLayout llSettAlert;

    public final LinearLayout llSettCardsDisplay;

    public final LinearLayout llSettShortcut;

    /**
     * Two switches; as with the checkboxes, reading or listening to their state is left to
     * callers.
     */
    public final SwitchCompat swSettAlert;

    public final SwitchCompat swSettAutoBackup;

    public final TextView tvLeitnerSettingsTitle;

    public final ImageTextView tvSettAppLangSpn;

    public final ImageTextView tvSettCardsDisplaySpn;

    public final TextView tvSettShortcut;

    /**
     * Declared as Button despite its prefix, so the view with this id must really be a Button, or
     * the assignment in bind fails with ClassCastException.
     */
    public final Button tvSettingsGeneralCancel;

    public final View vLeitnerSettingsHandler;

    /**
     * Assigns all twenty-three references in parameter order; swapping two arguments of the same
     * type, such as two ExpandableLayout values, would compile but bind the wrong views, so keep
     * this order in step with the call in bind.
     */
    public BottomSheetSettingsGeneralBinding(CoordinatorLayout rootView,
            AppCompatCheckBox cbSettAddOptionDesc,
            AppCompatCheckBox cbSettAddOptionExample,
            AppCompatCheckBox cbSettAddOptionIssue,
            AppCompatCheckBox cbSettAddOptionMedia,
            AppCompatCheckBox cbSettAddOptionPhonetic, ExpandableLayout elSettAlert,
            ExpandableLayout elSettCardsDisplay,
            ExpandableLayout elSettShortcut,
            ExpandableLayout elSettToolAddOption,
            LinearLayout llLeitnerSettingsOptions, LinearLayout llSettAddOption,
            LinearLayout llSettAlert, LinearLayout llSettCardsDisplay,
            LinearLayout llSettShortcut, SwitchCompat swSettAlert,
            SwitchCompat swSettAutoBackup, TextView tvLeitnerSettingsTitle,
            ImageTextView tvSettAppLangSpn,
            ImageTextView tvSettCardsDisplaySpn, TextView tvSettShortcut,
            Button tvSettingsGeneralCancel, View vLeitnerSettingsHandler) {
        this.rootView = rootView;
        this.cbSettAddOptionDesc = cbSettAddOptionDesc;
        this.cbSettAddOptionExample = cbSettAddOptionExample;
        this.cbSettAddOptionIssue = cbSettAddOptionIssue;
        this.cbSettAddOptionMedia = cbSettAddOptionMedia;
        this.cbSettAddOptionPhonetic = cbSettAddOptionPhonetic;
        this.elSettAlert = elSettAlert;
        this.elSettCardsDisplay = elSettCardsDisplay;
        this.elSettShortcut = elSettShortcut;
        this.elSettToolAddOption = elSettToolAddOption;
        this.llLeitnerSettingsOptions = llLeitnerSettingsOptions;
        this.llSettAddOption = llSettAddOption;
        this.llSettAlert = llSettAlert;
        this.llSettCardsDisplay = llSettCardsDisplay;
        this.llSettShortcut = llSettShortcut;
        this.swSettAlert = swSettAlert;
        this.swSettAutoBackup = swSettAutoBackup;
        this.tvLeitnerSettingsTitle = tvLeitnerSettingsTitle;
        this.tvSettAppLangSpn = tvSettAppLangSpn;
        this.tvSettCardsDisplaySpn = tvSettCardsDisplaySpn;
        this.tvSettShortcut = tvSettShortcut;
        this.tvSettingsGeneralCancel = tvSettingsGeneralCancel;
        this.vLeitnerSettingsHandler = vLeitnerSettingsHandler;
    }

    /**
     * Returns rootView unchanged, typed as CoordinatorLayout so callers can use that API without
     * casting.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating without a container; the root then has no parent-derived layout
     * parameters and must be attached by the caller.
     */
    public static BottomSheetSettingsGeneralBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetSettingsGeneralBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is kept false so that inflate returns the new root rather than parent;
        // attaching is then done separately below, so bind always receives the inflated view
        // itself.
        View root = inflater.inflate(R.layout.bottomsheet_settings_general, parent, false);
        // With attachToParent true and parent null, addView throws NullPointerException; with it
        // false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup both checks presence and fixes the view type: findChildViewById is generic, so
     * the assignment casts the found view to the declared field type and throws ClassCastException
     * if it differs, which is a different failure from the missing-view error below.
     */
    public static BottomSheetSettingsGeneralBinding bind(View rootView) {
        int id;
        missingId: {
            // Setting id before every lookup means that when the block breaks, id names exactly
            // the view that was not found; if the five checkboxes are found but elSettAlert is
            // not, the message carries the name of R.id.elSettAlert.
            id = R.id.cbSettAddOptionDesc;
            AppCompatCheckBox cbSettAddOptionDesc = ViewBindings.findChildViewById(rootView, id);
            if (cbSettAddOptionDesc == null) {
                break missingId;
            }

            id = R.id.cbSettAddOptionExample;
            AppCompatCheckBox cbSettAddOptionExample = ViewBindings.findChildViewById(rootView, id);
            if (cbSettAddOptionExample == null) {
                break missingId;
            }

            id = R.id.cbSettAddOptionIssue;
            AppCompatCheckBox cbSettAddOptionIssue = ViewBindings.findChildViewById(rootView, id);
            if (cbSettAddOptionIssue == null) {
                break missingId;
            }

            id = R.id.cbSettAddOptionMedia;
            AppCompatCheckBox cbSettAddOptionMedia = ViewBindings.findChildViewById(rootView, id);
            if (cbSettAddOptionMedia == null) {
                break missingId;
            }

            id = R.id.cbSettAddOptionPhonetic;
            AppCompatCheckBox cbSettAddOptionPhonetic = ViewBindings.findChildViewById(rootView, id);
            if (cbSettAddOptionPhonetic == null) {
                break missingId;
            }

            id = R.id.elSettAlert;
            ExpandableLayout elSettAlert = ViewBindings.findChildViewById(rootView, id);
            if (elSettAlert == null) {
                break missingId;
            }

            id = R.id.elSettCardsDisplay;
            ExpandableLayout elSettCardsDisplay = ViewBindings.findChildViewById(rootView, id);
            if (elSettCardsDisplay == null) {
                break missingId;
            }

            id = R.id.elSettShortcut;
            ExpandableLayout elSettShortcut = ViewBindings.findChildViewById(rootView, id);
            if (elSettShortcut == null) {
                break missingId;
            }

            id = R.id.elSettToolAddOption;
            ExpandableLayout elSettToolAddOption = ViewBindings.findChildViewById(rootView, id);
            if (elSettToolAddOption == null) {
                break missingId;
            }

            id = R.id.llLeitnerSettingsOptions;
            LinearLayout llLeitnerSettingsOptions = ViewBindings.findChildViewById(rootView, id);
            if (llLeitnerSettingsOptions == null) {
                break missingId;
            }

            id = R.id.llSettAddOption;
            LinearLayout llSettAddOption = ViewBindings.findChildViewById(rootView, id);
            if (llSettAddOption == null) {
                break missingId;
            }

            id = R.id.llSettAlert;
            LinearLayout llSettAlert = ViewBindings.findChildViewById(rootView, id);
            if (llSettAlert == null) {
                break missingId;
            }

            id = R.id.llSettCardsDisplay;
            LinearLayout llSettCardsDisplay = ViewBindings.findChildViewById(rootView, id);
            if (llSettCardsDisplay == null) {
                break missingId;
            }

            id = R.id.llSettShortcut;
            LinearLayout llSettShortcut = ViewBindings.findChildViewById(rootView, id);
            if (llSettShortcut == null) {
                break missingId;
            }

            id = R.id.swSettAlert;
            SwitchCompat swSettAlert = ViewBindings.findChildViewById(rootView, id);
            if (swSettAlert == null) {
                break missingId;
            }

            id = R.id.swSettAutoBackup;
            SwitchCompat swSettAutoBackup = ViewBindings.findChildViewById(rootView, id);
            if (swSettAutoBackup == null) {
                break missingId;
            }

            id = R.id.tvLeitnerSettingsTitle;
            TextView tvLeitnerSettingsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLeitnerSettingsTitle == null) {
                break missingId;
            }

            id = R.id.tvSettAppLangSpn;
            ImageTextView tvSettAppLangSpn = ViewBindings.findChildViewById(rootView, id);
            if (tvSettAppLangSpn == null) {
                break missingId;
            }

            id = R.id.tvSettCardsDisplaySpn;
            ImageTextView tvSettCardsDisplaySpn = ViewBindings.findChildViewById(rootView, id);
            if (tvSettCardsDisplaySpn == null) {
                break missingId;
            }

            id = R.id.tvSettShortcut;
            TextView tvSettShortcut = ViewBindings.findChildViewById(rootView, id);
            if (tvSettShortcut == null) {
                break missingId;
            }

            id = R.id.tvSettingsGeneralCancel;
            Button tvSettingsGeneralCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsGeneralCancel == null) {
                break missingId;
            }

            id = R.id.vLeitnerSettingsHandler;
            View vLeitnerSettingsHandler = ViewBindings.findChildViewById(rootView, id);
            if (vLeitnerSettingsHandler == null) {
                break missingId;
            }

            // Reached only after all twenty-two child lookups return non-null; the root cast
            // happens last, so a root of the wrong type is detected only once every child has been
            // found.
            return new BottomSheetSettingsGeneralBinding((CoordinatorLayout) rootView, cbSettAddOptionDesc,
                    cbSettAddOptionExample, cbSettAddOptionIssue, cbSettAddOptionMedia, cbSettAddOptionPhonetic,
                    elSettAlert, elSettCardsDisplay, elSettShortcut, elSettToolAddOption, llLeitnerSettingsOptions,
                    llSettAddOption, llSettAlert, llSettCardsDisplay, llSettShortcut, swSettAlert, swSettAutoBackup,
                    tvLeitnerSettingsTitle, tvSettAppLangSpn, tvSettCardsDisplaySpn, tvSettShortcut,
                    tvSettingsGeneralCancel, vLeitnerSettingsHandler);
        }
        // Converts the failing integer id into a readable resource name; only the first absent
        // view in lookup order is ever named.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException to signal that a required view is absent from the layout
        // this binding was written for.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
