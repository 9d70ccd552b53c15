/*
 * Binds the views of the card picker bottom-sheet layout to typed, final fields, so callers reach
 * each widget without repeated lookups. The inflate methods build the layout from
 * R.layout.bottomsheet_card_picker and hand its root to bind. bind looks up sixteen child views by
 * ID in a fixed order and passes them, with the root, to the constructor. If any lookup returns
 * null, bind stops at that view and throws with its resource name, so a returned binding has every
 * field set. getRoot returns the CoordinatorLayout that bind was given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import net.cachapa.expandablelayout.ExpandableLayout;

import soldalix.utils.library.ButtonProgress;
import soldalix.utils.library.ImageTextView;

public final class CardPickerSheetBinding implements ViewBinding {

    /**
     * The view handed to bind, cast to CoordinatorLayout; every other field is a view looked up
     * beneath it.
     */
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final ButtonProgress addButton;
    @NonNull
    public final ButtonProgress deleteButton;
    @NonNull
    public final AppCompatCheckBox selectAllCheckBox;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ExpandableLayout descriptionLayout;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final LinearLayout optionLayout;
    @NonNull
    public final RecyclerView pickList;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView loadText;
    @NonNull
    public final ImageView questionIcon;
    @NonNull
    public final ImageTextView categorySpinner;
    @NonNull
    public final ImageTextView methodSpinner;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View handle;

    public CardPickerSheetBinding(@NonNull CoordinatorLayout root,
                                  @NonNull ButtonProgress addButton,
                                  @NonNull ButtonProgress deleteButton,
                                  @NonNull AppCompatCheckBox selectAllCheckBox,
                                  @NonNull ConstraintLayout container,
                                  @NonNull ExpandableLayout descriptionLayout,
                                  @NonNull EditText inputField,
                                  @NonNull ImageView emptyImage,
                                  @NonNull LinearLayout optionLayout,
                                  @NonNull RecyclerView pickList,
                                  @NonNull TextView descriptionText,
                                  @NonNull TextView loadText,
                                  @NonNull ImageView questionIcon,
                                  @NonNull ImageTextView categorySpinner,
                                  @NonNull ImageTextView methodSpinner,
                                  @NonNull TextView titleText,
                                  @NonNull View handle) {
        this.root = root;
        this.addButton = addButton;
        this.deleteButton = deleteButton;
        this.selectAllCheckBox = selectAllCheckBox;
        this.container = container;
        this.descriptionLayout = descriptionLayout;
        this.inputField = inputField;
        this.emptyImage = emptyImage;
        this.optionLayout = optionLayout;
        this.pickList = pickList;
        this.descriptionText = descriptionText;
        this.loadText = loadText;
        this.questionIcon = questionIcon;
        this.categorySpinner = categorySpinner;
        this.methodSpinner = methodSpinner;
        this.titleText = titleText;
        this.handle = handle;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached to anything; the caller must place the returned root itself.
     */
    @NonNull
    public static CardPickerSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardPickerSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters suited to that container, while
        // false keeps it from attaching. Attaching is done separately below, so bind always
        // receives the inflated root and not the parent.
        View root = inflater.inflate(R.layout.bottomsheet_card_picker, parent, false);
        // When attachToParent is true, the caller must also supply parent, because the view is
        // added to it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardPickerSheetBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so that after a break it still names the view
        // that was not found.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the return and falling
        // through to the throw below; only the first missing view in the lookup order is reported.
        missingId:
        {
            // Lookups run in this order, so if both btPickAdd and btPickDelete are absent, the
            // error names btPickAdd.
            id = R.id.btPickAdd;
            ButtonProgress addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.btPickDelete;
            ButtonProgress deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.cbPickAll;
            AppCompatCheckBox selectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (selectAllCheckBox == null) {
                break missingId;
            }

            id = R.id.clPickContainer;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.elPickDesc;
            ExpandableLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (descriptionLayout == null) {
                break missingId;
            }

            id = R.id.etPickInput;
            EditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = R.id.ivPickEmpty;
            ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyImage == null) {
                break missingId;
            }

            id = R.id.llPickOption;
            LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionLayout == null) {
                break missingId;
            }

            id = R.id.rvPick;
            RecyclerView pickList = ViewBindings.findChildViewById(rootView, id);
            if (pickList == null) {
                break missingId;
            }

            id = R.id.tvPickDesc;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.tvPickLoad;
            TextView loadText = ViewBindings.findChildViewById(rootView, id);
            if (loadText == null) {
                break missingId;
            }

            // findChildViewById returns a generic type inferred from the variable. If the layout
            // holds a view under this ID that is not an ImageView, the assignment throws
            // ClassCastException instead of breaking to the missing-view error.
            id = R.id.tvPickQuset;
            ImageView questionIcon = ViewBindings.findChildViewById(rootView, id);
            if (questionIcon == null) {
                break missingId;
            }

            id = R.id.tvPickSpnCate;
            ImageTextView categorySpinner = ViewBindings.findChildViewById(rootView, id);
            if (categorySpinner == null) {
                break missingId;
            }

            id = R.id.tvPickSpnMethod;
            ImageTextView methodSpinner = ViewBindings.findChildViewById(rootView, id);
            if (methodSpinner == null) {
                break missingId;
            }

            id = R.id.tvPickTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.vPickHandler;
            View handle = ViewBindings.findChildViewById(rootView, id);
            if (handle == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so bind must be given this layout's
            // CoordinatorLayout root; any other view type throws ClassCastException here.
            return new CardPickerSheetBinding((CoordinatorLayout) rootView, addButton, deleteButton, selectAllCheckBox, container, descriptionLayout, inputField, emptyImage, optionLayout, pickList, descriptionText, loadText, questionIcon, categorySpinner, methodSpinner, titleText, handle);
        }
        // getResourceName turns the numeric ID into its package:id/name form; a missing delete
        // button gives a name ending in id/btPickDelete, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, means callers never receive a partly bound
        // sheet.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same CoordinatorLayout that was passed to bind, which is also the view
        // inflate adds to a parent.
        return root;
    }
}
