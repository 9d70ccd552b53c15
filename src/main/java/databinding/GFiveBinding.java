/*
 * Holds final references to the views of the activity_g_five layout, so a screen can reach each
 * one without repeated lookups. An instance comes from bind, either called directly on an already
 * inflated root or through inflate, which inflates the layout and then hands its root to bind.
 * bind looks up the child ids one at a time in a fixed order and wraps the two included layouts in
 * TargetBinding and PadOverlayBinding. It casts the root only after every lookup has succeeded,
 * then passes all results positionally to the constructor. Once built the object does not change:
 * every field is set exactly once, and rootView and rootLayout refer to the same ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldalix.utils.library.LoadingView;

import app.ui.binding.PadOverlayBinding;
import app.ui.binding.TargetBinding;

import ir.english_pocket.hvm.english_pocket.R;

/**
 * Binds R.layout.activity_g_five, the five-box training screen. The root must be a ConstraintLayout.
 */
public final class GFiveBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; adding it to or removing it from a parent
   * takes every bound view with it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, produced by the same cast in bind; the two fields never differ, so
   * either may be used for ConstraintLayout calls.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bound from ivLeitnerBackground, the first id bind checks, so a layout missing every view
   * reports this id.
   */
  @NonNull
  public final ImageView backgroundImage;

  /**
   * Bound from ivLeitnerHeaderAdd; field names here do not always echo their ids, so check bind
   * for the id behind a field before editing the XML.
   */
  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView starButton;

  @NonNull
  public final ImageView recentButton;

  @NonNull
  public final ImageView padButton;

  @NonNull
  public final ImageView affixButton;

  @NonNull
  public final ImageView phonologyButton;

  /**
   * box1Image to box5Image come from ivLeitner1Box to ivLeitner5Box and are separate views from
   * the per-box groups that follow.
   */
  @NonNull
  public final ImageView box1Image;

  @NonNull
  public final ImageView box2Image;

  @NonNull
  public final ImageView box3Image;

  @NonNull
  public final ImageView box4Image;

  @NonNull
  public final ImageView box5Image;

  /**
   * Each of the five boxes has seven views declared in the same order: frame, cover, indicator,
   * badge, label, count and today count. The constructor and bind keep that order for every box.
   */
  @NonNull
  public final ImageView box1FrameImage;

  @NonNull
  public final ImageView box1Cover;

  /**
   * Bound from ivLeitner1BoxCard, not from an id named indicator; the same holds for box2Indicator
   * to box5Indicator.
   */
  @NonNull
  public final ImageView box1Indicator;

  /**
   * Typed as plain View because bind reads vLeitner1BoxBadge as a View, so only View methods are
   * available here without a cast; the other four badges are typed the same way.
   */
  @NonNull
  public final View box1Badge;

  @NonNull
  public final TextView box1Label;

  @NonNull
  public final TextView box1Count;

  @NonNull
  public final TextView box1TodayCount;

  @NonNull
  public final ImageView box2FrameImage;

  @NonNull
  public final ImageView box2Cover;

  @NonNull
  public final ImageView box2Indicator;

  @NonNull
  public final View box2Badge;

  @NonNull
  public final TextView box2Label;

  @NonNull
  public final TextView box2Count;

  @NonNull
  public final TextView box2TodayCount;

  @NonNull
  public final ImageView box3FrameImage;

  @NonNull
  public final ImageView box3Cover;

  @NonNull
  public final ImageView box3Indicator;

  @NonNull
  public final View box3Badge;

  @NonNull
  public final TextView box3Label;

  @NonNull
  public final TextView box3Count;

  @NonNull
  public final TextView box3TodayCount;

  @NonNull
  public final ImageView box4FrameImage;

  @NonNull
  public final ImageView box4Cover;

  @NonNull
  public final ImageView box4Indicator;

  @NonNull
  public final View box4Badge;

  @NonNull
  public final TextView box4Label;

  @NonNull
  public final TextView box4Count;

  @NonNull
  public final TextView box4TodayCount;

  @NonNull
  public final ImageView box5FrameImage;

  @NonNull
  public final ImageView box5Cover;

  @NonNull
  public final ImageView box5Indicator;

  @NonNull
  public final View box5Badge;

  @NonNull
  public final TextView box5Label;

  @NonNull
  public final TextView box5Count;

  @NonNull
  public final TextView box5TodayCount;

  /**
   * Bound from llLeitnerInfo. typeInfoButton and issueInfoButton are LinearLayouts, while their
   * text sits in the separate typeText and issueText fields.
   */
  @NonNull
  public final LinearLayout infoPanel;

  @NonNull
  public final LinearLayout typeInfoButton;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final LinearLayout issueInfoButton;

  @NonNull
  public final TextView issueText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView cardCountText;

  @NonNull
  public final TextView trainCountText;

  @NonNull
  public final TextView lastTrainText;

  @NonNull
  public final TextView contentCount;

  /**
   * Bound from llLeitnerTrain, not from an id containing card.
   */
  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView wordText;

  @NonNull
  public final TextView phoneticText;

  /**
   * phoneticText and phoneticIcon come from tvLeitnerPhonetic and ivLeitnerPhonetic, a TextView
   * and an ImageView bound as two separate views.
   */
  @NonNull
  public final ImageView phoneticIcon;

  /**
   * Bound from tvLeitnerAnswer, while meaningButton below comes from tvBtLeitnerMean; the two are
   * distinct views.
   */
  @NonNull
  public final TextView meaningText;

  /**
   * The only EditText in the binding, from etLeitnerSpell; spellCheckButton is a separate
   * ImageView from ivLeitnerSpellingCheck.
   */
  @NonNull
  public final EditText spellInput;

  @NonNull
  public final ImageView spellCheckButton;

  /**
   * speechButton, contentButton, meaningButton and translateButton are TextViews from the
   * tvBtLeitner ids, so they show text and take click listeners as any View does.
   */
  @NonNull
  public final TextView speechButton;

  @NonNull
  public final TextView contentButton;

  @NonNull
  public final TextView meaningButton;

  @NonNull
  public final TextView translateButton;

  /**
   * Bound from rvLeitnerWords. As with any RecyclerView, it shows no rows until a LayoutManager
   * and an adapter are set, and nothing in this class sets them.
   */
  @NonNull
  public final RecyclerView historyList;

  /**
   * A nested binding, not a view: bind finds layLeitnerTarget and passes it to TargetBinding.bind,
   * so the included layout's views are reached through this object.
   */
  @NonNull
  public final TargetBinding targetView;

  /**
   * Three hint TextViews from tvLeitnerFirstBoxHint, tvLeitnerPreviousBoxHint and
   * tvLeitnerKnowHint, bound in that order between targetView and knowButton.
   */
  @NonNull
  public final TextView firstBoxHint;

  @NonNull
  public final TextView previousBoxHint;

  @NonNull
  public final TextView knowHint;

  /**
   * knowButton, tempButton and otherButton are LinearLayouts from the llLeitnerBt ids, each
   * followed by its icon from the matching ivLeitnerTrain id.
   */
  @NonNull
  public final LinearLayout knowButton;

  @NonNull
  public final ImageView knowIcon;

  @NonNull
  public final LinearLayout tempButton;

  @NonNull
  public final ImageView tempIcon;

  @NonNull
  public final LinearLayout otherButton;

  @NonNull
  public final ImageView otherIcon;

  /**
   * accentButton is a LinearLayout from llLeitnerAccent, and its text lives in the separate
   * accentLabel from tvLeitnerAccent.
   */
  @NonNull
  public final LinearLayout accentButton;

  @NonNull
  public final TextView accentLabel;

  /**
   * Nested binding built by PadOverlayBinding.bind from layLeitnerPad, the same way targetView is
   * built from layLeitnerTarget.
   */
  @NonNull
  public final PadOverlayBinding pad;

  /**
   * Bound from cvLeitnerEmpty and checked last among the children, so a missing one is reported
   * only after every other id has been found.
   */
  @NonNull
  public final LoadingView emptyView;

  /**
   * Only stores its arguments and does no lookup or checking, so a caller may pass any views.
   * Arguments are positional and many share a type, so swapping two ImageView or TextView
   * arguments compiles and silently binds the wrong view. Keep the order equal to the call in
   * bind.
   */
  public GFiveBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull ImageView backgroundImage, @NonNull ImageView addButton, @NonNull ImageView starButton, @NonNull ImageView recentButton, @NonNull ImageView padButton, @NonNull ImageView affixButton, @NonNull ImageView phonologyButton, @NonNull ImageView box1Image, @NonNull ImageView box2Image, @NonNull ImageView box3Image, @NonNull ImageView box4Image, @NonNull ImageView box5Image, @NonNull ImageView box1FrameImage, @NonNull ImageView box1Cover, @NonNull ImageView box1Indicator, @NonNull View box1Badge, @NonNull TextView box1Label, @NonNull TextView box1Count, @NonNull TextView box1TodayCount, @NonNull ImageView box2FrameImage, @NonNull ImageView box2Cover, @NonNull ImageView box2Indicator, @NonNull View box2Badge, @NonNull TextView box2Label, @NonNull TextView box2Count, @NonNull TextView box2TodayCount, @NonNull ImageView box3FrameImage, @NonNull ImageView box3Cover, @NonNull ImageView box3Indicator, @NonNull View box3Badge, @NonNull TextView box3Label, @NonNull TextView box3Count, @NonNull TextView box3TodayCount, @NonNull ImageView box4FrameImage, @NonNull ImageView box4Cover, @NonNull ImageView box4Indicator, @NonNull View box4Badge, @NonNull TextView box4Label, @NonNull TextView box4Count, @NonNull TextView box4TodayCount, @NonNull ImageView box5FrameImage, @NonNull ImageView box5Cover, @NonNull ImageView box5Indicator, @NonNull View box5Badge, @NonNull TextView box5Label, @NonNull TextView box5Count, @NonNull TextView box5TodayCount, @NonNull LinearLayout infoPanel, @NonNull LinearLayout typeInfoButton, @NonNull TextView typeText, @NonNull LinearLayout issueInfoButton, @NonNull TextView issueText, @NonNull TextView categoryText, @NonNull TextView cardCountText, @NonNull TextView trainCountText, @NonNull TextView lastTrainText, @NonNull TextView contentCount, @NonNull LinearLayout cardLayout, @NonNull TextView wordText, @NonNull TextView phoneticText, @NonNull ImageView phoneticIcon, @NonNull TextView meaningText, @NonNull EditText spellInput, @NonNull ImageView spellCheckButton, @NonNull TextView speechButton, @NonNull TextView contentButton, @NonNull TextView meaningButton, @NonNull TextView translateButton, @NonNull RecyclerView historyList, @NonNull TargetBinding targetView, @NonNull TextView firstBoxHint, @NonNull TextView previousBoxHint, @NonNull TextView knowHint, @NonNull LinearLayout knowButton, @NonNull ImageView knowIcon, @NonNull LinearLayout tempButton, @NonNull ImageView tempIcon, @NonNull LinearLayout otherButton, @NonNull ImageView otherIcon, @NonNull LinearLayout accentButton, @NonNull TextView accentLabel, @NonNull PadOverlayBinding pad, @NonNull LoadingView emptyView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.backgroundImage = backgroundImage;
    this.addButton = addButton;
    this.starButton = starButton;
    this.recentButton = recentButton;
    this.padButton = padButton;
    this.affixButton = affixButton;
    this.phonologyButton = phonologyButton;
    this.box1Image = box1Image;
    this.box2Image = box2Image;
    this.box3Image = box3Image;
    this.box4Image = box4Image;
    this.box5Image = box5Image;
    this.box1FrameImage = box1FrameImage;
    this.box1Cover = box1Cover;
    this.box1Indicator = box1Indicator;
    this.box1Badge = box1Badge;
    this.box1Label = box1Label;
    this.box1Count = box1Count;
    this.box1TodayCount = box1TodayCount;
    this.box2FrameImage = box2FrameImage;
    this.box2Cover = box2Cover;
    this.box2Indicator = box2Indicator;
    this.box2Badge = box2Badge;
    this.box2Label = box2Label;
    this.box2Count = box2Count;
    this.box2TodayCount = box2TodayCount;
    this.box3FrameImage = box3FrameImage;
    this.box3Cover = box3Cover;
    this.box3Indicator = box3Indicator;
    this.box3Badge = box3Badge;
    this.box3Label = box3Label;
    this.box3Count = box3Count;
    this.box3TodayCount = box3TodayCount;
    this.box4FrameImage = box4FrameImage;
    this.box4Cover = box4Cover;
    this.box4Indicator = box4Indicator;
    this.box4Badge = box4Badge;
    this.box4Label = box4Label;
    this.box4Count = box4Count;
    this.box4TodayCount = box4TodayCount;
    this.box5FrameImage = box5FrameImage;
    this.box5Cover = box5Cover;
    this.box5Indicator = box5Indicator;
    this.box5Badge = box5Badge;
    this.box5Label = box5Label;
    this.box5Count = box5Count;
    this.box5TodayCount = box5TodayCount;
    this.infoPanel = infoPanel;
    this.typeInfoButton = typeInfoButton;
    this.typeText = typeText;
    this.issueInfoButton = issueInfoButton;
    this.issueText = issueText;
    this.categoryText = categoryText;
    this.cardCountText = cardCountText;
    this.trainCountText = trainCountText;
    this.lastTrainText = lastTrainText;
    this.contentCount = contentCount;
    this.cardLayout = cardLayout;
    this.wordText = wordText;
    this.phoneticText = phoneticText;
    this.phoneticIcon = phoneticIcon;
    this.meaningText = meaningText;
    this.spellInput = spellInput;
    this.spellCheckButton = spellCheckButton;
    this.speechButton = speechButton;
    this.contentButton = contentButton;
    this.meaningButton = meaningButton;
    this.translateButton = translateButton;
    this.historyList = historyList;
    this.targetView = targetView;
    this.firstBoxHint = firstBoxHint;
    this.previousBoxHint = previousBoxHint;
    this.knowHint = knowHint;
    this.knowButton = knowButton;
    this.knowIcon = knowIcon;
    this.tempButton = tempButton;
    this.tempIcon = tempIcon;
    this.otherButton = otherButton;
    this.otherIcon = otherIcon;
    this.accentButton = accentButton;
    this.accentLabel = accentLabel;
    this.pad = pad;
    this.emptyView = emptyView;
  }

  /**
   * Returns the stored field with the narrower ConstraintLayout type, so callers get
   * ConstraintLayout methods without a cast, and repeated calls give the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, the form used when the caller adds getRoot to the
   * screen itself. With a null parent the inflater ignores the root's layout_ attributes, since
   * there is no parent to build LayoutParams for.
   */
  @NonNull
  public static GFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the code calls
   * parent.addView directly and a null parent throws NullPointerException there.
   */
  @NonNull
  public static GFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout root itself
    // rather than the parent. A non-null parent still lets the inflater build LayoutParams for the
    // root from its layout_ attributes.
    View root = inflater.inflate(R.layout.activity_g_five, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout root; addView with one
    // argument places it after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws for a missing id, the view has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the listed ids, not only one created through inflate. A
   * tree from another layout fails at the first id it lacks, or, if all ids exist, at the cast
   * when the root is not a ConstraintLayout.
   */
  @NonNull
  public static GFiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup leave with break and fall through to the error
    // code below; the return inside the block is the only path that produces a binding.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed; moving an assignment after its lookup would report the previous id instead.
      id = R.id.ivLeitnerBackground;
      // findChildViewById returns null when no view under rootView has this id. If a view with the
      // id exists but has another class, the assignment throws ClassCastException instead of
      // reaching the null check.
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.ivLeitnerHeaderAdd;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.ivLeitnerStar;
      ImageView starButton = ViewBindings.findChildViewById(rootView, id);
      if (starButton == null) {
        break missingId;
      }

      id = R.id.ivLeitnerRecent;
      ImageView recentButton = ViewBindings.findChildViewById(rootView, id);
      if (recentButton == null) {
        break missingId;
      }

      id = R.id.ivLeitnerPad;
      ImageView padButton = ViewBindings.findChildViewById(rootView, id);
      if (padButton == null) {
        break missingId;
      }

      id = R.id.ivLeitnerAffix;
      ImageView affixButton = ViewBindings.findChildViewById(rootView, id);
      if (affixButton == null) {
        break missingId;
      }

      id = R.id.ivLeitnerPhonology;
      ImageView phonologyButton = ViewBindings.findChildViewById(rootView, id);
      if (phonologyButton == null) {
        break missingId;
      }

      // The five box images are looked up before any per-box group, matching the field order; if
      // ivLeitner3Box is absent, the message names that id even when later ids are missing too.
      id = R.id.ivLeitner1Box;
      ImageView box1Image = ViewBindings.findChildViewById(rootView, id);
      if (box1Image == null) {
        break missingId;
      }

      id = R.id.ivLeitner2Box;
      ImageView box2Image = ViewBindings.findChildViewById(rootView, id);
      if (box2Image == null) {
        break missingId;
      }

      id = R.id.ivLeitner3Box;
      ImageView box3Image = ViewBindings.findChildViewById(rootView, id);
      if (box3Image == null) {
        break missingId;
      }

      id = R.id.ivLeitner4Box;
      ImageView box4Image = ViewBindings.findChildViewById(rootView, id);
      if (box4Image == null) {
        break missingId;
      }

      id = R.id.ivLeitner5Box;
      ImageView box5Image = ViewBindings.findChildViewById(rootView, id);
      if (box5Image == null) {
        break missingId;
      }

      // Box 1 is checked as a run of seven ids from ivLeitner1BoxFrame to tvLeitner1BoxToday, then
      // box 2 starts with ivLeitner2BoxFrame, and so on through box 5.
      id = R.id.ivLeitner1BoxFrame;
      ImageView box1FrameImage = ViewBindings.findChildViewById(rootView, id);
      if (box1FrameImage == null) {
        break missingId;
      }

      id = R.id.ivLeitner1BoxCover;
      ImageView box1Cover = ViewBindings.findChildViewById(rootView, id);
      if (box1Cover == null) {
        break missingId;
      }

      // The Card id fills box1Indicator; the naming gap lies only between the id and the field.
      id = R.id.ivLeitner1BoxCard;
      ImageView box1Indicator = ViewBindings.findChildViewById(rootView, id);
      if (box1Indicator == null) {
        break missingId;
      }

      // Read as View, so any view class placed at this id is accepted without a cast error.
      id = R.id.vLeitner1BoxBadge;
      View box1Badge = ViewBindings.findChildViewById(rootView, id);
      if (box1Badge == null) {
        break missingId;
      }

      id = R.id.tvLeitner1BoxLabel;
      TextView box1Label = ViewBindings.findChildViewById(rootView, id);
      if (box1Label == null) {
        break missingId;
      }

      id = R.id.tvLeitner1BoxCount;
      TextView box1Count = ViewBindings.findChildViewById(rootView, id);
      if (box1Count == null) {
        break missingId;
      }

      id = R.id.tvLeitner1BoxToday;
      TextView box1TodayCount = ViewBindings.findChildViewById(rootView, id);
      if (box1TodayCount == null) {
        break missingId;
      }

      id = R.id.ivLeitner2BoxFrame;
      ImageView box2FrameImage = ViewBindings.findChildViewById(rootView, id);
      if (box2FrameImage == null) {
        break missingId;
      }

      id = R.id.ivLeitner2BoxCover;
      ImageView box2Cover = ViewBindings.findChildViewById(rootView, id);
      if (box2Cover == null) {
        break missingId;
      }

      id = R.id.ivLeitner2BoxCard;
      ImageView box2Indicator = ViewBindings.findChildViewById(rootView, id);
      if (box2Indicator == null) {
        break missingId;
      }

      id = R.id.vLeitner2BoxBadge;
      View box2Badge = ViewBindings.findChildViewById(rootView, id);
      if (box2Badge == null) {
        break missingId;
      }

      id = R.id.tvLeitner2BoxLabel;
      TextView box2Label = ViewBindings.findChildViewById(rootView, id);
      if (box2Label == null) {
        break missingId;
      }

      id = R.id.tvLeitner2BoxCount;
      TextView box2Count = ViewBindings.findChildViewById(rootView, id);
      if (box2Count == null) {
        break missingId;
      }

      id = R.id.tvLeitner2BoxToday;
      TextView box2TodayCount = ViewBindings.findChildViewById(rootView, id);
      if (box2TodayCount == null) {
        break missingId;
      }

      id = R.id.ivLeitner3BoxFrame;
      ImageView box3FrameImage = ViewBindings.findChildViewById(rootView, id);
      if (box3FrameImage == null) {
        break missingId;
      }

      id = R.id.ivLeitner3BoxCover;
      ImageView box3Cover = ViewBindings.findChildViewById(rootView, id);
      if (box3Cover == null) {
        break missingId;
      }

      id = R.id.ivLeitner3BoxCard;
      ImageView box3Indicator = ViewBindings.findChildViewById(rootView, id);
      if (box3Indicator == null) {
        break missingId;
      }

      id = R.id.vLeitner3BoxBadge;
      View box3Badge = ViewBindings.findChildViewById(rootView, id);
      if (box3Badge == null) {
        break missingId;
      }

      id = R.id.tvLeitner3BoxLabel;
      TextView box3Label = ViewBindings.findChildViewById(rootView, id);
      if (box3Label == null) {
        break missingId;
      }

      id = R.id.tvLeitner3BoxCount;
      TextView box3Count = ViewBindings.findChildViewById(rootView, id);
      if (box3Count == null) {
        break missingId;
      }

      id = R.id.tvLeitner3BoxToday;
      TextView box3TodayCount = ViewBindings.findChildViewById(rootView, id);
      if (box3TodayCount == null) {
        break missingId;
      }

      id = R.id.ivLeitner4BoxFrame;
      ImageView box4FrameImage = ViewBindings.findChildViewById(rootView, id);
      if (box4FrameImage == null) {
        break missingId;
      }

      id = R.id.ivLeitner4BoxCover;
      ImageView box4Cover = ViewBindings.findChildViewById(rootView, id);
      if (box4Cover == null) {
        break missingId;
      }

      id = R.id.ivLeitner4BoxCard;
      ImageView box4Indicator = ViewBindings.findChildViewById(rootView, id);
      if (box4Indicator == null) {
        break missingId;
      }

      id = R.id.vLeitner4BoxBadge;
      View box4Badge = ViewBindings.findChildViewById(rootView, id);
      if (box4Badge == null) {
        break missingId;
      }

      id = R.id.tvLeitner4BoxLabel;
      TextView box4Label = ViewBindings.findChildViewById(rootView, id);
      if (box4Label == null) {
        break missingId;
      }

      id = R.id.tvLeitner4BoxCount;
      TextView box4Count = ViewBindings.findChildViewById(rootView, id);
      if (box4Count == null) {
        break missingId;
      }

      id = R.id.tvLeitner4BoxToday;
      TextView box4TodayCount = ViewBindings.findChildViewById(rootView, id);
      if (box4TodayCount == null) {
        break missingId;
      }

      id = R.id.ivLeitner5BoxFrame;
      ImageView box5FrameImage = ViewBindings.findChildViewById(rootView, id);
      if (box5FrameImage == null) {
        break missingId;
      }

      id = R.id.ivLeitner5BoxCover;
      ImageView box5Cover = ViewBindings.findChildViewById(rootView, id);
      if (box5Cover == null) {
        break missingId;
      }

      id = R.id.ivLeitner5BoxCard;
      ImageView box5Indicator = ViewBindings.findChildViewById(rootView, id);
      if (box5Indicator == null) {
        break missingId;
      }

      id = R.id.vLeitner5BoxBadge;
      View box5Badge = ViewBindings.findChildViewById(rootView, id);
      if (box5Badge == null) {
        break missingId;
      }

      id = R.id.tvLeitner5BoxLabel;
      TextView box5Label = ViewBindings.findChildViewById(rootView, id);
      if (box5Label == null) {
        break missingId;
      }

      id = R.id.tvLeitner5BoxCount;
      TextView box5Count = ViewBindings.findChildViewById(rootView, id);
      if (box5Count == null) {
        break missingId;
      }

      id = R.id.tvLeitner5BoxToday;
      TextView box5TodayCount = ViewBindings.findChildViewById(rootView, id);
      if (box5TodayCount == null) {
        break missingId;
      }

      // Info panel ids come next. typeText and issueText are looked up right after their
      // LinearLayouts, but the lookup searches under rootView, so nesting in the XML does not
      // change whether they are found.
      id = R.id.llLeitnerInfo;
      LinearLayout infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = R.id.llLeitnerInfoType;
      LinearLayout typeInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (typeInfoButton == null) {
        break missingId;
      }

      id = R.id.tvLeitnerType;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.llLeitnerInfoIssue;
      LinearLayout issueInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (issueInfoButton == null) {
        break missingId;
      }

      id = R.id.tvLeitnerIssue;
      TextView issueText = ViewBindings.findChildViewById(rootView, id);
      if (issueText == null) {
        break missingId;
      }

      id = R.id.tvLeitnerCategory;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.tvLeitnerCardCount;
      TextView cardCountText = ViewBindings.findChildViewById(rootView, id);
      if (cardCountText == null) {
        break missingId;
      }

      id = R.id.tvLeitnerTrainCount;
      TextView trainCountText = ViewBindings.findChildViewById(rootView, id);
      if (trainCountText == null) {
        break missingId;
      }

      id = R.id.tvLeitnerLastTrain;
      TextView lastTrainText = ViewBindings.findChildViewById(rootView, id);
      if (lastTrainText == null) {
        break missingId;
      }

      id = R.id.tvLeitnerContentCount;
      TextView contentCount = ViewBindings.findChildViewById(rootView, id);
      if (contentCount == null) {
        break missingId;
      }

      id = R.id.llLeitnerTrain;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.tvLeitnerWord;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      id = R.id.tvLeitnerPhonetic;
      TextView phoneticText = ViewBindings.findChildViewById(rootView, id);
      if (phoneticText == null) {
        break missingId;
      }

      id = R.id.ivLeitnerPhonetic;
      ImageView phoneticIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneticIcon == null) {
        break missingId;
      }

      id = R.id.tvLeitnerAnswer;
      TextView meaningText = ViewBindings.findChildViewById(rootView, id);
      if (meaningText == null) {
        break missingId;
      }

      id = R.id.etLeitnerSpell;
      EditText spellInput = ViewBindings.findChildViewById(rootView, id);
      if (spellInput == null) {
        break missingId;
      }

      id = R.id.ivLeitnerSpellingCheck;
      ImageView spellCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (spellCheckButton == null) {
        break missingId;
      }

      id = R.id.tvBtLeitnerSpeech;
      TextView speechButton = ViewBindings.findChildViewById(rootView, id);
      if (speechButton == null) {
        break missingId;
      }

      id = R.id.tvBtLeitnerContent;
      TextView contentButton = ViewBindings.findChildViewById(rootView, id);
      if (contentButton == null) {
        break missingId;
      }

      id = R.id.tvBtLeitnerMean;
      TextView meaningButton = ViewBindings.findChildViewById(rootView, id);
      if (meaningButton == null) {
        break missingId;
      }

      id = R.id.tvBtLeitnerTranslate;
      TextView translateButton = ViewBindings.findChildViewById(rootView, id);
      if (translateButton == null) {
        break missingId;
      }

      id = R.id.rvLeitnerWords;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      // For the included layout, only the include's root is checked here; its inner views are left
      // to TargetBinding.bind on the next line.
      id = R.id.layLeitnerTarget;
      View targetView_ = ViewBindings.findChildViewById(rootView, id);
      if (targetView_ == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside TargetBinding.bind surfaces
      // before the ids after it are checked.
      TargetBinding targetView = TargetBinding.bind(targetView_);

      id = R.id.tvLeitnerFirstBoxHint;
      TextView firstBoxHint = ViewBindings.findChildViewById(rootView, id);
      if (firstBoxHint == null) {
        break missingId;
      }

      id = R.id.tvLeitnerPreviousBoxHint;
      TextView previousBoxHint = ViewBindings.findChildViewById(rootView, id);
      if (previousBoxHint == null) {
        break missingId;
      }

      id = R.id.tvLeitnerKnowHint;
      TextView knowHint = ViewBindings.findChildViewById(rootView, id);
      if (knowHint == null) {
        break missingId;
      }

      id = R.id.llLeitnerBtKnow;
      LinearLayout knowButton = ViewBindings.findChildViewById(rootView, id);
      if (knowButton == null) {
        break missingId;
      }

      id = R.id.ivLeitnerTrainKnow;
      ImageView knowIcon = ViewBindings.findChildViewById(rootView, id);
      if (knowIcon == null) {
        break missingId;
      }

      id = R.id.llLeitnerBtTemp;
      LinearLayout tempButton = ViewBindings.findChildViewById(rootView, id);
      if (tempButton == null) {
        break missingId;
      }

      id = R.id.ivLeitnerTrainTemp;
      ImageView tempIcon = ViewBindings.findChildViewById(rootView, id);
      if (tempIcon == null) {
        break missingId;
      }

      id = R.id.llLeitnerBtOther;
      LinearLayout otherButton = ViewBindings.findChildViewById(rootView, id);
      if (otherButton == null) {
        break missingId;
      }

      id = R.id.ivLeitnerTrainOther;
      ImageView otherIcon = ViewBindings.findChildViewById(rootView, id);
      if (otherIcon == null) {
        break missingId;
      }

      id = R.id.llLeitnerAccent;
      LinearLayout accentButton = ViewBindings.findChildViewById(rootView, id);
      if (accentButton == null) {
        break missingId;
      }

      id = R.id.tvLeitnerAccent;
      TextView accentLabel = ViewBindings.findChildViewById(rootView, id);
      if (accentLabel == null) {
        break missingId;
      }

      // Same two-step pattern as layLeitnerTarget: the include root is found as a plain View, then
      // wrapped by PadOverlayBinding.bind.
      id = R.id.layLeitnerPad;
      View pad_ = ViewBindings.findChildViewById(rootView, id);
      if (pad_ == null) {
        break missingId;
      }
      PadOverlayBinding pad = PadOverlayBinding.bind(pad_);

      id = R.id.cvLeitnerEmpty;
      LoadingView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root of the wrong class throws ClassCastException
      // only once all children are present; a missing child is reported first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      // Arguments follow the constructor's parameter order exactly, with the root passed twice:
      // once cast inline for rootView and once as rootLayout.
      return new GFiveBinding((ConstraintLayout) rootView, rootLayout, backgroundImage, addButton, starButton, recentButton, padButton, affixButton, phonologyButton, box1Image, box2Image, box3Image, box4Image, box5Image, box1FrameImage, box1Cover, box1Indicator, box1Badge, box1Label, box1Count, box1TodayCount, box2FrameImage, box2Cover, box2Indicator, box2Badge, box2Label, box2Count, box2TodayCount, box3FrameImage, box3Cover, box3Indicator, box3Badge, box3Label, box3Count, box3TodayCount, box4FrameImage, box4Cover, box4Indicator, box4Badge, box4Label, box4Count, box4TodayCount, box5FrameImage, box5Cover, box5Indicator, box5Badge, box5Label, box5Count, box5TodayCount, infoPanel, typeInfoButton, typeText, issueInfoButton, issueText, categoryText, cardCountText, trainCountText, lastTrainText, contentCount, cardLayout, wordText, phoneticText, phoneticIcon, meaningText, spellInput, spellCheckButton, speechButton, contentButton, meaningButton, translateButton, historyList, targetView, firstBoxHint, previousBoxHint, knowHint, knowButton, knowIcon, tempButton, tempIcon, otherButton, otherIcon, accentButton, accentLabel, pad, emptyView);
    }
    // Reached only through a break. id holds the id of the failed lookup, and getResourceName
    // turns it into the package:type/entry form; for example, a missing cvLeitnerEmpty reports a
    // name ending in id/cvLeitnerEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never hold a binding with
    // an absent view; the message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
