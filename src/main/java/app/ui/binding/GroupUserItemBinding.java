/*
 * Holds typed references to the views of the item_group_user layout. inflate inflates the layout,
 * optionally adds it to the parent, and passes the root to bind. bind casts the root to
 * ConstraintLayout, finds six child views in a fixed order, and builds the binding only when all
 * six are present. A missing id ends the chain and is reported by its resource name in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.FitTextView;

public final class GroupUserItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * When built by bind, this is the same object as rootView, because bind passes the cast root
     * for both parameters.
     */
    public final ConstraintLayout itemLayout;

    public final ImageView adminIcon;

    public final ImageView menuIcon;

    public final TextView cardsText;

    public final TextView examText;

    public final FitTextView levelText;

    public final TextView nameText;

    public GroupUserItemBinding(
            ConstraintLayout rootView,
            ConstraintLayout itemLayout,
            ImageView adminIcon,
            ImageView menuIcon,
            TextView cardsText,
            TextView examText,
            FitTextView levelText,
            TextView nameText) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.adminIcon = adminIcon;
        this.menuIcon = menuIcon;
        this.cardsText = cardsText;
        this.examText = examText;
        this.levelText = levelText;
        this.nameText = nameText;
    }

    public static GroupUserItemBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, while the parent still
        // supplies layout params. With attachToParent true, a null parent fails at the addView
        // call.
        View view = inflater.inflate(R.layout.item_group_user, parent, false);
        if (attachToParent) {
            ((android.view.ViewGroup) parent).addView(view);
        }
        return bind(view);
    }

    public static GroupUserItemBinding bind(View view) {
        // This cast runs before any lookup, so a root of another type throws ClassCastException
        // instead of the missing-view error.
        ConstraintLayout rootView = (ConstraintLayout) view;
        // Holds the id currently looked up so the error names the missing view.
        int missingId = R.id.ivAdpGroupUserAdmin;
        ImageView adminIcon_ = ViewBindings.findChildViewById(view, missingId);
        // For example, if only tvAdpGroupUserExam is absent, the first three lookups succeed,
        // missingId stays at that id, and the message names it.
        if (adminIcon_ != null) {
            missingId = R.id.ivAdpGroupUserMenu;
            ImageView menuIcon_ = ViewBindings.findChildViewById(view, missingId);
            if (menuIcon_ != null) {
                missingId = R.id.tvAdpGroupUserCards;
                TextView cardsText_ = ViewBindings.findChildViewById(view, missingId);
                if (cardsText_ != null) {
                    missingId = R.id.tvAdpGroupUserExam;
                    TextView examText_ = ViewBindings.findChildViewById(view, missingId);
                    if (examText_ != null) {
                        missingId = R.id.tvAdpGroupUserLevel;
                        FitTextView levelText_ = ViewBindings.findChildViewById(view, missingId);
                        if (levelText_ != null) {
                            missingId = R.id.tvAdpGroupUserName;
                            TextView nameText_ = ViewBindings.findChildViewById(view, missingId);
                            if (nameText_ != null) {
                                return new GroupUserItemBinding(rootView, rootView, adminIcon_, menuIcon_, cardsText_, examText_, levelText_, nameText_);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
