/*
 * Binds one mission row from R.layout.item_mission, whose ConstraintLayout root also serves as the
 * content layout. inflate builds the row against a parent and passes the root to bind. bind checks
 * five child IDs in order and throws, naming the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class MissionItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ExpandableLayout descriptionLayout;
    @NonNull
    public final ImageView descriptionIcon;
    @NonNull
    public final ImageView medalIcon;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView nameText;

    /**
     * root and contentLayout are separate parameters, but bind passes the same view for both.
     */
    public MissionItemBinding(@NonNull ConstraintLayout root,
                              @NonNull ConstraintLayout contentLayout,
                              @NonNull ExpandableLayout descriptionLayout,
                              @NonNull ImageView descriptionIcon,
                              @NonNull ImageView medalIcon,
                              @NonNull TextView descriptionText,
                              @NonNull TextView nameText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.descriptionLayout = descriptionLayout;
        this.descriptionIcon = descriptionIcon;
        this.medalIcon = medalIcon;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
    }

    /**
     * Only the three-argument form exists, so callers always give a parent and an attach flag.
     * With false, the row gets layout parameters from parent without being added to it.
     */
    @NonNull
    public static MissionItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_mission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MissionItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // No lookup here: the content layout is the root itself, cast to ConstraintLayout, so
            // a root of another type throws ClassCastException before any child is checked.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            // If elAdpMissionDesc is absent, id still equals it when the block is left, so the
            // throw names it.
            id = R.id.elAdpMissionDesc;
            ExpandableLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (descriptionLayout == null) {
                break missingId;
            }

            id = R.id.ivAdpMissionDesc;
            ImageView descriptionIcon = ViewBindings.findChildViewById(rootView, id);
            if (descriptionIcon == null) {
                break missingId;
            }

            id = R.id.ivAdpMissionMedal;
            ImageView medalIcon = ViewBindings.findChildViewById(rootView, id);
            if (medalIcon == null) {
                break missingId;
            }

            id = R.id.tvAdpMissionDesc;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.tvAdpMissionName;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // The same rootView is passed twice, once as root and once through contentLayout, so
            // the two fields refer to one view.
            return new MissionItemBinding((ConstraintLayout) rootView, contentLayout, descriptionLayout, descriptionIcon, medalIcon, descriptionText, nameText);
        }
        // A missing tvAdpMissionName, the last lookup, yields a message ending in its
        // package:id/tvAdpMissionName name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that is both the root and the content layout.
        return root;
    }
}
