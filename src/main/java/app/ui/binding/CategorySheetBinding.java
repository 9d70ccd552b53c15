/*
 * Gives typed access to the views of the category bottom sheet inflated from
 * R.layout.bottomsheet_cate. inflate builds that layout and passes its root to bind, which finds
 * seven child views by ID in order and constructs the binding. The first missing view aborts bind
 * with an exception naming it, so every field of a returned binding is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ButtonProgress;

public final class CategorySheetBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final ButtonProgress addButton;
    @NonNull
    public final ButtonProgress archiveButton;
    @NonNull
    public final EditText nameField;
    @NonNull
    public final LinearLayout optionLayout;
    @NonNull
    public final RecyclerView categoryList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View handle;

    /**
     * Plain assignment with no checks; bind is the path that ensures every argument was actually
     * found.
     */
    public CategorySheetBinding(@NonNull CoordinatorLayout root,
                                @NonNull ButtonProgress addButton,
                                @NonNull ButtonProgress archiveButton,
                                @NonNull EditText nameField,
                                @NonNull LinearLayout optionLayout,
                                @NonNull RecyclerView categoryList,
                                @NonNull TextView titleText,
                                @NonNull View handle) {
        this.root = root;
        this.addButton = addButton;
        this.archiveButton = archiveButton;
        this.nameField = nameField;
        this.optionLayout = optionLayout;
        this.categoryList = categoryList;
        this.titleText = titleText;
        this.handle = handle;
    }

    @NonNull
    public static CategorySheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategorySheetBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating against parent with attach set to false yields the sheet's own root with
        // layout parameters suited to parent, which is the view bind needs. Attaching, if
        // requested, happens next and requires a non-null parent.
        View root = inflater.inflate(R.layout.bottomsheet_cate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategorySheetBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks here with id still holding that view's ID, skipping the
        // constructor call and reaching the throw. If both etDlgCateName and rvDlgCate are
        // missing, only etDlgCateName is reported, because it is checked first.
        missingId:
        {
            id = R.id.btDlgCateAdd;
            ButtonProgress addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.btDlgCateArchive;
            ButtonProgress archiveButton = ViewBindings.findChildViewById(rootView, id);
            if (archiveButton == null) {
                break missingId;
            }

            id = R.id.etDlgCateName;
            EditText nameField = ViewBindings.findChildViewById(rootView, id);
            if (nameField == null) {
                break missingId;
            }

            id = R.id.llDlgCateOption;
            LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionLayout == null) {
                break missingId;
            }

            id = R.id.rvDlgCate;
            RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
            if (categoryList == null) {
                break missingId;
            }

            id = R.id.tvDlgCateTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.vDlgCateHandler;
            View handle = ViewBindings.findChildViewById(rootView, id);
            if (handle == null) {
                break missingId;
            }

            // bind must receive the CoordinatorLayout root of this layout; any other root type
            // fails this cast with ClassCastException.
            return new CategorySheetBinding((CoordinatorLayout) rootView, addButton, archiveButton, nameField, optionLayout, categoryList, titleText, handle);
        }
        // Resolves the ID to its package:id/name form, for example one ending in
        // id/llDlgCateOption when the option row is absent, to build the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // The root captured by bind; when inflate is asked to attach, this is the view added to
        // the parent.
        return root;
    }
}
