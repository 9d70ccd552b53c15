/*
 * Binds the review activity layout: a ConstraintLayout root and seventeen required children,
 * covering a checkbox, an edit field, image views, nested layouts and text views. inflate builds
 * the tree and passes it to bind. bind looks up all seventeen ids in a fixed order, stops at the
 * first absent one and throws with its resource name. Otherwise it passes them to the constructor
 * in the order of its parameters. Every field is final, so the references stay fixed for the life
 * of the instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ImageTextView;

public final class ReviewActivityBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; getRoot returns it.
   */
  public final ConstraintLayout rootLayout;

  public final AppCompatCheckBox repeatSpeechCheck;

  public final ConstraintLayout settingLayout;

  public final ConstraintLayout showLayout;

  public final EditText delaySecEdit;

  public final ImageView headerGuideImage;

  public final ImageView resetImage;

  public final ImageView startImage;

  public final LinearLayout spnCateLayout;

  public final LinearLayout startLayout;

  public final LinearLayout statLayout;

  public final TextView countText;

  public final TextView headerTitleText;

  public final TextView meanText;

  public final TextView spnCountText;

  public final ImageTextView spnTitleText;

  public final TextView timeText;

  public final TextView wordText;

  /**
   * Parameters are positional and many share a type, so two swapped TextView arguments still
   * compile but land in the wrong fields; bind passes them in declared order.
   */
  public ReviewActivityBinding(ConstraintLayout rootLayout, AppCompatCheckBox repeatSpeechCheck,
      ConstraintLayout settingLayout, ConstraintLayout showLayout, EditText delaySecEdit,
      ImageView headerGuideImage, ImageView resetImage, ImageView startImage,
      LinearLayout spnCateLayout, LinearLayout startLayout, LinearLayout statLayout,
      TextView countText, TextView headerTitleText, TextView meanText, TextView spnCountText,
      ImageTextView spnTitleText, TextView timeText, TextView wordText) {
    this.rootLayout = rootLayout;
    this.repeatSpeechCheck = repeatSpeechCheck;
    this.settingLayout = settingLayout;
    this.showLayout = showLayout;
    this.delaySecEdit = delaySecEdit;
    this.headerGuideImage = headerGuideImage;
    this.resetImage = resetImage;
    this.startImage = startImage;
    this.spnCateLayout = spnCateLayout;
    this.startLayout = startLayout;
    this.statLayout = statLayout;
    this.countText = countText;
    this.headerTitleText = headerTitleText;
    this.meanText = meanText;
    this.spnCountText = spnCountText;
    this.spnTitleText = spnTitleText;
    this.timeText = timeText;
    this.wordText = wordText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ReviewActivityBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  public static ReviewActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach; the root is added below only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReviewActivityBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cbReviewRepeatSpeech;
      // Each lookup's result is cast to its declared type on assignment, so a view with the right
      // id but another class throws ClassCastException instead of the missing-view error.
      AppCompatCheckBox repeatSpeechCheck = ViewBindings.findChildViewById(rootView, id);
      if (repeatSpeechCheck == null) {
        break missingId;
      }

      id = R.id.clReviewSetting;
      ConstraintLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.clReviewShow;
      ConstraintLayout showLayout = ViewBindings.findChildViewById(rootView, id);
      if (showLayout == null) {
        break missingId;
      }

      // Lookups do not depend on one another; only their order decides which absent id is reported
      // when several are missing.
      id = R.id.etReviewDelaySec;
      EditText delaySecEdit = ViewBindings.findChildViewById(rootView, id);
      if (delaySecEdit == null) {
        break missingId;
      }

      id = R.id.ivReviewHeaderGuide;
      ImageView headerGuideImage = ViewBindings.findChildViewById(rootView, id);
      if (headerGuideImage == null) {
        break missingId;
      }

      id = R.id.ivReviewReset;
      ImageView resetImage = ViewBindings.findChildViewById(rootView, id);
      if (resetImage == null) {
        break missingId;
      }

      id = R.id.ivReviewStart;
      ImageView startImage = ViewBindings.findChildViewById(rootView, id);
      if (startImage == null) {
        break missingId;
      }

      id = R.id.llReviewSpnCate;
      LinearLayout spnCateLayout = ViewBindings.findChildViewById(rootView, id);
      if (spnCateLayout == null) {
        break missingId;
      }

      id = R.id.llReviewStart;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.llReviewStat;
      LinearLayout statLayout = ViewBindings.findChildViewById(rootView, id);
      if (statLayout == null) {
        break missingId;
      }

      id = R.id.tvReviewCount;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tvReviewHeaderTitle;
      TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = R.id.tvReviewMean;
      TextView meanText = ViewBindings.findChildViewById(rootView, id);
      if (meanText == null) {
        break missingId;
      }

      id = R.id.tvReviewSpnCount;
      TextView spnCountText = ViewBindings.findChildViewById(rootView, id);
      if (spnCountText == null) {
        break missingId;
      }

      id = R.id.tvReviewSpnTitle;
      // This lookup alone is typed ImageTextView, so the view under R.id.tvReviewSpnTitle must be
      // that class or a subclass of it.
      ImageTextView spnTitleText = ViewBindings.findChildViewById(rootView, id);
      if (spnTitleText == null) {
        break missingId;
      }

      id = R.id.tvReviewTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Example: with all sixteen earlier views present and this one absent, id is
      // R.id.tvReviewWord at the break, so the message names it.
      id = R.id.tvReviewWord;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ReviewActivityBinding((ConstraintLayout) rootView, repeatSpeechCheck, settingLayout, showLayout, delaySecEdit, headerGuideImage, resetImage, startImage, spnCateLayout, startLayout, statLayout, countText, headerTitleText, meanText, spnCountText, spnTitleText, timeText, wordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
