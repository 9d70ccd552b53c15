/*
 * Holds typed references to the views of the friends activity layout, R.layout.activity_friend,
 * whose root is a ConstraintLayout. inflate creates the layout and forwards its root to bind. bind
 * fetches eight child views in a fixed order and builds the binding only when all of them are
 * present; otherwise it throws with the name of the first ID it could not find. Callers then reach
 * the loading view, the find button, both lists and their texts through the final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.LoadingView;

public final class FriendActivityBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final FloatingActionButton findButton;
    @NonNull
    public final LinearLayout friendList;
    @NonNull
    public final LinearLayout requestTitleLayout;
    @NonNull
    public final RecyclerView friendRecycler;
    @NonNull
    public final RecyclerView requestRecycler;
    @NonNull
    public final TextView friendCountText;
    @NonNull
    public final TextView titleText;

    /**
     * Assigns each view as given; the root parameter is named rootView but is stored in root,
     * which getRoot returns.
     */
    public FriendActivityBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull LoadingView loadingView,
                                 @NonNull FloatingActionButton findButton,
                                 @NonNull LinearLayout friendList,
                                 @NonNull LinearLayout requestTitleLayout,
                                 @NonNull RecyclerView friendRecycler,
                                 @NonNull RecyclerView requestRecycler,
                                 @NonNull TextView friendCountText,
                                 @NonNull TextView titleText) {
        root = rootView;
        this.loadingView = loadingView;
        this.findButton = findButton;
        this.friendList = friendList;
        this.requestTitleLayout = requestTitleLayout;
        this.friendRecycler = friendRecycler;
        this.requestRecycler = requestRecycler;
        this.friendCountText = friendCountText;
        this.titleText = titleText;
    }

    /**
     * For a standalone root: there is no parent, so no container supplies layout parameters, and
     * nothing is attached.
     */
    @NonNull
    public static FriendActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FriendActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflating with the parent but not attaching returns the layout's own ConstraintLayout,
        // which is the view bind expects. With attach set to true, the inflater would return the
        // parent instead.
        View root = inflater.inflate(R.layout.activity_friend, parent, false);
        // Attaching is a separate step; passing true requires a non-null parent, since addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FriendActivityBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block jumps past the return to the throw, with id left at the
        // lookup that failed.
        missingId:
        {
            // The order decides which ID is reported: with cvFriendLoading and tvFriendTitle both
            // absent, the message names cvFriendLoading.
            id = R.id.cvFriendLoading;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.ivFriendFind;
            // The found view is cast to FloatingActionButton through type inference. A different
            // widget under ivFriendFind throws ClassCastException instead of reaching the
            // missing-view error.
            FloatingActionButton findButton = ViewBindings.findChildViewById(rootView, id);
            if (findButton == null) {
                break missingId;
            }

            id = R.id.llFriendList;
            LinearLayout friendList = ViewBindings.findChildViewById(rootView, id);
            if (friendList == null) {
                break missingId;
            }

            id = R.id.llFriendRequestTitle;
            LinearLayout requestTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (requestTitleLayout == null) {
                break missingId;
            }

            id = R.id.rvFriendList;
            RecyclerView friendRecycler = ViewBindings.findChildViewById(rootView, id);
            if (friendRecycler == null) {
                break missingId;
            }

            id = R.id.rvFriendRequest;
            RecyclerView requestRecycler = ViewBindings.findChildViewById(rootView, id);
            if (requestRecycler == null) {
                break missingId;
            }

            id = R.id.tvFriendListCount;
            TextView friendCountText = ViewBindings.findChildViewById(rootView, id);
            if (friendCountText == null) {
                break missingId;
            }

            id = R.id.tvFriendTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast, not looked up, so bind must be called with this layout's
            // ConstraintLayout root.
            return new FriendActivityBinding((ConstraintLayout) rootView, loadingView, findButton, friendList, requestTitleLayout, friendRecycler, requestRecycler, friendCountText, titleText);
        }
        // For an absent rvFriendRequest, the message becomes "Missing required view with ID: "
        // followed by its package:id/rvFriendRequest name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout given to bind.
        return root;
    }
}
