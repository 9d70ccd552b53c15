/*
 * Wraps an already-built pad overlay view, whose root must be a ConstraintLayout, in typed
 * references to its three icons and two plain views. There is no inflate method, so a caller
 * obtains the view itself and calls bind. bind looks the five children up in order and throws with
 * the name of the first missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

public final class PadOverlayBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView guideIcon;
    @NonNull
    public final ImageView moveIcon;
    @NonNull
    public final ImageView removeIcon;
    @NonNull
    public final View pad;
    @NonNull
    public final View padCover;

    public PadOverlayBinding(@NonNull ConstraintLayout root,
                             @NonNull ImageView guideIcon,
                             @NonNull ImageView moveIcon,
                             @NonNull ImageView removeIcon,
                             @NonNull View pad,
                             @NonNull View padCover) {
        this.root = root;
        this.guideIcon = guideIcon;
        this.moveIcon = moveIcon;
        this.removeIcon = removeIcon;
        this.pad = pad;
        this.padCover = padCover;
    }

    /**
     * The only way to create this binding. It reads children of the given view, so it must receive
     * the layout root rather than one of its children.
     */
    @NonNull
    public static PadOverlayBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves this block with id set to the missing view. vPad and vPadCover
        // are checked last, so they are reported only when all three icons were found.
        missingId:
        {
            id = R.id.ivPadGuide;
            ImageView guideIcon = ViewBindings.findChildViewById(rootView, id);
            if (guideIcon == null) {
                break missingId;
            }

            id = R.id.ivPadMove;
            ImageView moveIcon = ViewBindings.findChildViewById(rootView, id);
            if (moveIcon == null) {
                break missingId;
            }

            id = R.id.ivPadRemove;
            ImageView removeIcon = ViewBindings.findChildViewById(rootView, id);
            if (removeIcon == null) {
                break missingId;
            }

            id = R.id.vPad;
            View pad = ViewBindings.findChildViewById(rootView, id);
            if (pad == null) {
                break missingId;
            }

            id = R.id.vPadCover;
            View padCover = ViewBindings.findChildViewById(rootView, id);
            if (padCover == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; any other type throws ClassCastException after
            // all five lookups have succeeded.
            return new PadOverlayBinding((ConstraintLayout) rootView, guideIcon, moveIcon, removeIcon, pad, padCover);
        }
        // For a missing vPadCover, getResourceName gives a package:id/vPadCover name, which is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
