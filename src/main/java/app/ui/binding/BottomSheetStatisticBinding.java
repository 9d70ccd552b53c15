/*
 * Binds the views of the bottomsheet_statistic layout to typed final fields, so callers reach each
 * chart, scroll container, icon, text and divider without repeated id lookups. Both inflate
 * methods inflate that layout and hand the inflated root to bind, and bind can also be called
 * directly on a view tree that is already inflated. bind looks up each required id in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException that names it.
 * Otherwise it passes every view to the constructor, and the resulting object only holds those
 * references and keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import lecho.lib.hellocharts.view.ComboLineColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

import soldalix.utils.library.CountAnimationTextView;

/**
 * Each field is final and set once by the constructor, so a binding keeps pointing at the views it
 * was built from; after the layout is inflated again, a new binding has to be obtained from
 * inflate or bind.
 */
public final class BottomSheetStatisticBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object that was passed to bind and is returned by
   * getRoot; bind casts it to LinearLayout rather than looking it up by id.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Field names differ from layout ids, for example statChart comes from chStatChart and
   * statChartLearned from chStatChartLearned; for each field, the id it comes from is the one
   * assigned just before its lookup in bind.
   */
  @NonNull
  public final ComboLineColumnChartView statChart;

  @NonNull
  public final LineChartView statChartLearned;

  @NonNull
  public final ConstraintLayout statMaxLayout;

  @NonNull
  public final ConstraintLayout statPrimaryLayout;

  /**
   * A Guideline is looked up and required like any visible view, so removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline statAverageGuideline;

  @NonNull
  public final HorizontalScrollView statHorizontalScroll;

  @NonNull
  public final ImageView statShareIcon;

  @NonNull
  public final LinearLayout statBottomDayLayout;

  @NonNull
  public final LinearLayout statHintLayout;

  @NonNull
  public final NestedScrollView statScrollView;

  /**
   * Fields typed CountAnimationTextView receive whatever view carries the matching id; the type is
   * enforced by the implicit cast when bind assigns the lookup result, which throws
   * ClassCastException there if the layout declares a different class under that id.
   */
  @NonNull
  public final CountAnimationTextView statActivateText;

  @NonNull
  public final TextView statActivatePercentText;

  @NonNull
  public final CountAnimationTextView statActiveAverageText;

  @NonNull
  public final TextView statChartLearnedText;

  @NonNull
  public final TextView statChartLearnedMaxText;

  @NonNull
  public final TextView statChartLearnedSizeText;

  @NonNull
  public final CountAnimationTextView statIntervalAverageText;

  @NonNull
  public final CountAnimationTextView statKnowAverageText;

  @NonNull
  public final CountAnimationTextView statKnowUniqueText;

  @NonNull
  public final CountAnimationTextView statLeftTotalText;

  @NonNull
  public final TextView statMarkText;

  @NonNull
  public final CountAnimationTextView statMaxActiveText;

  @NonNull
  public final CountAnimationTextView statMaxForgetText;

  @NonNull
  public final CountAnimationTextView statMaxKnowText;

  @NonNull
  public final TextView statMaxNameActiveText;

  @NonNull
  public final TextView statMaxNameForgetText;

  @NonNull
  public final TextView statMaxNameKnowText;

  @NonNull
  public final TextView statMaxNameTrainText;

  @NonNull
  public final TextView statMaxTitleText;

  @NonNull
  public final CountAnimationTextView statMaxTrainText;

  @NonNull
  public final TextView statPrimaryTitleText;

  @NonNull
  public final CountAnimationTextView statSpeedText;

  @NonNull
  public final TextView statTitleText;

  @NonNull
  public final CountAnimationTextView statTotalText;

  @NonNull
  public final CountAnimationTextView statTotalUniqueText;

  @NonNull
  public final CountAnimationTextView statTrainAverageText;

  @NonNull
  public final TextView statTrainExpectText;

  @NonNull
  public final CountAnimationTextView statTrainMonthText;

  @NonNull
  public final CountAnimationTextView statTrainWeekText;

  /**
   * The average, handler and numbered line views are typed as plain View, so bind accepts any view
   * class under their ids and only checks that they are present.
   */
  @NonNull
  public final View statAverageLine;

  @NonNull
  public final View statHandlerLine;

  @NonNull
  public final View statLine1;

  @NonNull
  public final View statLine2;

  @NonNull
  public final View statLine3;

  @NonNull
  public final View statLine4;

  public BottomSheetStatisticBinding(@NonNull LinearLayout root,
      @NonNull ComboLineColumnChartView statChart, @NonNull LineChartView statChartLearned,
      @NonNull ConstraintLayout statMaxLayout, @NonNull ConstraintLayout statPrimaryLayout,
      @NonNull Guideline statAverageGuideline, @NonNull HorizontalScrollView statHorizontalScroll,
      @NonNull ImageView statShareIcon, @NonNull LinearLayout statBottomDayLayout,
      @NonNull LinearLayout statHintLayout, @NonNull NestedScrollView statScrollView,
      @NonNull CountAnimationTextView statActivateText,
      @NonNull TextView statActivatePercentText,
      @NonNull CountAnimationTextView statActiveAverageText,
      @NonNull TextView statChartLearnedText, @NonNull TextView statChartLearnedMaxText,
      @NonNull TextView statChartLearnedSizeText,
      @NonNull CountAnimationTextView statIntervalAverageText,
      @NonNull CountAnimationTextView statKnowAverageText,
      @NonNull CountAnimationTextView statKnowUniqueText,
      @NonNull CountAnimationTextView statLeftTotalText, @NonNull TextView statMarkText,
      @NonNull CountAnimationTextView statMaxActiveText,
      @NonNull CountAnimationTextView statMaxForgetText,
      @NonNull CountAnimationTextView statMaxKnowText,
      @NonNull TextView statMaxNameActiveText, @NonNull TextView statMaxNameForgetText,
      @NonNull TextView statMaxNameKnowText, @NonNull TextView statMaxNameTrainText,
      @NonNull TextView statMaxTitleText, @NonNull CountAnimationTextView statMaxTrainText,
      @NonNull TextView statPrimaryTitleText, @NonNull CountAnimationTextView statSpeedText,
      @NonNull TextView statTitleText, @NonNull CountAnimationTextView statTotalText,
      @NonNull CountAnimationTextView statTotalUniqueText,
      @NonNull CountAnimationTextView statTrainAverageText,
      @NonNull TextView statTrainExpectText, @NonNull CountAnimationTextView statTrainMonthText,
      @NonNull CountAnimationTextView statTrainWeekText, @NonNull View statAverageLine,
      @NonNull View statHandlerLine, @NonNull View statLine1, @NonNull View statLine2,
      @NonNull View statLine3, @NonNull View statLine4) {
    // The parameter order matches the argument list in bind exactly; because many parameters share
    // a type, swapping two of the same type would still compile and would put the wrong view in
    // each field.
    this.root = root;
    this.statChart = statChart;
    this.statChartLearned = statChartLearned;
    this.statMaxLayout = statMaxLayout;
    this.statPrimaryLayout = statPrimaryLayout;
    this.statAverageGuideline = statAverageGuideline;
    this.statHorizontalScroll = statHorizontalScroll;
    this.statShareIcon = statShareIcon;
    this.statBottomDayLayout = statBottomDayLayout;
    this.statHintLayout = statHintLayout;
    this.statScrollView = statScrollView;
    this.statActivateText = statActivateText;
    this.statActivatePercentText = statActivatePercentText;
    this.statActiveAverageText = statActiveAverageText;
    this.statChartLearnedText = statChartLearnedText;
    this.statChartLearnedMaxText = statChartLearnedMaxText;
    this.statChartLearnedSizeText = statChartLearnedSizeText;
    this.statIntervalAverageText = statIntervalAverageText;
    this.statKnowAverageText = statKnowAverageText;
    this.statKnowUniqueText = statKnowUniqueText;
    this.statLeftTotalText = statLeftTotalText;
    this.statMarkText = statMarkText;
    this.statMaxActiveText = statMaxActiveText;
    this.statMaxForgetText = statMaxForgetText;
    this.statMaxKnowText = statMaxKnowText;
    this.statMaxNameActiveText = statMaxNameActiveText;
    this.statMaxNameForgetText = statMaxNameForgetText;
    this.statMaxNameKnowText = statMaxNameKnowText;
    this.statMaxNameTrainText = statMaxNameTrainText;
    this.statMaxTitleText = statMaxTitleText;
    this.statMaxTrainText = statMaxTrainText;
    this.statPrimaryTitleText = statPrimaryTitleText;
    this.statSpeedText = statSpeedText;
    this.statTitleText = statTitleText;
    this.statTotalText = statTotalText;
    this.statTotalUniqueText = statTotalUniqueText;
    this.statTrainAverageText = statTrainAverageText;
    this.statTrainExpectText = statTrainExpectText;
    this.statTrainMonthText = statTrainMonthText;
    this.statTrainWeekText = statTrainWeekText;
    this.statAverageLine = statAverageLine;
    this.statHandlerLine = statHandlerLine;
    this.statLine1 = statLine1;
    this.statLine2 = statLine2;
    this.statLine3 = statLine3;
    this.statLine4 = statLine4;
  }

  /**
   * Returns the stored root typed as LinearLayout rather than View, which narrows the ViewBinding
   * return type so callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Shortcut that inflates with no parent, passing null and false, so the returned root is not in
   * any hierarchy; the caller has to add it somewhere or hand it to a container itself.
   */
  @NonNull
  public static BottomSheetStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates bottomsheet_statistic and binds it. When attachToParent is true, parent must be
   * non-null, because the root is added to it with addView, and a null parent then throws
   * NullPointerException before any binding happens.
   */
  @NonNull
  public static BottomSheetStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked to attach. Passing
    // parent still lets the inflater build layout params from it, and passing false makes inflate
    // return the layout root itself rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.bottomsheet_statistic, parent, false);
    // Attaching is done here by hand instead, once the layout params are in place; the view is
    // added before bind runs, so if bind then throws, the view has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an existing view tree, such as one inflated elsewhere or passed to a
   * callback. rootView must be a LinearLayout and must contain all 45 ids looked up below; none of
   * them is optional.
   */
  @NonNull
  public static BottomSheetStatisticBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labeled block used as a single exit for failures: each missing view breaks out of it and
    // skips the return, so control falls through to the throw with id still set to the view that
    // was not found.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only one id is reported even
      // if several are absent. For example, if tvStatMark were missing, the twenty lookups before
      // it succeed, id is set to R.id.tvStatMark, the break fires and the message names that id.
      id = R.id.chStatChart;
      // findChildViewById returns null when no view with the id is found under rootView, and the
      // check below turns that into the missing-id path; a found view is cast to the variable's
      // type on assignment.
      ComboLineColumnChartView statChart = ViewBindings.findChildViewById(rootView, id);
      if (statChart == null) {
        break missingId;
      }

      id = R.id.chStatChartLearned;
      LineChartView statChartLearned = ViewBindings.findChildViewById(rootView, id);
      if (statChartLearned == null) {
        break missingId;
      }

      id = R.id.clStatMax;
      ConstraintLayout statMaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (statMaxLayout == null) {
        break missingId;
      }

      id = R.id.clStatPrimary;
      ConstraintLayout statPrimaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (statPrimaryLayout == null) {
        break missingId;
      }

      id = R.id.glStatAverage;
      Guideline statAverageGuideline = ViewBindings.findChildViewById(rootView, id);
      if (statAverageGuideline == null) {
        break missingId;
      }

      id = R.id.hsvStat;
      HorizontalScrollView statHorizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (statHorizontalScroll == null) {
        break missingId;
      }

      id = R.id.ivStatShare;
      ImageView statShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (statShareIcon == null) {
        break missingId;
      }

      id = R.id.llStatBottomDay;
      LinearLayout statBottomDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (statBottomDayLayout == null) {
        break missingId;
      }

      id = R.id.llStatHint;
      LinearLayout statHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (statHintLayout == null) {
        break missingId;
      }

      id = R.id.svStat;
      NestedScrollView statScrollView = ViewBindings.findChildViewById(rootView, id);
      if (statScrollView == null) {
        break missingId;
      }

      id = R.id.tvStatActivate;
      CountAnimationTextView statActivateText = ViewBindings.findChildViewById(rootView, id);
      if (statActivateText == null) {
        break missingId;
      }

      id = R.id.tvStatActivatePercent;
      TextView statActivatePercentText = ViewBindings.findChildViewById(rootView, id);
      if (statActivatePercentText == null) {
        break missingId;
      }

      id = R.id.tvStatActiveAve;
      CountAnimationTextView statActiveAverageText = ViewBindings.findChildViewById(rootView, id);
      if (statActiveAverageText == null) {
        break missingId;
      }

      id = R.id.tvStatChartLearned;
      TextView statChartLearnedText = ViewBindings.findChildViewById(rootView, id);
      if (statChartLearnedText == null) {
        break missingId;
      }

      id = R.id.tvStatChartLearnedMax;
      TextView statChartLearnedMaxText = ViewBindings.findChildViewById(rootView, id);
      if (statChartLearnedMaxText == null) {
        break missingId;
      }

      id = R.id.tvStatChartLearnedSize;
      TextView statChartLearnedSizeText = ViewBindings.findChildViewById(rootView, id);
      if (statChartLearnedSizeText == null) {
        break missingId;
      }

      id = R.id.tvStatIntervalAve;
      CountAnimationTextView statIntervalAverageText = ViewBindings.findChildViewById(rootView, id);
      if (statIntervalAverageText == null) {
        break missingId;
      }

      id = R.id.tvStatKnowAve;
      CountAnimationTextView statKnowAverageText = ViewBindings.findChildViewById(rootView, id);
      if (statKnowAverageText == null) {
        break missingId;
      }

      id = R.id.tvStatKnowUnique;
      CountAnimationTextView statKnowUniqueText = ViewBindings.findChildViewById(rootView, id);
      if (statKnowUniqueText == null) {
        break missingId;
      }

      id = R.id.tvStatLeftTotal;
      CountAnimationTextView statLeftTotalText = ViewBindings.findChildViewById(rootView, id);
      if (statLeftTotalText == null) {
        break missingId;
      }

      id = R.id.tvStatMark;
      TextView statMarkText = ViewBindings.findChildViewById(rootView, id);
      if (statMarkText == null) {
        break missingId;
      }

      id = R.id.tvStatMaxActive;
      CountAnimationTextView statMaxActiveText = ViewBindings.findChildViewById(rootView, id);
      if (statMaxActiveText == null) {
        break missingId;
      }

      id = R.id.tvStatMaxForget;
      CountAnimationTextView statMaxForgetText = ViewBindings.findChildViewById(rootView, id);
      if (statMaxForgetText == null) {
        break missingId;
      }

      id = R.id.tvStatMaxKnow;
      CountAnimationTextView statMaxKnowText = ViewBindings.findChildViewById(rootView, id);
      if (statMaxKnowText == null) {
        break missingId;
      }

      id = R.id.tvStatMaxNameActive;
      TextView statMaxNameActiveText = ViewBindings.findChildViewById(rootView, id);
      if (statMaxNameActiveText == null) {
        break missingId;
      }

      id = R.id.tvStatMaxNameForget;
      TextView statMaxNameForgetText = ViewBindings.findChildViewById(rootView, id);
      if (statMaxNameForgetText == null) {
        break missingId;
      }

      id = R.id.tvStatMaxNameKnow;
      TextView statMaxNameKnowText = ViewBindings.findChildViewById(rootView, id);
      if (statMaxNameKnowText == null) {
        break missingId;
      }

      id = R.id.tvStatMaxNameTrain;
      TextView statMaxNameTrainText = ViewBindings.findChildViewById(rootView, id);
      if (statMaxNameTrainText == null) {
        break missingId;
      }

      id = R.id.tvStatMaxTitle;
      TextView statMaxTitleText = ViewBindings.findChildViewById(rootView, id);
      if (statMaxTitleText == null) {
        break missingId;
      }

      id = R.id.tvStatMaxTrain;
      CountAnimationTextView statMaxTrainText = ViewBindings.findChildViewById(rootView, id);
      if (statMaxTrainText == null) {
        break missingId;
      }

      id = R.id.tvStatPrimaryTitle;
      TextView statPrimaryTitleText = ViewBindings.findChildViewById(rootView, id);
      if (statPrimaryTitleText == null) {
        break missingId;
      }

      id = R.id.tvStatSpeed;
      CountAnimationTextView statSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (statSpeedText == null) {
        break missingId;
      }

      id = R.id.tvStatTitle;
      TextView statTitleText = ViewBindings.findChildViewById(rootView, id);
      if (statTitleText == null) {
        break missingId;
      }

      id = R.id.tvStatTotal;
      CountAnimationTextView statTotalText = ViewBindings.findChildViewById(rootView, id);
      if (statTotalText == null) {
        break missingId;
      }

      id = R.id.tvStatTotalUnique;
      CountAnimationTextView statTotalUniqueText = ViewBindings.findChildViewById(rootView, id);
      if (statTotalUniqueText == null) {
        break missingId;
      }

      id = R.id.tvStatTrainAve;
      CountAnimationTextView statTrainAverageText = ViewBindings.findChildViewById(rootView, id);
      if (statTrainAverageText == null) {
        break missingId;
      }

      id = R.id.tvStatTrainExpect;
      TextView statTrainExpectText = ViewBindings.findChildViewById(rootView, id);
      if (statTrainExpectText == null) {
        break missingId;
      }

      id = R.id.tvStatTrainMonth;
      CountAnimationTextView statTrainMonthText = ViewBindings.findChildViewById(rootView, id);
      if (statTrainMonthText == null) {
        break missingId;
      }

      id = R.id.tvStatTrainWeek;
      CountAnimationTextView statTrainWeekText = ViewBindings.findChildViewById(rootView, id);
      if (statTrainWeekText == null) {
        break missingId;
      }

      id = R.id.vStatAverage;
      View statAverageLine = ViewBindings.findChildViewById(rootView, id);
      if (statAverageLine == null) {
        break missingId;
      }

      id = R.id.vStatHandler;
      View statHandlerLine = ViewBindings.findChildViewById(rootView, id);
      if (statHandlerLine == null) {
        break missingId;
      }

      id = R.id.vStatLine1;
      View statLine1 = ViewBindings.findChildViewById(rootView, id);
      if (statLine1 == null) {
        break missingId;
      }

      id = R.id.vStatLine2;
      View statLine2 = ViewBindings.findChildViewById(rootView, id);
      if (statLine2 == null) {
        break missingId;
      }

      id = R.id.vStatLine3;
      View statLine3 = ViewBindings.findChildViewById(rootView, id);
      if (statLine3 == null) {
        break missingId;
      }

      id = R.id.vStatLine4;
      View statLine4 = ViewBindings.findChildViewById(rootView, id);
      if (statLine4 == null) {
        break missingId;
      }

      // Reached only after all 45 lookups succeed. The root is cast rather than looked up, so a
      // root that is not a LinearLayout throws ClassCastException here instead of the missing-id
      // error.
      return new BottomSheetStatisticBinding((LinearLayout) rootView, statChart, statChartLearned,
          statMaxLayout, statPrimaryLayout, statAverageGuideline, statHorizontalScroll,
          statShareIcon, statBottomDayLayout, statHintLayout, statScrollView, statActivateText,
          statActivatePercentText, statActiveAverageText, statChartLearnedText,
          statChartLearnedMaxText, statChartLearnedSizeText, statIntervalAverageText,
          statKnowAverageText, statKnowUniqueText, statLeftTotalText, statMarkText,
          statMaxActiveText, statMaxForgetText, statMaxKnowText, statMaxNameActiveText,
          statMaxNameForgetText, statMaxNameKnowText, statMaxNameTrainText, statMaxTitleText,
          statMaxTrainText, statPrimaryTitleText, statSpeedText, statTitleText, statTotalText,
          statTotalUniqueText, statTrainAverageText, statTrainExpectText, statTrainMonthText,
          statTrainWeekText, statAverageLine, statHandlerLine, statLine1, statLine2, statLine3,
          statLine4);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try/catch; as a result, bind either
    // returns a binding with every field set or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
