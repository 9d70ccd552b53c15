/*
 * Binds the tools tab: a sticky header with a day icon and count, a scroll view, a menu text and
 * an alert icon. It also holds a shimmer card with two ratio texts, a statistics area with a bar
 * chart and ten value texts, two remaining-count texts, and eight cards, seven of them with a
 * guide image. inflate turns the layout into a view tree, and bind resolves 43 children by id in
 * one pass. bind returns a binding holding all of them or throws naming the first missing id. The
 * constructor takes the 44 views positionally, so bind's final call must pass them in its
 * parameter order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import soldalix.utils.library.CustomBarChartView;

import ir.english_pocket.hvm.english_pocket.R;

/**
 * Binds R.layout.fragment_tools, the tools tab. The root must be a CoordinatorLayout.
 */
public final class ToolsBinding implements ViewBinding {
  /**
   * The CoordinatorLayout that bind received, the same object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout stickyHeader;

  /**
   * dayIconTop and dayCountTop have bottom counterparts, dayIconBottom and dayCountBottom, under
   * different ids. They are separate views, so a value shown in both places has to be set on each
   * pair.
   */
  @NonNull
  public final ImageView dayIconTop;

  @NonNull
  public final TextView dayCountTop;

  /**
   * Declared as a plain View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View stickyShadow;

  /**
   * findChildViewById returns an unchecked generic type, so a different class under this id fails
   * with ClassCastException at the assignment in bind, not inside the lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView menuButton;

  /**
   * Like every field here it is required: a layout without this id makes bind throw rather than
   * leaving the field null.
   */
  @NonNull
  public final ImageView alertIcon;

  /**
   * This card is a ShimmerFrameLayout, the container type of Facebook's shimmer library, not a
   * ConstraintLayout like the other cards.
   */
  @NonNull
  public final ShimmerFrameLayout vipCountCard;

  @NonNull
  public final TextView ratioCurrentText;

  @NonNull
  public final TextView ratioTotalText;

  @NonNull
  public final LinearLayout statLayout;

  @NonNull
  public final LinearLayout statsBanner;

  /**
   * CustomBarChartView comes from the soldalix utils library. bind only checks that a view with
   * this id exists and attaches no data to it.
   */
  @NonNull
  public final CustomBarChartView statsChart;

  /**
   * statValue0 to statValue9 are ten separate fields, not an array, so code that fills them in a
   * loop must list them itself. Their ids run from tvToolsStatValue0 to tvToolsStatValue9 in the
   * same order.
   */
  @NonNull
  public final TextView statValue0;

  @NonNull
  public final TextView statValue1;

  @NonNull
  public final TextView statValue2;

  @NonNull
  public final TextView statValue3;

  @NonNull
  public final TextView statValue4;

  @NonNull
  public final TextView statValue5;

  @NonNull
  public final TextView statValue6;

  @NonNull
  public final TextView statValue7;

  @NonNull
  public final TextView statValue8;

  @NonNull
  public final TextView statValue9;

  @NonNull
  public final TextView remainCountText;

  @NonNull
  public final TextView remainPercentText;

  /**
   * Eight ConstraintLayout cards follow: chainCard, g5Card, reviewCard, visualCard, mentionCard,
   * groupCard, publicCard and examCard. Every card but chainCard is followed by its guide
   * ImageView. chainCard carries the bottom day icon and count instead, and reviewCard alone adds
   * a count text.
   */
  @NonNull
  public final ConstraintLayout chainCard;

  @NonNull
  public final ImageView dayIconBottom;

  @NonNull
  public final TextView dayCountBottom;

  @NonNull
  public final ConstraintLayout g5Card;

  @NonNull
  public final ImageView g5Guide;

  @NonNull
  public final ConstraintLayout reviewCard;

  @NonNull
  public final ImageView reviewGuide;

  @NonNull
  public final TextView reviewCountText;

  @NonNull
  public final ConstraintLayout visualCard;

  @NonNull
  public final ImageView visualGuide;

  @NonNull
  public final ConstraintLayout mentionCard;

  @NonNull
  public final ImageView mentionGuide;

  @NonNull
  public final ConstraintLayout groupCard;

  @NonNull
  public final ImageView groupGuide;

  @NonNull
  public final ConstraintLayout publicCard;

  @NonNull
  public final ImageView publicGuide;

  @NonNull
  public final ConstraintLayout examCard;

  @NonNull
  public final ImageView examGuide;

  /**
   * Stores the 44 views in the order of its parameters, and the call at the end of bind passes
   * them in that same order. Many neighbouring parameters share a type, so swapping two of them
   * would still compile but bind the wrong views to those fields.
   */
  public ToolsBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout stickyHeader, @NonNull ImageView dayIconTop, @NonNull TextView dayCountTop, @NonNull View stickyShadow, @NonNull NestedScrollView scrollView, @NonNull TextView menuButton, @NonNull ImageView alertIcon, @NonNull ShimmerFrameLayout vipCountCard, @NonNull TextView ratioCurrentText, @NonNull TextView ratioTotalText, @NonNull LinearLayout statLayout, @NonNull LinearLayout statsBanner, @NonNull CustomBarChartView statsChart, @NonNull TextView statValue0, @NonNull TextView statValue1, @NonNull TextView statValue2, @NonNull TextView statValue3, @NonNull TextView statValue4, @NonNull TextView statValue5, @NonNull TextView statValue6, @NonNull TextView statValue7, @NonNull TextView statValue8, @NonNull TextView statValue9, @NonNull TextView remainCountText, @NonNull TextView remainPercentText, @NonNull ConstraintLayout chainCard, @NonNull ImageView dayIconBottom, @NonNull TextView dayCountBottom, @NonNull ConstraintLayout g5Card, @NonNull ImageView g5Guide, @NonNull ConstraintLayout reviewCard, @NonNull ImageView reviewGuide, @NonNull TextView reviewCountText, @NonNull ConstraintLayout visualCard, @NonNull ImageView visualGuide, @NonNull ConstraintLayout mentionCard, @NonNull ImageView mentionGuide, @NonNull ConstraintLayout groupCard, @NonNull ImageView groupGuide, @NonNull ConstraintLayout publicCard, @NonNull ImageView publicGuide, @NonNull ConstraintLayout examCard, @NonNull ImageView examGuide) {
    this.rootView = rootView;
    this.stickyHeader = stickyHeader;
    this.dayIconTop = dayIconTop;
    this.dayCountTop = dayCountTop;
    this.stickyShadow = stickyShadow;
    this.scrollView = scrollView;
    this.menuButton = menuButton;
    this.alertIcon = alertIcon;
    this.vipCountCard = vipCountCard;
    this.ratioCurrentText = ratioCurrentText;
    this.ratioTotalText = ratioTotalText;
    this.statLayout = statLayout;
    this.statsBanner = statsBanner;
    this.statsChart = statsChart;
    this.statValue0 = statValue0;
    this.statValue1 = statValue1;
    this.statValue2 = statValue2;
    this.statValue3 = statValue3;
    this.statValue4 = statValue4;
    this.statValue5 = statValue5;
    this.statValue6 = statValue6;
    this.statValue7 = statValue7;
    this.statValue8 = statValue8;
    this.statValue9 = statValue9;
    this.remainCountText = remainCountText;
    this.remainPercentText = remainPercentText;
    this.chainCard = chainCard;
    this.dayIconBottom = dayIconBottom;
    this.dayCountBottom = dayCountBottom;
    this.g5Card = g5Card;
    this.g5Guide = g5Guide;
    this.reviewCard = reviewCard;
    this.reviewGuide = reviewGuide;
    this.reviewCountText = reviewCountText;
    this.visualCard = visualCard;
    this.visualGuide = visualGuide;
    this.mentionCard = mentionCard;
    this.mentionGuide = mentionGuide;
    this.groupCard = groupCard;
    this.groupGuide = groupGuide;
    this.publicCard = publicCard;
    this.publicGuide = publicGuide;
    this.examCard = examCard;
    this.examGuide = examGuide;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root bind was given, so adding it to a container adds the whole tab.
    return rootView;
  }

  @NonNull
  public static ToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from inflation. A later addView(View) then
    // gives it the container's default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the CoordinatorLayout root, which bind
    // needs. With true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The 43 lookups run in field order, one id at a time, and each null leaves the block at once.
    // For example, if svTools were absent, the four views before it would be found and the
    // tvToolsMenu lookup and all later ones would never run. The message would then name svTools.
    missingId: {
      id = R.id.llToolsStickyHeader;
      LinearLayout stickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeader == null) {
        break missingId;
      }

      id = R.id.ivToolsDayIconTop;
      ImageView dayIconTop = ViewBindings.findChildViewById(rootView, id);
      if (dayIconTop == null) {
        break missingId;
      }

      id = R.id.tvToolsDayCountTop;
      TextView dayCountTop = ViewBindings.findChildViewById(rootView, id);
      if (dayCountTop == null) {
        break missingId;
      }

      id = R.id.vToolsStickyShadow;
      View stickyShadow = ViewBindings.findChildViewById(rootView, id);
      if (stickyShadow == null) {
        break missingId;
      }

      id = R.id.svTools;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvToolsMenu;
      TextView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.ivToolsAlertUpdate;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      // The shimmer container is looked up by its id like any other view. bind neither starts nor
      // stops its animation.
      id = R.id.shToolsVipCount;
      ShimmerFrameLayout vipCountCard = ViewBindings.findChildViewById(rootView, id);
      if (vipCountCard == null) {
        break missingId;
      }

      id = R.id.tvToolsRatioCurrent;
      TextView ratioCurrentText = ViewBindings.findChildViewById(rootView, id);
      if (ratioCurrentText == null) {
        break missingId;
      }

      id = R.id.tvToolsRatioTotal;
      TextView ratioTotalText = ViewBindings.findChildViewById(rootView, id);
      if (ratioTotalText == null) {
        break missingId;
      }

      id = R.id.llToolsStat;
      LinearLayout statLayout = ViewBindings.findChildViewById(rootView, id);
      if (statLayout == null) {
        break missingId;
      }

      id = R.id.llToolsStatBanner;
      LinearLayout statsBanner = ViewBindings.findChildViewById(rootView, id);
      if (statsBanner == null) {
        break missingId;
      }

      id = R.id.cbToolsStat;
      CustomBarChartView statsChart = ViewBindings.findChildViewById(rootView, id);
      if (statsChart == null) {
        break missingId;
      }

      id = R.id.tvToolsStatValue0;
      TextView statValue0 = ViewBindings.findChildViewById(rootView, id);
      if (statValue0 == null) {
        break missingId;
      }

      id = R.id.tvToolsStatValue1;
      TextView statValue1 = ViewBindings.findChildViewById(rootView, id);
      if (statValue1 == null) {
        break missingId;
      }

      id = R.id.tvToolsStatValue2;
      TextView statValue2 = ViewBindings.findChildViewById(rootView, id);
      if (statValue2 == null) {
        break missingId;
      }

      id = R.id.tvToolsStatValue3;
      TextView statValue3 = ViewBindings.findChildViewById(rootView, id);
      if (statValue3 == null) {
        break missingId;
      }

      id = R.id.tvToolsStatValue4;
      TextView statValue4 = ViewBindings.findChildViewById(rootView, id);
      if (statValue4 == null) {
        break missingId;
      }

      id = R.id.tvToolsStatValue5;
      TextView statValue5 = ViewBindings.findChildViewById(rootView, id);
      if (statValue5 == null) {
        break missingId;
      }

      id = R.id.tvToolsStatValue6;
      TextView statValue6 = ViewBindings.findChildViewById(rootView, id);
      if (statValue6 == null) {
        break missingId;
      }

      id = R.id.tvToolsStatValue7;
      TextView statValue7 = ViewBindings.findChildViewById(rootView, id);
      if (statValue7 == null) {
        break missingId;
      }

      id = R.id.tvToolsStatValue8;
      TextView statValue8 = ViewBindings.findChildViewById(rootView, id);
      if (statValue8 == null) {
        break missingId;
      }

      id = R.id.tvToolsStatValue9;
      TextView statValue9 = ViewBindings.findChildViewById(rootView, id);
      if (statValue9 == null) {
        break missingId;
      }

      id = R.id.tvToolsRemainCount;
      TextView remainCountText = ViewBindings.findChildViewById(rootView, id);
      if (remainCountText == null) {
        break missingId;
      }

      id = R.id.tvToolsRemainPercent;
      TextView remainPercentText = ViewBindings.findChildViewById(rootView, id);
      if (remainPercentText == null) {
        break missingId;
      }

      id = R.id.clToolsChain;
      ConstraintLayout chainCard = ViewBindings.findChildViewById(rootView, id);
      if (chainCard == null) {
        break missingId;
      }

      id = R.id.ivToolsDayIconBottom;
      ImageView dayIconBottom = ViewBindings.findChildViewById(rootView, id);
      if (dayIconBottom == null) {
        break missingId;
      }

      id = R.id.tvToolsDayCountBottom;
      TextView dayCountBottom = ViewBindings.findChildViewById(rootView, id);
      if (dayCountBottom == null) {
        break missingId;
      }

      id = R.id.clToolsG5;
      ConstraintLayout g5Card = ViewBindings.findChildViewById(rootView, id);
      if (g5Card == null) {
        break missingId;
      }

      id = R.id.ivToolsG5Guide;
      ImageView g5Guide = ViewBindings.findChildViewById(rootView, id);
      if (g5Guide == null) {
        break missingId;
      }

      id = R.id.clToolsReview;
      ConstraintLayout reviewCard = ViewBindings.findChildViewById(rootView, id);
      if (reviewCard == null) {
        break missingId;
      }

      id = R.id.ivToolsReviewGuide;
      ImageView reviewGuide = ViewBindings.findChildViewById(rootView, id);
      if (reviewGuide == null) {
        break missingId;
      }

      // reviewCountText sits between reviewGuide and visualCard in both the lookup order and the
      // constructor call. Moving it in one place without the other would shift every later
      // TextView argument.
      id = R.id.tvToolsReviewCount;
      TextView reviewCountText = ViewBindings.findChildViewById(rootView, id);
      if (reviewCountText == null) {
        break missingId;
      }

      id = R.id.clToolsVisual;
      ConstraintLayout visualCard = ViewBindings.findChildViewById(rootView, id);
      if (visualCard == null) {
        break missingId;
      }

      id = R.id.ivToolsVisualGuide;
      ImageView visualGuide = ViewBindings.findChildViewById(rootView, id);
      if (visualGuide == null) {
        break missingId;
      }

      id = R.id.clToolsMention;
      ConstraintLayout mentionCard = ViewBindings.findChildViewById(rootView, id);
      if (mentionCard == null) {
        break missingId;
      }

      id = R.id.ivToolsMentionGuide;
      ImageView mentionGuide = ViewBindings.findChildViewById(rootView, id);
      if (mentionGuide == null) {
        break missingId;
      }

      id = R.id.clToolsGroup;
      ConstraintLayout groupCard = ViewBindings.findChildViewById(rootView, id);
      if (groupCard == null) {
        break missingId;
      }

      id = R.id.ivToolsGroupGuide;
      ImageView groupGuide = ViewBindings.findChildViewById(rootView, id);
      if (groupGuide == null) {
        break missingId;
      }

      id = R.id.clToolsPublic;
      ConstraintLayout publicCard = ViewBindings.findChildViewById(rootView, id);
      if (publicCard == null) {
        break missingId;
      }

      id = R.id.ivToolsPublicGuide;
      ImageView publicGuide = ViewBindings.findChildViewById(rootView, id);
      if (publicGuide == null) {
        break missingId;
      }

      id = R.id.clToolsExam;
      ConstraintLayout examCard = ViewBindings.findChildViewById(rootView, id);
      if (examCard == null) {
        break missingId;
      }

      id = R.id.ivToolsExamGuide;
      ImageView examGuide = ViewBindings.findChildViewById(rootView, id);
      if (examGuide == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast to CoordinatorLayout throws
      // ClassCastException for any other root type.
      return new ToolsBinding((CoordinatorLayout) rootView, stickyHeader, dayIconTop, dayCountTop, stickyShadow, scrollView, menuButton, alertIcon, vipCountCard, ratioCurrentText, ratioTotalText, statLayout, statsBanner, statsChart, statValue0, statValue1, statValue2, statValue3, statValue4, statValue5, statValue6, statValue7, statValue8, statValue9, remainCountText, remainPercentText, chainCard, dayIconBottom, dayCountBottom, g5Card, g5Guide, reviewCard, reviewGuide, reviewCountText, visualCard, visualGuide, mentionCard, mentionGuide, groupCard, groupGuide, publicCard, publicGuide, examCard, examGuide);
    }
    // id still holds the failed lookup's id, which getResourceName expands to its full resource
    // name. The exception type is NullPointerException even though the cause is a missing view, so
    // callers catching by type must expect that class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
