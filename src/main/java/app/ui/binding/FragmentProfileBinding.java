/*
 * Holds typed references to the views of the fragment_profile layout so callers can reach them
 * without repeated id lookups. An instance comes from either inflate overload, which inflates
 * R.layout.fragment_profile and passes the new view to bind, or from calling bind directly on a
 * view that is already inflated. bind looks up each required child id in a fixed order, stops at
 * the first one it cannot find and throws a NullPointerException naming that id, and otherwise
 * hands every found view to the constructor. The object keeps no state other than these final
 * references, and getRoot returns the layout root that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.english_pocket.hvm.english_pocket.R;
import soldalix.utils.library.ImageTextView;
import soldalix.utils.library.ProgressWheel;

/**
 * Every field is public and final and is assigned once in the constructor, so an instance is a
 * fixed snapshot of one inflated view tree. If the views are inflated again, a new binding has to
 * be made through bind or inflate; an old instance keeps pointing at the old views.
 */
@SuppressWarnings("all")
public final class FragmentProfileBinding implements ViewBinding {

    /**
     * Each view field refers into the single tree passed to bind. When the instance is built by
     * bind, none of these fields is null, because bind throws before construction if any lookup
     * comes back empty.
     */
    public final ConstraintLayout profileFriendLayout;
    public final ImageView friendIcon;
    public final LinearLayout friendListLayout;
    public final TextView friendCountText;
    public final TextView friendDescText;
    public final View friendLine;
    public final TextView friendListRequestText;
    public final TextView friendTitleText;
    public final ConstraintLayout profileHeaderMiniLayout;
    public final ImageView headerPic;
    public final LinearLayout rankLayout;
    public final View breakLine1;
    public final View breakLine2;
    /**
     * The view carrying R.id.clProfileOffer in the layout must really be a ShimmerFrameLayout.
     * bind assigns the lookup result to this type, so a view of another class under that id fails
     * with ClassCastException instead of the missing-view exception.
     */
    public final ShimmerFrameLayout profileOfferShimmer;
    public final ConstraintLayout profileRewardLayout;
    public final LinearLayout rewardLayout;
    public final ImageView rewardIcon;
    public final LinearLayout rewardMedalLayout;
    public final LinearLayout rewardPreLayout;
    /**
     * Only the reference is held here. Nothing in this class sets an adapter or a layout manager
     * on this RecyclerView, so code using the binding has to configure it before items appear.
     */
    public final RecyclerView rewardMedalList;
    public final ImageTextView rewardMedalEmptyText;
    public final ConstraintLayout profileUserLayout;
    public final TextView rewardCountText;
    public final TextView rewardDescText;
    public final View rewardLine1;
    public final View rewardLine2;
    public final View rewardLine3;
    public final TextView rewardTitleText;
    public final LinearLayout userAccountLayout;
    public final View vipLine1;
    public final TextView userInfoText;
    public final ImageTextView userLanguageText;
    public final View userLine1;
    public final ConstraintLayout profileVipLayout;
    public final LinearLayout vipBuyLayout;
    public final LinearLayout vipCheckLayout;
    public final ProgressBar vipCheckProgress;
    public final ImageView vipCheckIcon;
    public final ImageView vipIcon;
    public final TextView vipBuyText;
    public final TextView vipDescText;
    public final ImageTextView vipStateText;
    public final ImageTextView vipState2Text;
    public final ShimmerFrameLayout vipStateShimmer;
    public final ShimmerFrameLayout vipState2Shimmer;
    public final TextView vipTitleText;
    /**
     * This scroll view is found by id under the root, so it is a descendant of root and not the
     * root itself. Code that scrolls the screen's content should use this field, not getRoot.
     */
    public final ScrollView scrollView;
    /**
     * Unlike the other fields, root is not looked up by id. It is the view passed to bind, cast to
     * ConstraintLayout, and it is the value getRoot returns.
     */
    public final ConstraintLayout root;

    /**
     * These fields are declared after root, but their position in the declarations has no link to
     * the constructor's parameter order. In the constructor, both ProgressWheel views come right
     * after the six section layouts.
     */
    public final ProgressWheel userLevelWheel;
    public final ProgressWheel userLevel2Wheel;
    public final View spaceView;
    public final TextView userLevelText;
    public final TextView userLevel2Text;
    public final TextView userNameText;
    public final TextView userName2Text;
    public final View rewardLine;
    public final View breakLine3;
    public final View vipLine2;

    /**
     * Stores each argument in the field of the same name and does no null or type checks of its
     * own, so the non-null guarantee rests entirely on bind. Many parameters share a type
     * (TextView, View, LinearLayout), so passing two of them in swapped positions compiles but
     * binds fields to the wrong views. Callers must follow this parameter order exactly, as bind's
     * call does.
     */
    public FragmentProfileBinding(
            ConstraintLayout root,
            ConstraintLayout profileFriendLayout,
            ConstraintLayout profileHeaderMiniLayout,
            ShimmerFrameLayout profileOfferShimmer,
            ConstraintLayout profileRewardLayout,
            ConstraintLayout profileUserLayout,
            ConstraintLayout profileVipLayout,
            ProgressWheel userLevelWheel,
            ProgressWheel userLevel2Wheel,
            ImageView friendIcon,
            ImageView headerPic,
            ImageView rewardIcon,
            ImageView vipCheckIcon,
            ImageView vipIcon,
            LinearLayout friendListLayout,
            LinearLayout rankLayout,
            LinearLayout rewardLayout,
            LinearLayout rewardMedalLayout,
            LinearLayout rewardPreLayout,
            LinearLayout userAccountLayout,
            LinearLayout vipBuyLayout,
            LinearLayout vipCheckLayout,
            ProgressBar vipCheckProgress,
            RecyclerView rewardMedalList,
            ShimmerFrameLayout vipStateShimmer,
            ShimmerFrameLayout vipState2Shimmer,
            ScrollView scrollView,
            TextView friendCountText,
            TextView friendDescText,
            TextView friendListRequestText,
            TextView friendTitleText,
            TextView rewardCountText,
            TextView rewardDescText,
            ImageTextView rewardMedalEmptyText,
            TextView rewardTitleText,
            TextView userInfoText,
            ImageTextView userLanguageText,
            TextView userLevelText,
            TextView userLevel2Text,
            TextView userNameText,
            TextView userName2Text,
            TextView vipBuyText,
            TextView vipDescText,
            ImageTextView vipStateText,
            ImageTextView vipState2Text,
            TextView vipTitleText,
            View breakLine1,
            View breakLine2,
            View breakLine3,
            View friendLine,
            View rewardLine,
            View rewardLine1,
            View rewardLine2,
            View rewardLine3,
            View spaceView,
            View userLine1,
            View vipLine1,
            View vipLine2) {
        // Assignments follow the parameter order, not the field declaration order. Adding a view
        // means adding a field, a constructor parameter, an assignment here, a lookup in bind and
        // an argument at the matching position in bind's constructor call.
        this.root = root;
        this.profileFriendLayout = profileFriendLayout;
        this.profileHeaderMiniLayout = profileHeaderMiniLayout;
        this.profileOfferShimmer = profileOfferShimmer;
        this.profileRewardLayout = profileRewardLayout;
        this.profileUserLayout = profileUserLayout;
        this.profileVipLayout = profileVipLayout;
        this.userLevelWheel = userLevelWheel;
        this.userLevel2Wheel = userLevel2Wheel;
        this.friendIcon = friendIcon;
        this.headerPic = headerPic;
        this.rewardIcon = rewardIcon;
        this.vipCheckIcon = vipCheckIcon;
        this.vipIcon = vipIcon;
        this.friendListLayout = friendListLayout;
        this.rankLayout = rankLayout;
        this.rewardLayout = rewardLayout;
        this.rewardMedalLayout = rewardMedalLayout;
        this.rewardPreLayout = rewardPreLayout;
        this.userAccountLayout = userAccountLayout;
        this.vipBuyLayout = vipBuyLayout;
        this.vipCheckLayout = vipCheckLayout;
        this.vipCheckProgress = vipCheckProgress;
        this.rewardMedalList = rewardMedalList;
        this.vipStateShimmer = vipStateShimmer;
        this.vipState2Shimmer = vipState2Shimmer;
        this.scrollView = scrollView;
        this.friendCountText = friendCountText;
        this.friendDescText = friendDescText;
        this.friendListRequestText = friendListRequestText;
        this.friendTitleText = friendTitleText;
        this.rewardCountText = rewardCountText;
        this.rewardDescText = rewardDescText;
        this.rewardMedalEmptyText = rewardMedalEmptyText;
        this.rewardTitleText = rewardTitleText;
        this.userInfoText = userInfoText;
        this.userLanguageText = userLanguageText;
        this.userLevelText = userLevelText;
        this.userLevel2Text = userLevel2Text;
        this.userNameText = userNameText;
        this.userName2Text = userName2Text;
        this.vipBuyText = vipBuyText;
        this.vipDescText = vipDescText;
        this.vipStateText = vipStateText;
        this.vipState2Text = vipState2Text;
        this.vipTitleText = vipTitleText;
        this.breakLine1 = breakLine1;
        this.breakLine2 = breakLine2;
        this.breakLine3 = breakLine3;
        this.friendLine = friendLine;
        this.rewardLine = rewardLine;
        this.rewardLine1 = rewardLine1;
        this.rewardLine2 = rewardLine2;
        this.rewardLine3 = rewardLine3;
        this.spaceView = spaceView;
        this.userLine1 = userLine1;
        this.vipLine1 = vipLine1;
        this.vipLine2 = vipLine2;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent and false, so the layout is inflated without a parent. With no parent,
     * LayoutInflater does not build layout params from the root element's layout attributes. The
     * caller then attaches the returned root to a container on its own.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, and returns a binding whose getRoot is
     * always the inflated layout's root, never the parent.
     */
    @NonNull
    public static FragmentProfileBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here even when attachToParent is true.
        // LayoutInflater.inflate with attachToRoot true returns the parent instead of the inflated
        // view, and bind needs the inflated ConstraintLayout itself. Passing parent still lets the
        // inflater build layout params suited to that parent.
        View view = inflater.inflate(R.layout.fragment_profile, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly. The view is added only after inflation, so parent gains exactly one child: the
        // layout root.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after the optional addView, so a missing required view throws only after the
        // view has already been added to parent. The caller then receives no binding.
        return bind(view);
    }

    /**
     * Looks up 57 child views by id in a fixed order and casts rootView to ConstraintLayout for
     * root. Every lookup runs inside the labeled block, where each null result jumps straight to
     * the error path below. The constructor is reached only if all 57 views are found.
     */
    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so it still holds the id of the failed lookup
        // after break. Each step writes id before calling findChildViewById, so after any break it
        // names exactly the view that was missing.
        int id;
        // The labeled block is a single exit point: any break missingId skips every later lookup
        // and the constructor call, and continues at the error path after the block. Only the
        // first missing id is ever reported, even if several are absent.
        missingId:
        {
            // ViewBindings.findChildViewById searches below rootView and is generic in its return
            // type. The assignment target therefore fixes the expected class: a view with this id
            // but an incompatible class throws ClassCastException here and never reaches the null
            // check.
            id = R.id.clProfileFriend;
            ConstraintLayout profileFriendLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileFriendLayout == null) {
                break missingId;
            }

            id = R.id.clProfileHeaderMini;
            ConstraintLayout profileHeaderMiniLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileHeaderMiniLayout == null) {
                break missingId;
            }

            id = R.id.clProfileOffer;
            ShimmerFrameLayout profileOfferShimmer = ViewBindings.findChildViewById(rootView, id);
            if (profileOfferShimmer == null) {
                break missingId;
            }

            id = R.id.clProfileReward;
            ConstraintLayout profileRewardLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileRewardLayout == null) {
                break missingId;
            }

            id = R.id.clProfileUser;
            ConstraintLayout profileUserLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileUserLayout == null) {
                break missingId;
            }

            id = R.id.clProfileVip;
            ConstraintLayout profileVipLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileVipLayout == null) {
                break missingId;
            }

            // Both wheel lookups require views of type ProgressWheel under the cv-prefixed ids. A
            // plain view under R.id.cvProfileUserLevel or R.id.cvProfileUserLevel2 fails on the
            // cast, not as a missing view.
            id = R.id.cvProfileUserLevel;
            ProgressWheel userLevelWheel = ViewBindings.findChildViewById(rootView, id);
            if (userLevelWheel == null) {
                break missingId;
            }

            id = R.id.cvProfileUserLevel2;
            ProgressWheel userLevel2Wheel = ViewBindings.findChildViewById(rootView, id);
            if (userLevel2Wheel == null) {
                break missingId;
            }

            id = R.id.ivProfileFriendIcon;
            ImageView friendIcon = ViewBindings.findChildViewById(rootView, id);
            if (friendIcon == null) {
                break missingId;
            }

            id = R.id.ivProfileHeaderPic;
            ImageView headerPic = ViewBindings.findChildViewById(rootView, id);
            if (headerPic == null) {
                break missingId;
            }

            id = R.id.ivProfileRewardIcon;
            ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
            if (rewardIcon == null) {
                break missingId;
            }

            id = R.id.ivProfileVipCheck;
            ImageView vipCheckIcon = ViewBindings.findChildViewById(rootView, id);
            if (vipCheckIcon == null) {
                break missingId;
            }

            id = R.id.ivProfileVipIcon;
            ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
            if (vipIcon == null) {
                break missingId;
            }

            id = R.id.llProfileFriendList;
            LinearLayout friendListLayout = ViewBindings.findChildViewById(rootView, id);
            if (friendListLayout == null) {
                break missingId;
            }

            id = R.id.llProfileRank;
            LinearLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
            if (rankLayout == null) {
                break missingId;
            }

            id = R.id.llProfileReward;
            LinearLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
            if (rewardLayout == null) {
                break missingId;
            }

            id = R.id.llProfileRewardMedal;
            LinearLayout rewardMedalLayout = ViewBindings.findChildViewById(rootView, id);
            if (rewardMedalLayout == null) {
                break missingId;
            }

            id = R.id.llProfileRewardPre;
            LinearLayout rewardPreLayout = ViewBindings.findChildViewById(rootView, id);
            if (rewardPreLayout == null) {
                break missingId;
            }

            id = R.id.llProfileUserAccount;
            LinearLayout userAccountLayout = ViewBindings.findChildViewById(rootView, id);
            if (userAccountLayout == null) {
                break missingId;
            }

            id = R.id.llProfileVipBuy;
            LinearLayout vipBuyLayout = ViewBindings.findChildViewById(rootView, id);
            if (vipBuyLayout == null) {
                break missingId;
            }

            id = R.id.llProfileVipCheck;
            LinearLayout vipCheckLayout = ViewBindings.findChildViewById(rootView, id);
            if (vipCheckLayout == null) {
                break missingId;
            }

            id = R.id.pbProfileVipCheck;
            ProgressBar vipCheckProgress = ViewBindings.findChildViewById(rootView, id);
            if (vipCheckProgress == null) {
                break missingId;
            }

            // The RecyclerView is only located here. Its adapter and layout manager are left as
            // the layout defines them.
            id = R.id.rvProfileRewardMedal;
            RecyclerView rewardMedalList = ViewBindings.findChildViewById(rootView, id);
            if (rewardMedalList == null) {
                break missingId;
            }

            id = R.id.shProfileVipState;
            ShimmerFrameLayout vipStateShimmer = ViewBindings.findChildViewById(rootView, id);
            if (vipStateShimmer == null) {
                break missingId;
            }

            id = R.id.shProfileVipState2;
            ShimmerFrameLayout vipState2Shimmer = ViewBindings.findChildViewById(rootView, id);
            if (vipState2Shimmer == null) {
                break missingId;
            }

            // This is the 26th lookup. If R.id.svProfile is absent, the 25 lookups before it have
            // already succeeded, and the 31 after it never run.
            id = R.id.svProfile;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvProfileFriendCount;
            TextView friendCountText = ViewBindings.findChildViewById(rootView, id);
            if (friendCountText == null) {
                break missingId;
            }

            id = R.id.tvProfileFriendDesc;
            TextView friendDescText = ViewBindings.findChildViewById(rootView, id);
            if (friendDescText == null) {
                break missingId;
            }

            id = R.id.tvProfileFriendListRequest;
            TextView friendListRequestText = ViewBindings.findChildViewById(rootView, id);
            if (friendListRequestText == null) {
                break missingId;
            }

            id = R.id.tvProfileFriendTitle;
            TextView friendTitleText = ViewBindings.findChildViewById(rootView, id);
            if (friendTitleText == null) {
                break missingId;
            }

            id = R.id.tvProfileRewardCount;
            TextView rewardCountText = ViewBindings.findChildViewById(rootView, id);
            if (rewardCountText == null) {
                break missingId;
            }

            id = R.id.tvProfileRewardDesc;
            TextView rewardDescText = ViewBindings.findChildViewById(rootView, id);
            if (rewardDescText == null) {
                break missingId;
            }

            // Several text lookups are typed as ImageTextView instead of TextView: this one, and
            // the user language and both VIP state lookups. The views under those ids must have
            // that class for the assignments to succeed.
            id = R.id.tvProfileRewardMedalEmpty;
            ImageTextView rewardMedalEmptyText = ViewBindings.findChildViewById(rootView, id);
            if (rewardMedalEmptyText == null) {
                break missingId;
            }

            id = R.id.tvProfileRewardTitle;
            TextView rewardTitleText = ViewBindings.findChildViewById(rootView, id);
            if (rewardTitleText == null) {
                break missingId;
            }

            id = R.id.tvProfileUserInfo;
            TextView userInfoText = ViewBindings.findChildViewById(rootView, id);
            if (userInfoText == null) {
                break missingId;
            }

            id = R.id.tvProfileUserLanguage;
            ImageTextView userLanguageText = ViewBindings.findChildViewById(rootView, id);
            if (userLanguageText == null) {
                break missingId;
            }

            id = R.id.tvProfileUserLevel;
            TextView userLevelText = ViewBindings.findChildViewById(rootView, id);
            if (userLevelText == null) {
                break missingId;
            }

            id = R.id.tvProfileUserLevel2;
            TextView userLevel2Text = ViewBindings.findChildViewById(rootView, id);
            if (userLevel2Text == null) {
                break missingId;
            }

            id = R.id.tvProfileUserName;
            TextView userNameText = ViewBindings.findChildViewById(rootView, id);
            if (userNameText == null) {
                break missingId;
            }

            id = R.id.tvProfileUserName2;
            TextView userName2Text = ViewBindings.findChildViewById(rootView, id);
            if (userName2Text == null) {
                break missingId;
            }

            id = R.id.tvProfileVipBuy;
            TextView vipBuyText = ViewBindings.findChildViewById(rootView, id);
            if (vipBuyText == null) {
                break missingId;
            }

            id = R.id.tvProfileVipDesc;
            TextView vipDescText = ViewBindings.findChildViewById(rootView, id);
            if (vipDescText == null) {
                break missingId;
            }

            id = R.id.tvProfileVipState;
            ImageTextView vipStateText = ViewBindings.findChildViewById(rootView, id);
            if (vipStateText == null) {
                break missingId;
            }

            id = R.id.tvProfileVipState2;
            ImageTextView vipState2Text = ViewBindings.findChildViewById(rootView, id);
            if (vipState2Text == null) {
                break missingId;
            }

            id = R.id.tvProfileVipTitle;
            TextView vipTitleText = ViewBindings.findChildViewById(rootView, id);
            if (vipTitleText == null) {
                break missingId;
            }

            // From here on, the targets are typed only as View, so any view class under these ids
            // is accepted. Only a completely absent id can fail these lookups.
            id = R.id.vProfileBreak1;
            View breakLine1 = ViewBindings.findChildViewById(rootView, id);
            if (breakLine1 == null) {
                break missingId;
            }

            id = R.id.vProfileBreak2;
            View breakLine2 = ViewBindings.findChildViewById(rootView, id);
            if (breakLine2 == null) {
                break missingId;
            }

            id = R.id.vProfileBreak3;
            View breakLine3 = ViewBindings.findChildViewById(rootView, id);
            if (breakLine3 == null) {
                break missingId;
            }

            id = R.id.vProfileFriendLine;
            View friendLine = ViewBindings.findChildViewById(rootView, id);
            if (friendLine == null) {
                break missingId;
            }

            id = R.id.vProfileRewardLine;
            View rewardLine = ViewBindings.findChildViewById(rootView, id);
            if (rewardLine == null) {
                break missingId;
            }

            id = R.id.vProfileRewardLine1;
            View rewardLine1 = ViewBindings.findChildViewById(rootView, id);
            if (rewardLine1 == null) {
                break missingId;
            }

            id = R.id.vProfileRewardLine2;
            View rewardLine2 = ViewBindings.findChildViewById(rootView, id);
            if (rewardLine2 == null) {
                break missingId;
            }

            id = R.id.vProfileRewardLine3;
            View rewardLine3 = ViewBindings.findChildViewById(rootView, id);
            if (rewardLine3 == null) {
                break missingId;
            }

            id = R.id.vProfileSpace;
            View spaceView = ViewBindings.findChildViewById(rootView, id);
            if (spaceView == null) {
                break missingId;
            }

            id = R.id.vProfileUserLine1;
            View userLine1 = ViewBindings.findChildViewById(rootView, id);
            if (userLine1 == null) {
                break missingId;
            }

            id = R.id.vProfileVipLine1;
            View vipLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vipLine1 == null) {
                break missingId;
            }

            // The 57th and last lookup. After it succeeds, every local used in the constructor
            // call below is non-null.
            id = R.id.vProfileVipLine2;
            View vipLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vipLine2 == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only after all lookups succeed. A rootView of
            // another class therefore fails with ClassCastException rather than the missing-view
            // exception. The argument list must match the constructor's parameter positions one
            // for one.
            return new FragmentProfileBinding((ConstraintLayout) rootView, profileFriendLayout,
                    profileHeaderMiniLayout, profileOfferShimmer, profileRewardLayout, profileUserLayout,
                    profileVipLayout, userLevelWheel, userLevel2Wheel, friendIcon, headerPic,
                    rewardIcon, vipCheckIcon, vipIcon, friendListLayout, rankLayout,
                    rewardLayout, rewardMedalLayout, rewardPreLayout, userAccountLayout,
                    vipBuyLayout, vipCheckLayout, vipCheckProgress, rewardMedalList,
                    vipStateShimmer, vipState2Shimmer, scrollView, friendCountText, friendDescText,
                    friendListRequestText, friendTitleText, rewardCountText, rewardDescText, rewardMedalEmptyText,
                    rewardTitleText, userInfoText, userLanguageText, userLevelText, userLevel2Text,
                    userNameText, userName2Text, vipBuyText, vipDescText, vipStateText,
                    vipState2Text, vipTitleText, breakLine1, breakLine2, breakLine3,
                    friendLine, rewardLine, rewardLine1, rewardLine2, rewardLine3,
                    spaceView, userLine1, vipLine1, vipLine2);
        }
        // Reached only through a break, with id still set to the lookup that returned null. For
        // example, if R.id.svProfile is absent, id holds that value here, and getResourceName
        // turns it into its full package:id/svProfile form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException, and its message is the fixed prefix followed
        // by the resource name from the line above. Code that catches missing views must catch
        // this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
