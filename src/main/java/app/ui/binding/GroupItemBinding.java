/*
 * Binds R.layout.item_group, whose root must be a ConstraintLayout, to typed fields for that root
 * and eight named children. The only inflate method always inflates without attaching and then
 * adds the view itself when asked, so bind always receives the layout root. bind casts the root
 * first and then looks up each child in order, throwing NullPointerException at the first missing
 * id.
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
import androidx.legacy.widget.Space;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.FitTextView;

public final class GroupItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * The same object as root: bind passes the cast view for both parameters, so either field
     * reaches the one ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ImageView groupCountIcon;

    /**
     * FitTextView comes from the soldalix library. It is bound from id tvAdpGroupCalendar.
     */
    @NonNull
    public final FitTextView calendarText;

    @NonNull
    public final TextView cardsText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView examText;

    /**
     * Bound from id tvAdpGroupLevel even though the field is an ImageView. The lookup accepts any
     * View type, so a non-ImageView with that id throws ClassCastException.
     */
    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final TextView nameText;

    /**
     * Bound from id tvAdpGroupSpace, typed as androidx.legacy Space.
     */
    @NonNull
    public final Space spaceView;

    public GroupItemBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ConstraintLayout layout,
                             @NonNull ImageView groupCountIcon,
                             @NonNull FitTextView calendarText,
                             @NonNull TextView cardsText,
                             @NonNull TextView countText,
                             @NonNull TextView examText,
                             @NonNull ImageView levelIcon,
                             @NonNull TextView nameText,
                             @NonNull Space spaceView) {
        this.root = rootView;
        this.layout = layout;
        this.groupCountIcon = groupCountIcon;
        this.calendarText = calendarText;
        this.cardsText = cardsText;
        this.countText = countText;
        this.examText = examText;
        this.levelIcon = levelIcon;
        this.nameText = nameText;
        this.spaceView = spaceView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Only the parent-taking form exists. Without a parent, callers pass null and false; passing
     * true with a null parent throws NullPointerException on addView.
     */
    @NonNull
    public static GroupItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // The false argument keeps the inflater from returning the parent, so bind gets the item's
        // own root. parent, when given, still supplies matching layout params.
        final View root = inflater.inflate(R.layout.item_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupItemBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even when every child exists.
        final ConstraintLayout layout = (ConstraintLayout) view;
        // id of the view currently looked up, reported when it is missing
        int _v;
        final ImageView ivAdpGroupCount = ViewBindings.findChildViewById(view, R.id.ivAdpGroupCount);
        if (ivAdpGroupCount == null) {
            _v = R.id.ivAdpGroupCount;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.tvAdpGroupCalendar;
        final FitTextView tvAdpGroupCalendar = ViewBindings.findChildViewById(view, R.id.tvAdpGroupCalendar);
        if (tvAdpGroupCalendar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.tvAdpGroupCards;
        final TextView tvAdpGroupCards = ViewBindings.findChildViewById(view, R.id.tvAdpGroupCards);
        if (tvAdpGroupCards == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.tvAdpGroupCount;
        final TextView tvAdpGroupCount = ViewBindings.findChildViewById(view, R.id.tvAdpGroupCount);
        if (tvAdpGroupCount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.tvAdpGroupExam;
        final TextView tvAdpGroupExam = ViewBindings.findChildViewById(view, R.id.tvAdpGroupExam);
        if (tvAdpGroupExam == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.tvAdpGroupLevel;
        final ImageView tvAdpGroupLevel = ViewBindings.findChildViewById(view, R.id.tvAdpGroupLevel);
        if (tvAdpGroupLevel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.tvAdpGroupName;
        final TextView tvAdpGroupName = ViewBindings.findChildViewById(view, R.id.tvAdpGroupName);
        if (tvAdpGroupName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        _v = R.id.tvAdpGroupSpace;
        final Space tvAdpGroupSpace = ViewBindings.findChildViewById(view, R.id.tvAdpGroupSpace);
        if (tvAdpGroupSpace == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_v)));
        }
        // layout is passed twice, filling both root and layout. The order of the remaining
        // arguments must match the constructor, because the four TextViews could be swapped
        // without a compile error.
        return new GroupItemBinding(layout, layout, ivAdpGroupCount,
                tvAdpGroupCalendar, tvAdpGroupCards, tvAdpGroupCount,
                tvAdpGroupExam, tvAdpGroupLevel, tvAdpGroupName,
                tvAdpGroupSpace);
    }
}
