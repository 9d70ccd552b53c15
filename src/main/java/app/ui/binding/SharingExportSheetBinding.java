/*
 * Binds the widgets of the sharing export bottom sheet, inflated from
 * R.layout.bottomsheet_sharing_export, to final fields. Both inflate variants end in bind, which
 * resolves ten child views by ID in a fixed order. A null result at any step jumps to a single
 * throw that names that ID. Only when all ten are found does bind build the binding with the
 * CoordinatorLayout root, which getRoot then exposes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ButtonProgress;
import soldalix.utils.library.ImageTextView;

public final class SharingExportSheetBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final ButtonProgress addButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final EditText nameField;
    @NonNull
    public final LinearLayout categoryLayout;
    @NonNull
    public final ImageTextView addressSpinner;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageTextView titleSpinner;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View handle;

    /**
     * Assigns references without checking them; bind calls this only after every lookup has
     * returned a view.
     */
    public SharingExportSheetBinding(@NonNull CoordinatorLayout root,
                                     @NonNull ButtonProgress addButton,
                                     @NonNull Button cancelButton,
                                     @NonNull EditText nameField,
                                     @NonNull LinearLayout categoryLayout,
                                     @NonNull ImageTextView addressSpinner,
                                     @NonNull TextView descriptionText,
                                     @NonNull TextView countText,
                                     @NonNull ImageTextView titleSpinner,
                                     @NonNull TextView titleText,
                                     @NonNull View handle) {
        this.root = root;
        this.addButton = addButton;
        this.cancelButton = cancelButton;
        this.nameField = nameField;
        this.categoryLayout = categoryLayout;
        this.addressSpinner = addressSpinner;
        this.descriptionText = descriptionText;
        this.countText = countText;
        this.titleSpinner = titleSpinner;
        this.titleText = titleText;
        this.handle = handle;
    }

    /**
     * Inflates with no parent, so the root gets no container layout parameters and is left
     * unattached for the caller to place.
     */
    @NonNull
    public static SharingExportSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SharingExportSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent supplies layout parameters while attach stays false, so the inflated sheet
        // root, not parent, is returned and passed to bind.
        View root = inflater.inflate(R.layout.bottomsheet_sharing_export, parent, false);
        // A true flag requires a non-null parent, because the root is added to it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SharingExportSheetBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this block to the throw, with id naming the view that
        // failed; later lookups are skipped.
        missingId:
        {
            id = R.id.btSharingExportAdd;
            ButtonProgress addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            // The type is inferred from the variable, so a non-Button view under
            // btSharingExportCancel throws ClassCastException here.
            id = R.id.btSharingExportCancel;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.etSharingExportName;
            EditText nameField = ViewBindings.findChildViewById(rootView, id);
            if (nameField == null) {
                break missingId;
            }

            id = R.id.llSharingExportSpnCate;
            LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
            if (categoryLayout == null) {
                break missingId;
            }

            // Checked fifth. If this view and tvSharingExportDesc are both absent, only
            // tvShareExportAddress appears in the error.
            id = R.id.tvShareExportAddress;
            ImageTextView addressSpinner = ViewBindings.findChildViewById(rootView, id);
            if (addressSpinner == null) {
                break missingId;
            }

            id = R.id.tvSharingExportDesc;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.tvSharingExportSpnCount;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.tvSharingExportSpnTitle;
            ImageTextView titleSpinner = ViewBindings.findChildViewById(rootView, id);
            if (titleSpinner == null) {
                break missingId;
            }

            id = R.id.tvSharingExportTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.vSharingExportHandler;
            View handle = ViewBindings.findChildViewById(rootView, id);
            if (handle == null) {
                break missingId;
            }

            // bind must receive this layout's CoordinatorLayout root, because the cast fails for
            // any other view type.
            return new SharingExportSheetBinding((CoordinatorLayout) rootView, addButton, cancelButton, nameField, categoryLayout, addressSpinner, descriptionText, countText, titleSpinner, titleText, handle);
        }
        // For an absent vSharingExportHandler, the last lookup, the message is "Missing required
        // view with ID: " plus its package:id/vSharingExportHandler name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the CoordinatorLayout that bind received.
        return root;
    }
}
