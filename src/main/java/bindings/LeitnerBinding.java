/*
 * Gives typed, final references to the views of R.layout.activity_leitner, one instance per
 * inflated hierarchy. Both inflate methods inflate that layout and pass its root to bind. bind
 * looks up each child ID in a fixed order and builds the two nested bindings for the target and
 * pad includes. It then passes every reference by position to the constructor. A missing ID ends
 * bind with a NullPointerException that names the resource. A root that is not a ConstraintLayout
 * ends it with a ClassCastException, but only once every lookup has succeeded.
 */
package bindings;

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

import soldalix.utils.library.CountAnimationTextView;
import soldalix.utils.library.ImageTextView;
import soldalix.utils.library.LoadingView;

import app.ui.binding.PadOverlayBinding;
import app.ui.binding.TargetBinding;

import ir.english_pocket.hvm.english_pocket.R;

/**
 * Binds R.layout.activity_leitner, the Leitner training screen. The root must be a ConstraintLayout.
 */
public final class LeitnerBinding implements ViewBinding {
  /**
   * The object handed to bind, cast to ConstraintLayout; getRoot returns it and callers attach or
   * set it as content from here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so clMain and rootView are the same
   * instance, and anything done through one shows on the other.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Field names drop the "Leitner" part of their ID names, e.g. this field comes from
   * R.id.ivLeitnerBackground; search the layout by the ID name, not the field name.
   */
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final ImageView ivRecent;

  @NonNull
  public final ImageView ivPad;

  @NonNull
  public final ImageView ivAffix;

  @NonNull
  public final ImageView ivPhonology;

  /**
   * Declared as ImageTextView, so the view under R.id.itvLeitnerFilter must be of that class; a
   * different class makes bind throw ClassCastException at the assignment rather than the
   * missing-view error.
   */
  @NonNull
  public final ImageTextView itvFilter;

  /**
   * The three box images are looked up in the order other, temp, know, the same order the later
   * groups follow.
   */
  @NonNull
  public final ImageView ivOtherBox;

  @NonNull
  public final ImageView ivTempBox;

  @NonNull
  public final ImageView ivKnowBox;

  /**
   * Starts the first of three groups with the same shape (other here, then temp, then know):
   * frame, cover and card images, three dot views, a label and a count, bound in that order.
   */
  @NonNull
  public final ImageView ivOtherFrame;

  @NonNull
  public final ImageView ivOtherCover;

  @NonNull
  public final ImageView ivOtherCard;

  /**
   * Typed as plain View, so any view class under R.id.vLeitnerOtherDot1 is accepted; the same
   * holds for every dot field and vPhoneticLine.
   */
  @NonNull
  public final View vOtherDot1;

  @NonNull
  public final View vOtherDot2;

  @NonNull
  public final View vOtherDot3;

  @NonNull
  public final TextView tvOtherLabel;

  /**
   * The count fields use CountAnimationTextView, so the layout must declare that class for each
   * count ID, not a plain TextView.
   */
  @NonNull
  public final CountAnimationTextView tvOtherCount;

  /**
   * Temp group, same seven members and lookup order as the other group, from IDs with the
   * ivLeitnerTemp, vLeitnerTemp and tvLeitnerTemp prefixes.
   */
  @NonNull
  public final ImageView ivTempFrame;

  @NonNull
  public final ImageView ivTempCover;

  @NonNull
  public final ImageView ivTempCard;

  @NonNull
  public final View vTempDot1;

  @NonNull
  public final View vTempDot2;

  @NonNull
  public final View vTempDot3;

  @NonNull
  public final TextView tvTempLabel;

  @NonNull
  public final CountAnimationTextView tvTempCount;

  /**
   * Know group, the last of the three, from IDs with the ivLeitnerKnow, vLeitnerKnow and
   * tvLeitnerKnow prefixes.
   */
  @NonNull
  public final ImageView ivKnowFrame;

  @NonNull
  public final ImageView ivKnowCover;

  @NonNull
  public final ImageView ivKnowCard;

  @NonNull
  public final View vKnowDot1;

  @NonNull
  public final View vKnowDot2;

  @NonNull
  public final View vKnowDot3;

  @NonNull
  public final TextView tvKnowLabel;

  @NonNull
  public final CountAnimationTextView tvKnowCount;

  /**
   * Container looked up before its type and issue rows; each row is bound as its LinearLayout
   * followed by its TextView.
   */
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llInfoType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout llInfoIssue;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvTrainCount;

  @NonNull
  public final TextView tvLastTrain;

  @NonNull
  public final TextView tvMoreCount;

  /**
   * The three diff rows come as low, mid, high, each bound as a LinearLayout followed by its
   * TextView.
   */
  @NonNull
  public final LinearLayout llLowDiff;

  @NonNull
  public final TextView tvLowDiff;

  @NonNull
  public final LinearLayout llMidDiff;

  @NonNull
  public final TextView tvMidDiff;

  @NonNull
  public final LinearLayout llHighDiff;

  @NonNull
  public final TextView tvHighDiff;

  @NonNull
  public final LinearLayout llTrain;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView tvPhonetic;

  @NonNull
  public final View vPhoneticLine;

  @NonNull
  public final TextView tvAnswer;

  /**
   * The only editable view in the binding, bound from R.id.etLeitnerSpell.
   */
  @NonNull
  public final EditText etSpell;

  /**
   * Comes from R.id.ivLeitnerSpellingCheck, whose name differs from the field by more than the
   * dropped prefix.
   */
  @NonNull
  public final ImageView ivSpellCheck;

  /**
   * The four tvBt fields come from IDs with the prefix order tvBtLeitner, e.g.
   * R.id.tvBtLeitnerSpeech, not tvLeitnerBt.
   */
  @NonNull
  public final TextView tvBtSpeech;

  @NonNull
  public final TextView tvBtContent;

  @NonNull
  public final TextView tvBtMean;

  @NonNull
  public final TextView tvBtTranslate;

  /**
   * Only the reference is held; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvWords;

  /**
   * A nested binding, not a view: bind finds R.id.layLeitnerTarget as a plain View and passes it
   * to TargetBinding.bind.
   */
  @NonNull
  public final TargetBinding layoutTarget;

  /**
   * Field names give the position while the ID names give the box: llBtStart comes from
   * R.id.llLeitnerBtKnow, llBtMiddle from llLeitnerBtTemp and llBtEnd from llLeitnerBtOther.
   */
  @NonNull
  public final LinearLayout llBtStart;

  /**
   * Looked up between llBtStart and tvLabelStart, so each button row is bound as container, image,
   * label.
   */
  @NonNull
  public final ImageView ivTrainKnow;

  @NonNull
  public final TextView tvLabelStart;

  @NonNull
  public final LinearLayout llBtMiddle;

  @NonNull
  public final ImageView ivTrainTemp;

  @NonNull
  public final TextView tvLabelMiddle;

  @NonNull
  public final LinearLayout llBtEnd;

  @NonNull
  public final ImageView ivTrainOther;

  @NonNull
  public final TextView tvLabelEnd;

  @NonNull
  public final LinearLayout llAccent;

  @NonNull
  public final TextView tvAccent;

  /**
   * Nested binding built by PadOverlayBinding.bind from the view found under R.id.layLeitnerPad.
   */
  @NonNull
  public final PadOverlayBinding pad;

  /**
   * Bound from R.id.cvLeitnerEmpty, the last ID that bind looks up.
   */
  @NonNull
  public final LoadingView emptyView;

  public LeitnerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMain, @NonNull ImageView ivBackground, @NonNull ImageView ivSettings, @NonNull ImageView ivStar, @NonNull ImageView ivShow, @NonNull ImageView ivRecent, @NonNull ImageView ivPad, @NonNull ImageView ivAffix, @NonNull ImageView ivPhonology, @NonNull ImageTextView itvFilter, @NonNull ImageView ivOtherBox, @NonNull ImageView ivTempBox, @NonNull ImageView ivKnowBox, @NonNull ImageView ivOtherFrame, @NonNull ImageView ivOtherCover, @NonNull ImageView ivOtherCard, @NonNull View vOtherDot1, @NonNull View vOtherDot2, @NonNull View vOtherDot3, @NonNull TextView tvOtherLabel, @NonNull CountAnimationTextView tvOtherCount, @NonNull ImageView ivTempFrame, @NonNull ImageView ivTempCover, @NonNull ImageView ivTempCard, @NonNull View vTempDot1, @NonNull View vTempDot2, @NonNull View vTempDot3, @NonNull TextView tvTempLabel, @NonNull CountAnimationTextView tvTempCount, @NonNull ImageView ivKnowFrame, @NonNull ImageView ivKnowCover, @NonNull ImageView ivKnowCard, @NonNull View vKnowDot1, @NonNull View vKnowDot2, @NonNull View vKnowDot3, @NonNull TextView tvKnowLabel, @NonNull CountAnimationTextView tvKnowCount, @NonNull LinearLayout llInfo, @NonNull LinearLayout llInfoType, @NonNull TextView tvType, @NonNull LinearLayout llInfoIssue, @NonNull TextView tvIssue, @NonNull TextView tvCategory, @NonNull TextView tvTrainCount, @NonNull TextView tvLastTrain, @NonNull TextView tvMoreCount, @NonNull LinearLayout llLowDiff, @NonNull TextView tvLowDiff, @NonNull LinearLayout llMidDiff, @NonNull TextView tvMidDiff, @NonNull LinearLayout llHighDiff, @NonNull TextView tvHighDiff, @NonNull LinearLayout llTrain, @NonNull TextView tvWord, @NonNull TextView tvPhonetic, @NonNull View vPhoneticLine, @NonNull TextView tvAnswer, @NonNull EditText etSpell, @NonNull ImageView ivSpellCheck, @NonNull TextView tvBtSpeech, @NonNull TextView tvBtContent, @NonNull TextView tvBtMean, @NonNull TextView tvBtTranslate, @NonNull RecyclerView rvWords, @NonNull TargetBinding layoutTarget, @NonNull LinearLayout llBtStart, @NonNull ImageView ivTrainKnow, @NonNull TextView tvLabelStart, @NonNull LinearLayout llBtMiddle, @NonNull ImageView ivTrainTemp, @NonNull TextView tvLabelMiddle, @NonNull LinearLayout llBtEnd, @NonNull ImageView ivTrainOther, @NonNull TextView tvLabelEnd, @NonNull LinearLayout llAccent, @NonNull TextView tvAccent, @NonNull PadOverlayBinding pad, @NonNull LoadingView emptyView) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivBackground = ivBackground;
    this.ivSettings = ivSettings;
    this.ivStar = ivStar;
    this.ivShow = ivShow;
    this.ivRecent = ivRecent;
    this.ivPad = ivPad;
    this.ivAffix = ivAffix;
    this.ivPhonology = ivPhonology;
    this.itvFilter = itvFilter;
    this.ivOtherBox = ivOtherBox;
    this.ivTempBox = ivTempBox;
    this.ivKnowBox = ivKnowBox;
    this.ivOtherFrame = ivOtherFrame;
    this.ivOtherCover = ivOtherCover;
    this.ivOtherCard = ivOtherCard;
    this.vOtherDot1 = vOtherDot1;
    this.vOtherDot2 = vOtherDot2;
    this.vOtherDot3 = vOtherDot3;
    this.tvOtherLabel = tvOtherLabel;
    this.tvOtherCount = tvOtherCount;
    this.ivTempFrame = ivTempFrame;
    this.ivTempCover = ivTempCover;
    this.ivTempCard = ivTempCard;
    this.vTempDot1 = vTempDot1;
    this.vTempDot2 = vTempDot2;
    this.vTempDot3 = vTempDot3;
    this.tvTempLabel = tvTempLabel;
    this.tvTempCount = tvTempCount;
    this.ivKnowFrame = ivKnowFrame;
    this.ivKnowCover = ivKnowCover;
    this.ivKnowCard = ivKnowCard;
    this.vKnowDot1 = vKnowDot1;
    this.vKnowDot2 = vKnowDot2;
    this.vKnowDot3 = vKnowDot3;
    this.tvKnowLabel = tvKnowLabel;
    this.tvKnowCount = tvKnowCount;
    this.llInfo = llInfo;
    this.llInfoType = llInfoType;
    this.tvType = tvType;
    this.llInfoIssue = llInfoIssue;
    this.tvIssue = tvIssue;
    this.tvCategory = tvCategory;
    this.tvTrainCount = tvTrainCount;
    this.tvLastTrain = tvLastTrain;
    this.tvMoreCount = tvMoreCount;
    this.llLowDiff = llLowDiff;
    this.tvLowDiff = tvLowDiff;
    this.llMidDiff = llMidDiff;
    this.tvMidDiff = tvMidDiff;
    this.llHighDiff = llHighDiff;
    this.tvHighDiff = tvHighDiff;
    this.llTrain = llTrain;
    this.tvWord = tvWord;
    this.tvPhonetic = tvPhonetic;
    this.vPhoneticLine = vPhoneticLine;
    this.tvAnswer = tvAnswer;
    this.etSpell = etSpell;
    this.ivSpellCheck = ivSpellCheck;
    this.tvBtSpeech = tvBtSpeech;
    this.tvBtContent = tvBtContent;
    this.tvBtMean = tvBtMean;
    this.tvBtTranslate = tvBtTranslate;
    this.rvWords = rvWords;
    this.layoutTarget = layoutTarget;
    this.llBtStart = llBtStart;
    this.ivTrainKnow = ivTrainKnow;
    this.tvLabelStart = tvLabelStart;
    this.llBtMiddle = llBtMiddle;
    this.ivTrainTemp = ivTrainTemp;
    this.tvLabelMiddle = tvLabelMiddle;
    this.llBtEnd = llBtEnd;
    this.ivTrainOther = ivTrainOther;
    this.tvLabelEnd = tvLabelEnd;
    this.llAccent = llAccent;
    this.tvAccent = tvAccent;
    this.pad = pad;
    this.emptyView = emptyView;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to ConstraintLayout, so callers get the layout
   * type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root element are not
   * applied until the view is added somewhere.
   */
  @NonNull
  public static LeitnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies the layout params for the root even when attachToParent is false.
   */
  @NonNull
  public static LeitnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning the parent instead of the inflated root,
    // so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_leitner, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so when a view is missing the root is already attached to the parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view hierarchy that has the IDs, whether inflated here or elsewhere. Each call
   * builds a new instance and does not cache it.
   */
  @NonNull
  public static LeitnerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID that failed. The
    // block ends with a return, so only a break reaches the code after it.
    missingId: {
      // The lookup order decides which ID is reported when several are missing; only the first one
      // is named.
      id = R.id.ivLeitnerBackground;
      // findChildViewById returns the type the assignment asks for, and the cast happens at the
      // assignment, so a view of the wrong class throws ClassCastException here instead of
      // breaking out.
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivLeitnerSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ivLeitnerStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.ivLeitnerShow;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ivLeitnerRecent;
      ImageView ivRecent = ViewBindings.findChildViewById(rootView, id);
      if (ivRecent == null) {
        break missingId;
      }

      id = R.id.ivLeitnerPad;
      ImageView ivPad = ViewBindings.findChildViewById(rootView, id);
      if (ivPad == null) {
        break missingId;
      }

      id = R.id.ivLeitnerAffix;
      ImageView ivAffix = ViewBindings.findChildViewById(rootView, id);
      if (ivAffix == null) {
        break missingId;
      }

      id = R.id.ivLeitnerPhonology;
      ImageView ivPhonology = ViewBindings.findChildViewById(rootView, id);
      if (ivPhonology == null) {
        break missingId;
      }

      id = R.id.itvLeitnerFilter;
      ImageTextView itvFilter = ViewBindings.findChildViewById(rootView, id);
      if (itvFilter == null) {
        break missingId;
      }

      id = R.id.ivLeitnerOtherBox;
      ImageView ivOtherBox = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherBox == null) {
        break missingId;
      }

      id = R.id.ivLeitnerTempBox;
      ImageView ivTempBox = ViewBindings.findChildViewById(rootView, id);
      if (ivTempBox == null) {
        break missingId;
      }

      id = R.id.ivLeitnerKnowBox;
      ImageView ivKnowBox = ViewBindings.findChildViewById(rootView, id);
      if (ivKnowBox == null) {
        break missingId;
      }

      id = R.id.ivLeitnerOtherFrame;
      ImageView ivOtherFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherFrame == null) {
        break missingId;
      }

      id = R.id.ivLeitnerOtherCover;
      ImageView ivOtherCover = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherCover == null) {
        break missingId;
      }

      id = R.id.ivLeitnerOtherCard;
      ImageView ivOtherCard = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherCard == null) {
        break missingId;
      }

      id = R.id.vLeitnerOtherDot1;
      View vOtherDot1 = ViewBindings.findChildViewById(rootView, id);
      if (vOtherDot1 == null) {
        break missingId;
      }

      id = R.id.vLeitnerOtherDot2;
      View vOtherDot2 = ViewBindings.findChildViewById(rootView, id);
      if (vOtherDot2 == null) {
        break missingId;
      }

      id = R.id.vLeitnerOtherDot3;
      View vOtherDot3 = ViewBindings.findChildViewById(rootView, id);
      if (vOtherDot3 == null) {
        break missingId;
      }

      id = R.id.tvLeitnerOtherLabel;
      TextView tvOtherLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLabel == null) {
        break missingId;
      }

      id = R.id.tvLeitnerOtherCount;
      CountAnimationTextView tvOtherCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCount == null) {
        break missingId;
      }

      id = R.id.ivLeitnerTempFrame;
      ImageView ivTempFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivTempFrame == null) {
        break missingId;
      }

      id = R.id.ivLeitnerTempCover;
      ImageView ivTempCover = ViewBindings.findChildViewById(rootView, id);
      if (ivTempCover == null) {
        break missingId;
      }

      id = R.id.ivLeitnerTempCard;
      ImageView ivTempCard = ViewBindings.findChildViewById(rootView, id);
      if (ivTempCard == null) {
        break missingId;
      }

      id = R.id.vLeitnerTempDot1;
      View vTempDot1 = ViewBindings.findChildViewById(rootView, id);
      if (vTempDot1 == null) {
        break missingId;
      }

      id = R.id.vLeitnerTempDot2;
      View vTempDot2 = ViewBindings.findChildViewById(rootView, id);
      if (vTempDot2 == null) {
        break missingId;
      }

      id = R.id.vLeitnerTempDot3;
      View vTempDot3 = ViewBindings.findChildViewById(rootView, id);
      if (vTempDot3 == null) {
        break missingId;
      }

      id = R.id.tvLeitnerTempLabel;
      TextView tvTempLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTempLabel == null) {
        break missingId;
      }

      id = R.id.tvLeitnerTempCount;
      CountAnimationTextView tvTempCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTempCount == null) {
        break missingId;
      }

      id = R.id.ivLeitnerKnowFrame;
      ImageView ivKnowFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivKnowFrame == null) {
        break missingId;
      }

      id = R.id.ivLeitnerKnowCover;
      ImageView ivKnowCover = ViewBindings.findChildViewById(rootView, id);
      if (ivKnowCover == null) {
        break missingId;
      }

      id = R.id.ivLeitnerKnowCard;
      ImageView ivKnowCard = ViewBindings.findChildViewById(rootView, id);
      if (ivKnowCard == null) {
        break missingId;
      }

      id = R.id.vLeitnerKnowDot1;
      View vKnowDot1 = ViewBindings.findChildViewById(rootView, id);
      if (vKnowDot1 == null) {
        break missingId;
      }

      id = R.id.vLeitnerKnowDot2;
      View vKnowDot2 = ViewBindings.findChildViewById(rootView, id);
      if (vKnowDot2 == null) {
        break missingId;
      }

      id = R.id.vLeitnerKnowDot3;
      View vKnowDot3 = ViewBindings.findChildViewById(rootView, id);
      if (vKnowDot3 == null) {
        break missingId;
      }

      id = R.id.tvLeitnerKnowLabel;
      TextView tvKnowLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowLabel == null) {
        break missingId;
      }

      id = R.id.tvLeitnerKnowCount;
      CountAnimationTextView tvKnowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowCount == null) {
        break missingId;
      }

      id = R.id.llLeitnerInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llLeitnerInfoType;
      LinearLayout llInfoType = ViewBindings.findChildViewById(rootView, id);
      if (llInfoType == null) {
        break missingId;
      }

      id = R.id.tvLeitnerType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.llLeitnerInfoIssue;
      LinearLayout llInfoIssue = ViewBindings.findChildViewById(rootView, id);
      if (llInfoIssue == null) {
        break missingId;
      }

      id = R.id.tvLeitnerIssue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tvLeitnerCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvLeitnerTrainCount;
      TextView tvTrainCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainCount == null) {
        break missingId;
      }

      id = R.id.tvLeitnerLastTrain;
      TextView tvLastTrain = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTrain == null) {
        break missingId;
      }

      id = R.id.tvLeitnerMoreCount;
      TextView tvMoreCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCount == null) {
        break missingId;
      }

      id = R.id.llLeitnerLowDiff;
      LinearLayout llLowDiff = ViewBindings.findChildViewById(rootView, id);
      if (llLowDiff == null) {
        break missingId;
      }

      id = R.id.tvLeitnerLowDiff;
      TextView tvLowDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvLowDiff == null) {
        break missingId;
      }

      id = R.id.llLeitnerMidDiff;
      LinearLayout llMidDiff = ViewBindings.findChildViewById(rootView, id);
      if (llMidDiff == null) {
        break missingId;
      }

      id = R.id.tvLeitnerMidDiff;
      TextView tvMidDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvMidDiff == null) {
        break missingId;
      }

      id = R.id.llLeitnerHighDiff;
      LinearLayout llHighDiff = ViewBindings.findChildViewById(rootView, id);
      if (llHighDiff == null) {
        break missingId;
      }

      id = R.id.tvLeitnerHighDiff;
      TextView tvHighDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvHighDiff == null) {
        break missingId;
      }

      id = R.id.llLeitnerTrain;
      LinearLayout llTrain = ViewBindings.findChildViewById(rootView, id);
      if (llTrain == null) {
        break missingId;
      }

      id = R.id.tvLeitnerWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.tvLeitnerPhonetic;
      TextView tvPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonetic == null) {
        break missingId;
      }

      id = R.id.vLeitnerPhoneticLine;
      View vPhoneticLine = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneticLine == null) {
        break missingId;
      }

      id = R.id.tvLeitnerAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.etLeitnerSpell;
      EditText etSpell = ViewBindings.findChildViewById(rootView, id);
      if (etSpell == null) {
        break missingId;
      }

      id = R.id.ivLeitnerSpellingCheck;
      ImageView ivSpellCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSpellCheck == null) {
        break missingId;
      }

      id = R.id.tvBtLeitnerSpeech;
      TextView tvBtSpeech = ViewBindings.findChildViewById(rootView, id);
      if (tvBtSpeech == null) {
        break missingId;
      }

      id = R.id.tvBtLeitnerContent;
      TextView tvBtContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBtContent == null) {
        break missingId;
      }

      id = R.id.tvBtLeitnerMean;
      TextView tvBtMean = ViewBindings.findChildViewById(rootView, id);
      if (tvBtMean == null) {
        break missingId;
      }

      id = R.id.tvBtLeitnerTranslate;
      TextView tvBtTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvBtTranslate == null) {
        break missingId;
      }

      id = R.id.rvLeitnerWords;
      RecyclerView rvWords = ViewBindings.findChildViewById(rootView, id);
      if (rvWords == null) {
        break missingId;
      }

      id = R.id.layLeitnerTarget;
      // Found as a plain View so it can be handed to the nested binding's own bind method.
      View layoutTarget_ = ViewBindings.findChildViewById(rootView, id);
      if (layoutTarget_ == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything TargetBinding.bind throws surfaces before
      // the IDs below are checked.
      TargetBinding layoutTarget = TargetBinding.bind(layoutTarget_);

      id = R.id.llLeitnerBtKnow;
      LinearLayout llBtStart = ViewBindings.findChildViewById(rootView, id);
      if (llBtStart == null) {
        break missingId;
      }

      id = R.id.ivLeitnerTrainKnow;
      ImageView ivTrainKnow = ViewBindings.findChildViewById(rootView, id);
      if (ivTrainKnow == null) {
        break missingId;
      }

      id = R.id.tvLeitnerLabelStart;
      TextView tvLabelStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelStart == null) {
        break missingId;
      }

      id = R.id.llLeitnerBtTemp;
      LinearLayout llBtMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llBtMiddle == null) {
        break missingId;
      }

      id = R.id.ivLeitnerTrainTemp;
      ImageView ivTrainTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivTrainTemp == null) {
        break missingId;
      }

      id = R.id.tvLeitnerLabelMiddle;
      TextView tvLabelMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMiddle == null) {
        break missingId;
      }

      id = R.id.llLeitnerBtOther;
      LinearLayout llBtEnd = ViewBindings.findChildViewById(rootView, id);
      if (llBtEnd == null) {
        break missingId;
      }

      id = R.id.ivLeitnerTrainOther;
      ImageView ivTrainOther = ViewBindings.findChildViewById(rootView, id);
      if (ivTrainOther == null) {
        break missingId;
      }

      id = R.id.tvLeitnerLabelEnd;
      TextView tvLabelEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEnd == null) {
        break missingId;
      }

      id = R.id.llLeitnerAccent;
      LinearLayout llAccent = ViewBindings.findChildViewById(rootView, id);
      if (llAccent == null) {
        break missingId;
      }

      id = R.id.tvLeitnerAccent;
      TextView tvAccent = ViewBindings.findChildViewById(rootView, id);
      if (tvAccent == null) {
        break missingId;
      }

      id = R.id.layLeitnerPad;
      View pad_ = ViewBindings.findChildViewById(rootView, id);
      if (pad_ == null) {
        break missingId;
      }
      // Same pattern as the target include: the plain view under R.id.layLeitnerPad is turned into
      // its own binding before emptyView is looked up.
      PadOverlayBinding pad = PadOverlayBinding.bind(pad_);

      id = R.id.cvLeitnerEmpty;
      LoadingView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Cast only after every lookup has succeeded, so with a missing ID the missing-view error is
      // reported even if the root is not a ConstraintLayout.
      ConstraintLayout clMain = (ConstraintLayout) rootView;
      // rootView is passed twice, once as the root and once as clMain; all other arguments follow
      // the constructor's parameter order exactly.
      return new LeitnerBinding((ConstraintLayout) rootView, clMain, ivBackground, ivSettings, ivStar, ivShow, ivRecent, ivPad, ivAffix, ivPhonology, itvFilter, ivOtherBox, ivTempBox, ivKnowBox, ivOtherFrame, ivOtherCover, ivOtherCard, vOtherDot1, vOtherDot2, vOtherDot3, tvOtherLabel, tvOtherCount, ivTempFrame, ivTempCover, ivTempCard, vTempDot1, vTempDot2, vTempDot3, tvTempLabel, tvTempCount, ivKnowFrame, ivKnowCover, ivKnowCard, vKnowDot1, vKnowDot2, vKnowDot3, tvKnowLabel, tvKnowCount, llInfo, llInfoType, tvType, llInfoIssue, tvIssue, tvCategory, tvTrainCount, tvLastTrain, tvMoreCount, llLowDiff, tvLowDiff, llMidDiff, tvMidDiff, llHighDiff, tvHighDiff, llTrain, tvWord, tvPhonetic, vPhoneticLine, tvAnswer, etSpell, ivSpellCheck, tvBtSpeech, tvBtContent, tvBtMean, tvBtTranslate, rvWords, layoutTarget, llBtStart, ivTrainKnow, tvLabelStart, llBtMiddle, ivTrainTemp, tvLabelMiddle, llBtEnd, ivTrainOther, tvLabelEnd, llAccent, tvAccent, pad, emptyView);
    }
    // Turns the failing id into its "package:type/entry" name, e.g. a missing ivLeitnerBackground
    // yields a name ending in "id/ivLeitnerBackground".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view; callers get the resource name in its
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
