/*
 * Binds the two child views of a file-picker list item inflated from R.layout.item_file_picker.
 * The container field and the root are the same ConstraintLayout object, so there is no separate
 * wrapper view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

public final class FilePickerItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout container;

    public final ImageView ivAdpFileIcon;

    public final TextView tvAdpFileName;

    public FilePickerItemBinding(ConstraintLayout rootView, ConstraintLayout container,
            ImageView ivAdpFileIcon, TextView tvAdpFileName) {
        this.rootView = rootView;
        this.container = container;
        this.ivAdpFileIcon = ivAdpFileIcon;
        this.tvAdpFileName = tvAdpFileName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FilePickerItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_file_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FilePickerItemBinding bind(View rootView) {
        // The cast runs before any lookup, so a root of the wrong type fails with
        // ClassCastException before a missing child can be reported.
        ConstraintLayout container = (ConstraintLayout) rootView;

        int id;
        missingId: {
            // id is set before each lookup so that a break leaves the missing id in it for the
            // message below.
            id = R.id.ivAdpFileIcon;
            ImageView ivAdpFileIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAdpFileIcon == null) {
                break missingId;
            }

            id = R.id.tvAdpFileName;
            TextView tvAdpFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvAdpFileName == null) {
                break missingId;
            }

            // rootView is cast again here, so rootView and container hold the same object.
            return new FilePickerItemBinding((ConstraintLayout) rootView, container, ivAdpFileIcon, tvAdpFileName);
        }
        // Reports only the first absent view; if the icon is missing, the name check never runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
