/*
 * Gathers typed references to the views of the activity_visual_play layout so that screen code can
 * use them without its own lookups. Both inflate methods inflate the layout and pass its root to
 * bind. bind resolves each required child by id, in a fixed order, and wraps the included target
 * layout in a nested TargetBinding. If a required id is not found, bind stops at the first missing
 * one and throws a NullPointerException that names that resource, so none of the views bind looks
 * up directly is null in a binding it returns. The fields are final and set once in the
 * constructor, and the binding holds no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ClickableTextView;
import soldalix.utils.library.CountAnimationTextView;

/**
 * Immutable holder for the layout's views, built by bind or by one of the inflate methods. It
 * satisfies the ViewBinding contract through getRoot.
 */
public final class VisualPlayBinding implements ViewBinding {
    /**
     * Every field below the root is a descendant of root. bind found each one by id under the root
     * it was given.
     */
    public final ConstraintLayout practiceLayout;
    public final ShimmerFrameLayout subtitleShimmer;
    public final ImageView playImage;
    public final ImageView playFootline;
    public final ImageView playHeadline;
    /**
     * The Know, Other and Temp groups have the same shape: an icon, a box, a box cover, a card and
     * a frame image. Each group also has a LinearLayout button, a label TextView and a
     * CountAnimationTextView further down. A change to one group's views in the layout usually
     * needs the same change in this class's other two groups.
     */
    public final ImageView playKnow;
    public final ImageView playKnowBox;
    public final ImageView playKnowBoxCover;
    public final ImageView playKnowCard;
    public final ImageView playKnowFrame;
    public final ImageView playOther;
    public final ImageView playOtherBox;
    public final ImageView playOtherBoxCover;
    public final ImageView playOtherCard;
    public final ImageView playOtherFrame;
    public final ImageView playRepeat;
    public final ImageView playResize;
    public final ImageView playSettings;
    public final ImageView playSkipNext;
    public final ImageView playSkipPrevious;
    public final ImageView playSpeedDecrease;
    public final ImageView playSpeedIncrease;
    public final ImageView playStar;
    public final ImageView playState;
    public final ImageView playSubtitleDisplay;
    public final ImageView playTemp;
    public final ImageView playTempBox;
    public final ImageView playTempBoxCover;
    public final ImageView playTempCard;
    public final ImageView playTempFrame;
    /**
     * This is a nested binding, not a view. It is built by TargetBinding.bind from the view with
     * id layVisualPlayTarget, so its own children are resolved by that class.
     */
    public final TargetBinding targetLayout;
    public final LinearLayout btKnow;
    public final LinearLayout btOther;
    public final LinearLayout btTemp;
    public final LinearLayout tools;
    public final ProgressBar loadingBar;
    /**
     * This is the media3 PlayerView found under id pvVisualPlay.
     */
    public final PlayerView videoView;
    public final AppCompatSeekBar progressSeekBar;
    public final TextView countText;
    public final TextView knowText;
    public final CountAnimationTextView knowNum;
    public final TextView otherText;
    public final CountAnimationTextView otherNum;
    public final TextView speedText;
    public final ClickableTextView subtitleText;
    public final TextView tempText;
    public final CountAnimationTextView tempNum;
    public final TextView timeText;
    public final TextView titleText;
    /**
     * This is the outermost view of the inflated layout, the one getRoot returns. bind casts it to
     * ConstraintLayout, so the layout's top-level element must be that class.
     */
    public final ConstraintLayout root;

    /**
     * Stores each argument as given, with no null or type checks. Only bind guarantees that the
     * views are present. A caller that uses this constructor directly must supply non-null views
     * that all sit under root, or later field access can fail.
     */
    public VisualPlayBinding(ConstraintLayout root, ConstraintLayout practiceLayout,
            ShimmerFrameLayout subtitleShimmer, ImageView playImage, ImageView playFootline,
            ImageView playHeadline, ImageView playKnow, ImageView playKnowBox,
            ImageView playKnowBoxCover, ImageView playKnowCard, ImageView playKnowFrame,
            ImageView playOther, ImageView playOtherBox, ImageView playOtherBoxCover,
            ImageView playOtherCard, ImageView playOtherFrame, ImageView playRepeat,
            ImageView playResize, ImageView playSettings, ImageView playSkipNext,
            ImageView playSkipPrevious, ImageView playSpeedDecrease, ImageView playSpeedIncrease,
            ImageView playStar, ImageView playState, ImageView playSubtitleDisplay,
            ImageView playTemp, ImageView playTempBox, ImageView playTempBoxCover,
            ImageView playTempCard, ImageView playTempFrame, TargetBinding targetLayout,
            LinearLayout btKnow, LinearLayout btOther, LinearLayout btTemp, LinearLayout tools,
            ProgressBar loadingBar, PlayerView videoView, AppCompatSeekBar progressSeekBar,
            TextView countText, TextView knowText, CountAnimationTextView knowNum,
            TextView otherText, CountAnimationTextView otherNum, TextView speedText,
            ClickableTextView subtitleText, TextView tempText, CountAnimationTextView tempNum,
            TextView timeText, TextView titleText) {
        this.root = root;
        this.practiceLayout = practiceLayout;
        this.subtitleShimmer = subtitleShimmer;
        this.playImage = playImage;
        this.playFootline = playFootline;
        this.playHeadline = playHeadline;
        this.playKnow = playKnow;
        this.playKnowBox = playKnowBox;
        this.playKnowBoxCover = playKnowBoxCover;
        this.playKnowCard = playKnowCard;
        this.playKnowFrame = playKnowFrame;
        this.playOther = playOther;
        this.playOtherBox = playOtherBox;
        this.playOtherBoxCover = playOtherBoxCover;
        this.playOtherCard = playOtherCard;
        this.playOtherFrame = playOtherFrame;
        this.playRepeat = playRepeat;
        this.playResize = playResize;
        this.playSettings = playSettings;
        this.playSkipNext = playSkipNext;
        this.playSkipPrevious = playSkipPrevious;
        this.playSpeedDecrease = playSpeedDecrease;
        this.playSpeedIncrease = playSpeedIncrease;
        this.playStar = playStar;
        this.playState = playState;
        this.playSubtitleDisplay = playSubtitleDisplay;
        this.playTemp = playTemp;
        this.playTempBox = playTempBox;
        this.playTempBoxCover = playTempBoxCover;
        this.playTempCard = playTempCard;
        this.playTempFrame = playTempFrame;
        this.targetLayout = targetLayout;
        this.btKnow = btKnow;
        this.btOther = btOther;
        this.btTemp = btTemp;
        this.tools = tools;
        this.loadingBar = loadingBar;
        this.videoView = videoView;
        this.progressSeekBar = progressSeekBar;
        this.countText = countText;
        this.knowText = knowText;
        this.knowNum = knowNum;
        this.otherText = otherText;
        this.otherNum = otherNum;
        this.speedText = speedText;
        this.subtitleText = subtitleText;
        this.tempText = tempText;
        this.tempNum = tempNum;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and without attaching. Layout parameters declared on the layout's
     * root element are therefore not turned into LayoutParams of a parent type here.
     */
    public static VisualPlayBinding inflate(LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or parent.addView throws a
     * NullPointerException. When attachToParent is false, parent may be null and only supplies
     * LayoutParams for the inflated root.
     */
    public static VisualPlayBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root. With true
        // it would return parent instead, and bind would then search parent and cast parent to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_visual_play, parent, false);
        if (attachToParent) {
            // The inflated root is added as the last child of parent, after inflation, using the
            // LayoutParams that inflate generated from parent.
            parent.addView(root);
        }
        // The lookups run after the view is attached when attaching was requested. A missing view
        // therefore throws with the root already added to parent.
        return bind(root);
    }

    /**
     * Never returns null. It either returns a complete binding or throws. The lookups run in
     * declaration order, so if several ids are absent, only the first in this sequence is
     * reported.
     */
    public static VisualPlayBinding bind(View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // The labeled block is left early only by a break. The return at its end is the sole
        // normal exit, so the code after the block runs only when a lookup came back null.
        missingId: {
            // id is reassigned before every lookup, so when a break fires it holds exactly the id
            // that failed. For example, if ivVisualPlayKnowBox is absent, the block exits with id
            // set to R.id.ivVisualPlayKnowBox, and the later lookups are never attempted.
            id = R.id.clVisualPlayPractice;
            // findChildViewById is generic, so the result is cast to this local's type on
            // assignment. If a view with this id exists but has an incompatible class, a
            // ClassCastException is thrown here instead of reaching the null check.
            ConstraintLayout practiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (practiceLayout == null) {
                break missingId;
            }

            id = R.id.cvVisualPlaySubtitleShimmer;
            // A ShimmerFrameLayout is required. A plain FrameLayout or other view under this id
            // would fail the cast described for the first lookup.
            ShimmerFrameLayout subtitleShimmer = ViewBindings.findChildViewById(rootView, id);
            if (subtitleShimmer == null) {
                break missingId;
            }

            id = R.id.ivVisualPlay;
            ImageView playImage = ViewBindings.findChildViewById(rootView, id);
            if (playImage == null) {
                break missingId;
            }

            id = R.id.ivVisualPlayFootline;
            ImageView playFootline = ViewBindings.findChildViewById(rootView, id);
            if (playFootline == null) {
                break missingId;
            }

            id = R.id.ivVisualPlayHeadline;
            ImageView playHeadline = ViewBindings.findChildViewById(rootView, id);
            if (playHeadline == null) {
                break missingId;
            }

            id = R.id.ivVisualPlayKnow;
            // The Know group's five image lookups come first, then the Other and Temp groups'
            // image lookups further down, each in the order icon, box, box cover, card, frame.
            ImageView playKnow = ViewBindings.findChildViewById(rootView, id);
            if (playKnow == null) {
                break missingId;
            }

            id = R.id.ivVisualPlayKnowBox;
            ImageView playKnowBox = ViewBindings.findChildViewById(rootView, id);
            if (playKnowBox == null) {
                break missingId;
            }

            id = R.id.ivVisualPlayKnowBoxCover;
            ImageView playKnowBoxCover = ViewBindings.findChildViewById(rootView, id);
            if (playKnowBoxCover == null) {
                break missingId;
            }

            id = R.id.ivVisualPlayKnowCard;
            ImageView playKnowCard = ViewBindings.findChildViewById(rootView, id);
            if (playKnowCard == null) {
                break missingId;
            }

            id = R.id.ivVisualPlayKnowFrame;
            ImageView playKnowFrame = ViewBindings.findChildViewById(rootView, id);
            if (playKnowFrame == null) {
                break missingId;
            }

            id = R.id.ivVisualPlayOther;
            ImageView playOther = ViewBindings.findChildViewById(rootView, id);
            if (playOther == null) {
                break missingId;
            }

            id = R.id.ivVisualPlayOtherBox;
            ImageView playOtherBox = ViewBindings.findChildViewById(rootView, id);
            if (playOtherBox == null) {
                break missingId;
            }

            id = R.id.ivVisualPlayOtherBoxCover;
            ImageView playOtherBoxCover = ViewBindings.findChildViewById(rootView, id);
            if (playOtherBoxCover == null) {
                break missingId;
            }

            id = R.id.ivVisualPlayOtherCard;
            ImageView playOtherCard = ViewBindings.findChildViewById(rootView, id);
            if (playOtherCard == null) {
                break missingId;
            }

            id = R.id.ivVisualPlayOtherFrame;
            ImageView playOtherFrame = ViewBindings.findChildViewById(rootView, id);
            if (playOtherFrame == null) {
                break missingId;
            }

            id = R.id.ivVisualPlayRepeat;
            ImageView playRepeat = ViewBindings.findChildViewById(rootView, id);
            if (playRepeat == null) {
                break missingId;
            }

            id = R.id.ivVisualPlayResize;
            ImageView playResize = ViewBindings.findChildViewById(rootView, id);
            if (playResize == null) {
                break missingId;
            }

            id = R.id.ivVisualPlaySettings;
            ImageView playSettings = ViewBindings.findChildViewById(rootView, id);
            if (playSettings == null) {
                break missingId;
            }

            id = R.id.ivVisualPlaySkipNext;
            ImageView playSkipNext = ViewBindings.findChildViewById(rootView, id);
            if (playSkipNext == null) {
                break missingId;
            }

            id = R.id.ivVisualPlaySkipPrevious;
            ImageView playSkipPrevious = ViewBindings.findChildViewById(rootView, id);
            if (playSkipPrevious == null) {
                break missingId;
            }

            id = R.id.ivVisualPlaySpeedDecrease;
            ImageView playSpeedDecrease = ViewBindings.findChildViewById(rootView, id);
            if (playSpeedDecrease == null) {
                break missingId;
            }

            id = R.id.ivVisualPlaySpeenIncrease;
            // The field playSpeedIncrease is looked up under the resource id
            // ivVisualPlaySpeenIncrease, so searching the layout by the field's spelling will not
            // find it. Renaming the id in the layout also requires changing this reference.
            ImageView playSpeedIncrease = ViewBindings.findChildViewById(rootView, id);
            if (playSpeedIncrease == null) {
                break missingId;
            }

            id = R.id.ivVisualPlayStar;
            ImageView playStar = ViewBindings.findChildViewById(rootView, id);
            if (playStar == null) {
                break missingId;
            }

            id = R.id.ivVisualPlayState;
            ImageView playState = ViewBindings.findChildViewById(rootView, id);
            if (playState == null) {
                break missingId;
            }

            id = R.id.ivVisualPlaySubtitleDisplay;
            ImageView playSubtitleDisplay = ViewBindings.findChildViewById(rootView, id);
            if (playSubtitleDisplay == null) {
                break missingId;
            }

            id = R.id.ivVisualPlayTemp;
            ImageView playTemp = ViewBindings.findChildViewById(rootView, id);
            if (playTemp == null) {
                break missingId;
            }

            id = R.id.ivVisualPlayTempBox;
            ImageView playTempBox = ViewBindings.findChildViewById(rootView, id);
            if (playTempBox == null) {
                break missingId;
            }

            id = R.id.ivVisualPlayTempBoxCover;
            ImageView playTempBoxCover = ViewBindings.findChildViewById(rootView, id);
            if (playTempBoxCover == null) {
                break missingId;
            }

            id = R.id.ivVisualPlayTempCard;
            ImageView playTempCard = ViewBindings.findChildViewById(rootView, id);
            if (playTempCard == null) {
                break missingId;
            }

            id = R.id.ivVisualPlayTempFrame;
            ImageView playTempFrame = ViewBindings.findChildViewById(rootView, id);
            if (playTempFrame == null) {
                break missingId;
            }

            id = R.id.layVisualPlayTarget;
            // The target layout's root is fetched as a plain View because only its presence is
            // checked here. Its children are resolved by TargetBinding.bind on the next statement.
            View layVisualPlayTarget = ViewBindings.findChildViewById(rootView, id);
            if (layVisualPlayTarget == null) {
                break missingId;
            }
            // This runs only after layVisualPlayTarget was found non-null. Whatever
            // TargetBinding.bind does with a missing inner view happens inside that call, not
            // through this method's break.
            TargetBinding targetLayout = TargetBinding.bind(layVisualPlayTarget);

            id = R.id.llVisualPlayBtKnow;
            // The three button containers and the tools row are LinearLayouts. Changing their
            // layout element type requires changing these local types and the matching fields
            // together.
            LinearLayout btKnow = ViewBindings.findChildViewById(rootView, id);
            if (btKnow == null) {
                break missingId;
            }

            id = R.id.llVisualPlayBtOther;
            LinearLayout btOther = ViewBindings.findChildViewById(rootView, id);
            if (btOther == null) {
                break missingId;
            }

            id = R.id.llVisualPlayBtTemp;
            LinearLayout btTemp = ViewBindings.findChildViewById(rootView, id);
            if (btTemp == null) {
                break missingId;
            }

            id = R.id.llVisualPlayTools;
            LinearLayout tools = ViewBindings.findChildViewById(rootView, id);
            if (tools == null) {
                break missingId;
            }

            id = R.id.pbVisualLoading;
            ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            id = R.id.pvVisualPlay;
            // PlayerView comes from the media3 UI library. The layout must declare that class, or
            // a subclass of it, under pvVisualPlay.
            PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.sbVisualPlayProgressVideo;
            // The seek bar must be an AppCompatSeekBar or a subclass. A framework SeekBar under
            // this id would not match the local's type.
            AppCompatSeekBar progressSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (progressSeekBar == null) {
                break missingId;
            }

            id = R.id.tvVisualPlayCount;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.tvVisualPlayKnow;
            TextView knowText = ViewBindings.findChildViewById(rootView, id);
            if (knowText == null) {
                break missingId;
            }

            id = R.id.tvVisualPlayKnowNum;
            // The Know counter uses CountAnimationTextView, while its label two lines up is a
            // plain TextView. Swapping the two ids in the layout would fail on this cast.
            CountAnimationTextView knowNum = ViewBindings.findChildViewById(rootView, id);
            if (knowNum == null) {
                break missingId;
            }

            id = R.id.tvVisualPlayOther;
            TextView otherText = ViewBindings.findChildViewById(rootView, id);
            if (otherText == null) {
                break missingId;
            }

            id = R.id.tvVisualPlayOtherNum;
            CountAnimationTextView otherNum = ViewBindings.findChildViewById(rootView, id);
            if (otherNum == null) {
                break missingId;
            }

            id = R.id.tvVisualPlaySpeed;
            TextView speedText = ViewBindings.findChildViewById(rootView, id);
            if (speedText == null) {
                break missingId;
            }

            id = R.id.tvVisualPlaySubtitle;
            // The subtitle uses ClickableTextView rather than TextView, so the layout must declare
            // that class under tvVisualPlaySubtitle.
            ClickableTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.tvVisualPlayTemp;
            TextView tempText = ViewBindings.findChildViewById(rootView, id);
            if (tempText == null) {
                break missingId;
            }

            id = R.id.tvVisualPlayTempNum;
            CountAnimationTextView tempNum = ViewBindings.findChildViewById(rootView, id);
            if (tempNum == null) {
                break missingId;
            }

            id = R.id.tvVisualPlayTime;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tvVisualPlayTitle;
            // This is the last required lookup. Reaching the return below means every id in the
            // sequence resolved to a non-null view of the expected type.
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast of rootView happens only after all lookups succeed. A root of another class
            // therefore throws a ClassCastException here, not the missing-view exception.
            return new VisualPlayBinding((ConstraintLayout) rootView, practiceLayout,
                    subtitleShimmer, playImage, playFootline, playHeadline, playKnow, playKnowBox,
                    playKnowBoxCover, playKnowCard, playKnowFrame, playOther, playOtherBox,
                    playOtherBoxCover, playOtherCard, playOtherFrame, playRepeat, playResize,
                    playSettings, playSkipNext, playSkipPrevious, playSpeedDecrease,
                    playSpeedIncrease, playStar, playState, playSubtitleDisplay, playTemp,
                    playTempBox, playTempBoxCover, playTempCard, playTempFrame, targetLayout, btKnow,
                    btOther, btTemp, tools, loadingBar, videoView, progressSeekBar, countText,
                    knowText, knowNum, otherText, otherNum, speedText, subtitleText, tempText,
                    tempNum, timeText, titleText);
        }
        // Converts the numeric id left by the failing lookup into its full resource name, in
        // package:type/entry form, so the message identifies the view by name rather than by
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than a checked exception, so callers of bind and
        // of both inflate methods need no throws clause. The message ends with the resource name
        // from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
