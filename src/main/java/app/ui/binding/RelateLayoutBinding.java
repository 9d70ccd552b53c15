/*
 * Wraps an already existing view tree whose root is a ConstraintLayout, exposing its add icon,
 * list, empty-state text, title and line by type. It has no inflate methods, so the caller must
 * supply a root that already contains these children, typically one taken from a larger inflated
 * layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ImageTextView;

public final class RelateLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView ivLayRelateAdd;

    public final RecyclerView rvLayRelate;

    public final ImageTextView tvLayRelateEmpty;

    public final TextView tvLayRelateTitle;

    public final View vLayRelateLine;

    public RelateLayoutBinding(ConstraintLayout rootView, ImageView ivLayRelateAdd,
            RecyclerView rvLayRelate, ImageTextView tvLayRelateEmpty,
            TextView tvLayRelateTitle, View vLayRelateLine) {
        this.rootView = rootView;
        this.ivLayRelateAdd = ivLayRelateAdd;
        this.rvLayRelate = rvLayRelate;
        this.tvLayRelateEmpty = tvLayRelateEmpty;
        this.tvLayRelateTitle = tvLayRelateTitle;
        this.vLayRelateLine = vLayRelateLine;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up five required children under rootView in a fixed order. The first null result skips
     * the constructor and reports that id, and a view of an unexpected class fails its assignment
     * with ClassCastException.
     */
    public static RelateLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            // Assigning id before each lookup keeps the failing id in id after a break; if the add
            // icon and list are found but tvLayRelateEmpty is not, the message names
            // R.id.tvLayRelateEmpty.
            id = R.id.ivLayRelateAdd;
            ImageView ivLayRelateAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivLayRelateAdd == null) {
                break missingId;
            }

            id = R.id.rvLayRelate;
            RecyclerView rvLayRelate = ViewBindings.findChildViewById(rootView, id);
            if (rvLayRelate == null) {
                break missingId;
            }

            id = R.id.tvLayRelateEmpty;
            ImageTextView tvLayRelateEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvLayRelateEmpty == null) {
                break missingId;
            }

            id = R.id.tvLayRelateTitle;
            TextView tvLayRelateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLayRelateTitle == null) {
                break missingId;
            }

            id = R.id.vLayRelateLine;
            View vLayRelateLine = ViewBindings.findChildViewById(rootView, id);
            if (vLayRelateLine == null) {
                break missingId;
            }

            // Reached only when all five children exist; the root cast throws ClassCastException
            // if rootView is not a ConstraintLayout.
            return new RelateLayoutBinding((ConstraintLayout) rootView, ivLayRelateAdd, rvLayRelate, tvLayRelateEmpty,
                    tvLayRelateTitle, vLayRelateLine);
        }
        // getResourceName turns the failing integer id into its resource name so the exception
        // identifies the view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
