/*
 * Binds the views of the bottomsheet_motive layout to typed final fields, so callers can reach the
 * sheet's buttons, chart, header image, level icon and texts without their own lookups. Either
 * inflate overload builds the view tree and hands it to bind. bind can also be called directly on
 * a view inflated elsewhere. It looks up thirteen child ids in a fixed order and wraps them in one
 * instance. The root must be a CoordinatorLayout, and the first id that cannot be found stops
 * binding with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import ir.english_pocket.hvm.english_pocket.R;

import lecho.lib.hellocharts.view.LineChartView;

import soldalix.utils.library.ButtonProgress;
import soldalix.utils.library.FitTextView;

/** Binding class for R.layout.bottomsheet_motive. */
public final class BottomSheetMotiveBinding implements ViewBinding {
  /**
   * Same object that bind received as rootView, already cast; getRoot returns it.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ButtonProgress rateButton;

  @NonNull
  public final LineChartView chart;

  @NonNull
  public final ConstraintLayout rankRoot;

  @NonNull
  public final ShapeableImageView header;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView chartLearnedMax;

  @NonNull
  public final TextView chartLearnedSize;

  @NonNull
  public final FitTextView levelText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tipContinueText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View handler;

  /**
   * Stores each reference exactly as given, with no checks of its own; bind is the path that
   * ensures each one was actually found.
   */
  public BottomSheetMotiveBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button cancelButton, @NonNull ButtonProgress rateButton,
      @NonNull LineChartView chart, @NonNull ConstraintLayout rankRoot,
      @NonNull ShapeableImageView header, @NonNull ImageView levelIcon,
      @NonNull TextView chartLearnedMax, @NonNull TextView chartLearnedSize,
      @NonNull FitTextView levelText, @NonNull TextView tipText,
      @NonNull TextView tipContinueText, @NonNull TextView titleText, @NonNull View handler) {
    this.root = rootView;
    this.cancelButton = cancelButton;
    this.rateButton = rateButton;
    this.chart = chart;
    this.rankRoot = rankRoot;
    this.header = header;
    this.levelIcon = levelIcon;
    this.chartLearnedMax = chartLearnedMax;
    this.chartLearnedSize = chartLearnedSize;
    this.levelText = levelText;
    this.tipText = tipText;
    this.tipContinueText = tipContinueText;
    this.titleText = titleText;
    this.handler = handler;
  }

  /**
   * Returns the CoordinatorLayout type rather than plain View, so callers need no cast when they
   * work with the sheet's root.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Passes no parent, so the tree is returned detached and nothing is added anywhere.
   */
  @NonNull
  public static BottomSheetMotiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the inflater returns the layout's own root rather than
   * parent, and then adds it by hand. Parent is still passed so the inflater can build layout
   * params for the root from it. When attachToParent is true, parent must be non-null, because
   * addView is called on it.
   */
  @NonNull
  public static BottomSheetMotiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_motive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMotiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every break leaves this block with id still set to the view that was not found, and control
    // falls to the throw below. The return inside the block runs only when all thirteen lookups
    // succeed. Lookup order decides which id is reported: if both tvMotiveTip and tvMotiveTitle
    // are absent, tvMotiveTip is checked first and is the one named.
    missingId: {
      id = R.id.btMotiveCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, R.id.btMotiveCancel);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btMotiveRate;
      ButtonProgress rateButton = ViewBindings.findChildViewById(rootView, R.id.btMotiveRate);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.chMotiveChartLearned;
      LineChartView chart = ViewBindings.findChildViewById(rootView, R.id.chMotiveChartLearned);
      if (chart == null) {
        break missingId;
      }

      id = R.id.clRankRoot;
      ConstraintLayout rankRoot = ViewBindings.findChildViewById(rootView, R.id.clRankRoot);
      if (rankRoot == null) {
        break missingId;
      }

      id = R.id.ivMotiveHeader;
      ShapeableImageView header = ViewBindings.findChildViewById(rootView, R.id.ivMotiveHeader);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivMotiveLevel;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, R.id.ivMotiveLevel);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.tvMotiveChartLearnedMax;
      TextView chartLearnedMax = ViewBindings.findChildViewById(rootView, R.id.tvMotiveChartLearnedMax);
      if (chartLearnedMax == null) {
        break missingId;
      }

      id = R.id.tvMotiveChartLearnedSize;
      TextView chartLearnedSize = ViewBindings.findChildViewById(rootView, R.id.tvMotiveChartLearnedSize);
      if (chartLearnedSize == null) {
        break missingId;
      }

      id = R.id.tvMotiveLevel;
      FitTextView levelText = ViewBindings.findChildViewById(rootView, R.id.tvMotiveLevel);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.tvMotiveTip;
      TextView tipText = ViewBindings.findChildViewById(rootView, R.id.tvMotiveTip);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tvMotiveTipContinue;
      TextView tipContinueText = ViewBindings.findChildViewById(rootView, R.id.tvMotiveTipContinue);
      if (tipContinueText == null) {
        break missingId;
      }

      id = R.id.tvMotiveTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tvMotiveTitle);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vMotiveHandler;
      View handler = ViewBindings.findChildViewById(rootView, R.id.vMotiveHandler);
      if (handler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout, even after
      // every child was found.
      return new BottomSheetMotiveBinding((CoordinatorLayout) rootView, cancelButton, rateButton,
          chart, rankRoot, header, levelIcon, chartLearnedMax, chartLearnedSize, levelText,
          tipText, tipContinueText, titleText, handler);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
