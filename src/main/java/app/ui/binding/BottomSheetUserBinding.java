/*
 * Builds a typed view holder for the layout R.layout.bottomsheet_user, so callers read its child
 * views from fields instead of looking each one up. The static inflate overloads create the layout
 * and pass the new root to bind. bind resolves every required child by resource id in a fixed
 * order and passes the results to the constructor, which only stores them. If any id resolves to
 * no view, bind stops at that id and throws, naming it, so a binding is only ever built with all
 * of its views present. Apart from its final fields the class holds no state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ButtonProgress;
import soldalix.utils.library.CountAnimationTextView;
import soldalix.utils.library.CustomBarChartView;
import soldalix.utils.library.FitTextView;
import soldalix.utils.library.ImageTextView;
import soldalix.utils.library.LoadingView;

/**
 * Each public final field is set once in the constructor and then read directly by callers.
 * getRoot satisfies ViewBinding by returning the root field.
 */
public final class BottomSheetUserBinding implements ViewBinding {
  /**
   * Holds the same object that bind received as rootView, after bind has cast it to
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout root;

  /**
   * Bound from R.id.clStatMax, the first id that bind looks up; if that id is absent, the error
   * message names this id before any other.
   */
  @NonNull
  public final ConstraintLayout statMaxLayout;

  @NonNull
  public final ConstraintLayout statPrimaryLayout;

  @NonNull
  public final ConstraintLayout userPrivateDataLayout;

  @NonNull
  public final ConstraintLayout userPublicDataLayout;

  /**
   * Typed as the library's CustomBarChartView and bound from R.id.cvToolsChart, so the layout
   * element under that id must be that class or a subclass.
   */
  @NonNull
  public final CustomBarChartView toolsChart;

  @NonNull
  public final LoadingView userLoading;

  @NonNull
  public final ImageView toolsChartEmpty;

  @NonNull
  public final ImageView userLanguageIcon;

  @NonNull
  public final ImageView userReportIcon;

  /**
   * Declared as a FrameLayout even though it is bound from R.id.llToolsStat, so the element under
   * that id must be a FrameLayout for the lookup in bind to succeed.
   */
  @NonNull
  public final FrameLayout toolsStatLayout;

  /**
   * Typed as ButtonProgress and bound from R.id.llUserInvite.
   */
  @NonNull
  public final ButtonProgress userInviteButton;

  @NonNull
  public final RecyclerView userHardList;

  @NonNull
  public final RecyclerView userRewardMedalList;

  @NonNull
  public final TableLayout userRankTable;

  /**
   * Bound from R.id.tvStatKnowUnique and typed as the library's CountAnimationTextView rather than
   * a plain TextView.
   */
  @NonNull
  public final CountAnimationTextView statKnowUnique;

  @NonNull
  public final CountAnimationTextView statMaxActive;

  @NonNull
  public final CountAnimationTextView statMaxForget;

  @NonNull
  public final CountAnimationTextView statMaxKnow;

  @NonNull
  public final TextView statMaxNameActive;

  @NonNull
  public final TextView statMaxNameForget;

  @NonNull
  public final TextView statMaxNameKnow;

  @NonNull
  public final TextView statMaxNameTrain;

  @NonNull
  public final TextView statMaxTitle;

  @NonNull
  public final CountAnimationTextView statMaxTrain;

  @NonNull
  public final TextView statPrimaryTitle;

  @NonNull
  public final CountAnimationTextView statTotal;

  /**
   * Bound from R.id.tvStatTotalLable, which is spelled differently from this field's name; a
   * rename in the layout must be matched in bind, not here.
   */
  @NonNull
  public final TextView statTotalLabel;

  @NonNull
  public final CountAnimationTextView statTotalUnique;

  @NonNull
  public final ImageTextView userHardEmpty;

  @NonNull
  public final TextView userHardTitle;

  @NonNull
  public final TextView userInfo;

  @NonNull
  public final TextView userLanguage;

  @NonNull
  public final FitTextView userLevel;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userRank;

  @NonNull
  public final TextView userRankAllActive;

  @NonNull
  public final TextView userRankAllKnow;

  @NonNull
  public final TextView userRankAllTrain;

  @NonNull
  public final TextView userRankMonthActive;

  @NonNull
  public final TextView userRankMonthKnow;

  @NonNull
  public final TextView userRankMonthTrain;

  /**
   * Bound from R.id.tvUserRankWeekAcive, which is spelled differently from this field's name and
   * from the Month and All variants.
   */
  @NonNull
  public final TextView userRankWeekActive;

  @NonNull
  public final TextView userRankWeekKnow;

  @NonNull
  public final TextView userRankWeekTrain;

  @NonNull
  public final TextView userReward;

  @NonNull
  public final TextView userRewardCount;

  @NonNull
  public final ImageTextView userRewardMedalEmpty;

  @NonNull
  public final TextView userStat;

  @NonNull
  public final TextView userUpdate;

  /**
   * Typed only as View, so any view class under R.id.vUserHandler is accepted and no subclass
   * behaviour can be assumed.
   */
  @NonNull
  public final View userHandler;

  /**
   * userLine1 through userLine6 are plain Views bound from R.id.vUserLine1 through
   * R.id.vUserLine6, in that order.
   */
  @NonNull
  public final View userLine1;

  @NonNull
  public final View userLine2;

  @NonNull
  public final View userLine3;

  @NonNull
  public final View userLine4;

  @NonNull
  public final View userLine5;

  @NonNull
  public final View userLine6;

  @NonNull
  public final View userPublicLine;

  /**
   * Only stores what it is given. It looks nothing up and checks nothing, and the NonNull marks
   * are annotations, not runtime checks. Non-null values are guaranteed only when it is called
   * from bind. Many parameters share the type TextView or View, so swapping two arguments would
   * still compile and would silently bind the wrong views. Keep this parameter order in step with
   * the argument list in bind.
   */
  public BottomSheetUserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout statMaxLayout, @NonNull ConstraintLayout statPrimaryLayout,
      @NonNull ConstraintLayout userPrivateDataLayout,
      @NonNull ConstraintLayout userPublicDataLayout, @NonNull CustomBarChartView toolsChart,
      @NonNull LoadingView userLoading, @NonNull ImageView toolsChartEmpty,
      @NonNull ImageView userLanguageIcon, @NonNull ImageView userReportIcon,
      @NonNull FrameLayout toolsStatLayout, @NonNull ButtonProgress userInviteButton,
      @NonNull RecyclerView userHardList, @NonNull RecyclerView userRewardMedalList,
      @NonNull TableLayout userRankTable, @NonNull CountAnimationTextView statKnowUnique,
      @NonNull CountAnimationTextView statMaxActive, @NonNull CountAnimationTextView statMaxForget,
      @NonNull CountAnimationTextView statMaxKnow, @NonNull TextView statMaxNameActive,
      @NonNull TextView statMaxNameForget, @NonNull TextView statMaxNameKnow,
      @NonNull TextView statMaxNameTrain, @NonNull TextView statMaxTitle,
      @NonNull CountAnimationTextView statMaxTrain, @NonNull TextView statPrimaryTitle,
      @NonNull CountAnimationTextView statTotal, @NonNull TextView statTotalLabel,
      @NonNull CountAnimationTextView statTotalUnique, @NonNull ImageTextView userHardEmpty,
      @NonNull TextView userHardTitle, @NonNull TextView userInfo, @NonNull TextView userLanguage,
      @NonNull FitTextView userLevel, @NonNull TextView userName, @NonNull TextView userRank,
      @NonNull TextView userRankAllActive, @NonNull TextView userRankAllKnow,
      @NonNull TextView userRankAllTrain, @NonNull TextView userRankMonthActive,
      @NonNull TextView userRankMonthKnow, @NonNull TextView userRankMonthTrain,
      @NonNull TextView userRankWeekActive, @NonNull TextView userRankWeekKnow,
      @NonNull TextView userRankWeekTrain, @NonNull TextView userReward,
      @NonNull TextView userRewardCount, @NonNull ImageTextView userRewardMedalEmpty,
      @NonNull TextView userStat, @NonNull TextView userUpdate, @NonNull View userHandler,
      @NonNull View userLine1, @NonNull View userLine2, @NonNull View userLine3,
      @NonNull View userLine4, @NonNull View userLine5, @NonNull View userLine6,
      @NonNull View userPublicLine) {
    // The parameter is named rootView but is stored in the field root, which getRoot returns.
    this.root = rootView;
    this.statMaxLayout = statMaxLayout;
    this.statPrimaryLayout = statPrimaryLayout;
    this.userPrivateDataLayout = userPrivateDataLayout;
    this.userPublicDataLayout = userPublicDataLayout;
    this.toolsChart = toolsChart;
    this.userLoading = userLoading;
    this.toolsChartEmpty = toolsChartEmpty;
    this.userLanguageIcon = userLanguageIcon;
    this.userReportIcon = userReportIcon;
    this.toolsStatLayout = toolsStatLayout;
    this.userInviteButton = userInviteButton;
    this.userHardList = userHardList;
    this.userRewardMedalList = userRewardMedalList;
    this.userRankTable = userRankTable;
    this.statKnowUnique = statKnowUnique;
    this.statMaxActive = statMaxActive;
    this.statMaxForget = statMaxForget;
    this.statMaxKnow = statMaxKnow;
    this.statMaxNameActive = statMaxNameActive;
    this.statMaxNameForget = statMaxNameForget;
    this.statMaxNameKnow = statMaxNameKnow;
    this.statMaxNameTrain = statMaxNameTrain;
    this.statMaxTitle = statMaxTitle;
    this.statMaxTrain = statMaxTrain;
    this.statPrimaryTitle = statPrimaryTitle;
    this.statTotal = statTotal;
    this.statTotalLabel = statTotalLabel;
    this.statTotalUnique = statTotalUnique;
    this.userHardEmpty = userHardEmpty;
    this.userHardTitle = userHardTitle;
    this.userInfo = userInfo;
    this.userLanguage = userLanguage;
    this.userLevel = userLevel;
    this.userName = userName;
    this.userRank = userRank;
    this.userRankAllActive = userRankAllActive;
    this.userRankAllKnow = userRankAllKnow;
    this.userRankAllTrain = userRankAllTrain;
    this.userRankMonthActive = userRankMonthActive;
    this.userRankMonthKnow = userRankMonthKnow;
    this.userRankMonthTrain = userRankMonthTrain;
    this.userRankWeekActive = userRankWeekActive;
    this.userRankWeekKnow = userRankWeekKnow;
    this.userRankWeekTrain = userRankWeekTrain;
    this.userReward = userReward;
    this.userRewardCount = userRewardCount;
    this.userRewardMedalEmpty = userRewardMedalEmpty;
    this.userStat = userStat;
    this.userUpdate = userUpdate;
    this.userHandler = userHandler;
    this.userLine1 = userLine1;
    this.userLine2 = userLine2;
    this.userLine3 = userLine3;
    this.userLine4 = userLine4;
    this.userLine5 = userLine5;
    this.userLine6 = userLine6;
    this.userPublicLine = userPublicLine;
  }

  /**
   * Narrows the ViewBinding return type from View to CoordinatorLayout, so callers get the typed
   * root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Delegates with a null parent and attachToParent false. The inflated tree is returned detached,
   * and no parent's LayoutParams are generated for its root.
   */
  @NonNull
  public static BottomSheetUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching is wanted. With true, LayoutInflater
    // returns the parent rather than the inflated view, and bind would then search from the wrong
    // root. The parent is still passed so that LayoutParams for the layout root are generated from
    // it.
    View root = inflater.inflate(R.layout.bottomsheet_user, parent, false);
    // attachToParent true requires a non-null parent; with a null parent this call fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if a required id is missing, the exception is thrown while the new
    // view is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a CoordinatorLayout containing every required id, whether
   * it came from inflate or from elsewhere. It either returns a fully populated binding or throws:
   * NullPointerException for the first missing id, ClassCastException for a wrongly typed child or
   * root.
   */
  @NonNull
  public static BottomSheetUserBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the throw below reports.
    int id;
    // Each null check leaves this block with break. The only return lies inside the block, so
    // falling out of it always leads to the throw. For example, if the layout lacked
    // R.id.vUserPublicLine, every earlier lookup would succeed, id would be set to
    // R.id.vUserPublicLine, the null check would break out, and the message would name that
    // resource.
    missingId: {
      // The lookup order decides which id is reported when several are missing. If both clStatMax
      // and clStatPrimary are absent, only clStatMax appears in the error.
      id = R.id.clStatMax;
      // findChildViewById is generic, and its result is cast to the type of the receiving variable
      // here at the call site. A view of an unrelated class under this id therefore raises
      // ClassCastException on this line instead of yielding null.
      ConstraintLayout statMaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (statMaxLayout == null) {
        break missingId;
      }

      id = R.id.clStatPrimary;
      ConstraintLayout statPrimaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (statPrimaryLayout == null) {
        break missingId;
      }

      id = R.id.clUserPrivateData;
      ConstraintLayout userPrivateDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPrivateDataLayout == null) {
        break missingId;
      }

      id = R.id.clUserPublicData;
      ConstraintLayout userPublicDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPublicDataLayout == null) {
        break missingId;
      }

      id = R.id.cvToolsChart;
      // Only a null result leads to the missing-id error; a child that exists with the wrong class
      // fails earlier, at the assignment.
      CustomBarChartView toolsChart = ViewBindings.findChildViewById(rootView, id);
      if (toolsChart == null) {
        break missingId;
      }

      id = R.id.cvUserLoading;
      LoadingView userLoading = ViewBindings.findChildViewById(rootView, id);
      if (userLoading == null) {
        break missingId;
      }

      id = R.id.ivToolsChartEmpty;
      ImageView toolsChartEmpty = ViewBindings.findChildViewById(rootView, id);
      if (toolsChartEmpty == null) {
        break missingId;
      }

      id = R.id.ivUserLanguage;
      ImageView userLanguageIcon = ViewBindings.findChildViewById(rootView, id);
      if (userLanguageIcon == null) {
        break missingId;
      }

      id = R.id.ivUserReport;
      ImageView userReportIcon = ViewBindings.findChildViewById(rootView, id);
      if (userReportIcon == null) {
        break missingId;
      }

      id = R.id.llToolsStat;
      // Because the variable is a FrameLayout, the element under R.id.llToolsStat must be a
      // FrameLayout or a subclass, despite the ll prefix of the id.
      FrameLayout toolsStatLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolsStatLayout == null) {
        break missingId;
      }

      id = R.id.llUserInvite;
      ButtonProgress userInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (userInviteButton == null) {
        break missingId;
      }

      id = R.id.rvUserHard;
      RecyclerView userHardList = ViewBindings.findChildViewById(rootView, id);
      if (userHardList == null) {
        break missingId;
      }

      id = R.id.rvUserRewardMedal;
      RecyclerView userRewardMedalList = ViewBindings.findChildViewById(rootView, id);
      if (userRewardMedalList == null) {
        break missingId;
      }

      id = R.id.tlUserRank;
      TableLayout userRankTable = ViewBindings.findChildViewById(rootView, id);
      if (userRankTable == null) {
        break missingId;
      }

      id = R.id.tvStatKnowUnique;
      CountAnimationTextView statKnowUnique = ViewBindings.findChildViewById(rootView, id);
      if (statKnowUnique == null) {
        break missingId;
      }

      id = R.id.tvStatMaxActive;
      CountAnimationTextView statMaxActive = ViewBindings.findChildViewById(rootView, id);
      if (statMaxActive == null) {
        break missingId;
      }

      id = R.id.tvStatMaxForget;
      CountAnimationTextView statMaxForget = ViewBindings.findChildViewById(rootView, id);
      if (statMaxForget == null) {
        break missingId;
      }

      id = R.id.tvStatMaxKnow;
      CountAnimationTextView statMaxKnow = ViewBindings.findChildViewById(rootView, id);
      if (statMaxKnow == null) {
        break missingId;
      }

      id = R.id.tvStatMaxNameActive;
      TextView statMaxNameActive = ViewBindings.findChildViewById(rootView, id);
      if (statMaxNameActive == null) {
        break missingId;
      }

      id = R.id.tvStatMaxNameForget;
      TextView statMaxNameForget = ViewBindings.findChildViewById(rootView, id);
      if (statMaxNameForget == null) {
        break missingId;
      }

      id = R.id.tvStatMaxNameKnow;
      TextView statMaxNameKnow = ViewBindings.findChildViewById(rootView, id);
      if (statMaxNameKnow == null) {
        break missingId;
      }

      id = R.id.tvStatMaxNameTrain;
      TextView statMaxNameTrain = ViewBindings.findChildViewById(rootView, id);
      if (statMaxNameTrain == null) {
        break missingId;
      }

      id = R.id.tvStatMaxTitle;
      TextView statMaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (statMaxTitle == null) {
        break missingId;
      }

      id = R.id.tvStatMaxTrain;
      CountAnimationTextView statMaxTrain = ViewBindings.findChildViewById(rootView, id);
      if (statMaxTrain == null) {
        break missingId;
      }

      id = R.id.tvStatPrimaryTitle;
      TextView statPrimaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (statPrimaryTitle == null) {
        break missingId;
      }

      id = R.id.tvStatTotal;
      CountAnimationTextView statTotal = ViewBindings.findChildViewById(rootView, id);
      if (statTotal == null) {
        break missingId;
      }

      // The id keeps its own spelling, tvStatTotalLable, while the local and the field use
      // statTotalLabel. A search by field name will not find this id.
      id = R.id.tvStatTotalLable;
      TextView statTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (statTotalLabel == null) {
        break missingId;
      }

      id = R.id.tvStatTotalUnique;
      CountAnimationTextView statTotalUnique = ViewBindings.findChildViewById(rootView, id);
      if (statTotalUnique == null) {
        break missingId;
      }

      id = R.id.tvUserHardEmpty;
      ImageTextView userHardEmpty = ViewBindings.findChildViewById(rootView, id);
      if (userHardEmpty == null) {
        break missingId;
      }

      id = R.id.tvUserHardTitle;
      TextView userHardTitle = ViewBindings.findChildViewById(rootView, id);
      if (userHardTitle == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.tvUserLanguage;
      TextView userLanguage = ViewBindings.findChildViewById(rootView, id);
      if (userLanguage == null) {
        break missingId;
      }

      id = R.id.tvUserLevel;
      FitTextView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.tvUserRank;
      TextView userRank = ViewBindings.findChildViewById(rootView, id);
      if (userRank == null) {
        break missingId;
      }

      id = R.id.tvUserRankAllActive;
      TextView userRankAllActive = ViewBindings.findChildViewById(rootView, id);
      if (userRankAllActive == null) {
        break missingId;
      }

      id = R.id.tvUserRankAllKnow;
      TextView userRankAllKnow = ViewBindings.findChildViewById(rootView, id);
      if (userRankAllKnow == null) {
        break missingId;
      }

      id = R.id.tvUserRankAllTrain;
      TextView userRankAllTrain = ViewBindings.findChildViewById(rootView, id);
      if (userRankAllTrain == null) {
        break missingId;
      }

      id = R.id.tvUserRankMonthActive;
      TextView userRankMonthActive = ViewBindings.findChildViewById(rootView, id);
      if (userRankMonthActive == null) {
        break missingId;
      }

      id = R.id.tvUserRankMonthKnow;
      TextView userRankMonthKnow = ViewBindings.findChildViewById(rootView, id);
      if (userRankMonthKnow == null) {
        break missingId;
      }

      id = R.id.tvUserRankMonthTrain;
      TextView userRankMonthTrain = ViewBindings.findChildViewById(rootView, id);
      if (userRankMonthTrain == null) {
        break missingId;
      }

      // Here too the id spelling, tvUserRankWeekAcive, differs from the field name
      // userRankWeekActive, so renaming either side needs this line updated.
      id = R.id.tvUserRankWeekAcive;
      TextView userRankWeekActive = ViewBindings.findChildViewById(rootView, id);
      if (userRankWeekActive == null) {
        break missingId;
      }

      id = R.id.tvUserRankWeekKnow;
      TextView userRankWeekKnow = ViewBindings.findChildViewById(rootView, id);
      if (userRankWeekKnow == null) {
        break missingId;
      }

      id = R.id.tvUserRankWeekTrain;
      TextView userRankWeekTrain = ViewBindings.findChildViewById(rootView, id);
      if (userRankWeekTrain == null) {
        break missingId;
      }

      id = R.id.tvUserReward;
      TextView userReward = ViewBindings.findChildViewById(rootView, id);
      if (userReward == null) {
        break missingId;
      }

      id = R.id.tvUserRewardCount;
      TextView userRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (userRewardCount == null) {
        break missingId;
      }

      id = R.id.tvUserRewardMedalEmpty;
      ImageTextView userRewardMedalEmpty = ViewBindings.findChildViewById(rootView, id);
      if (userRewardMedalEmpty == null) {
        break missingId;
      }

      id = R.id.tvUserStat;
      TextView userStat = ViewBindings.findChildViewById(rootView, id);
      if (userStat == null) {
        break missingId;
      }

      id = R.id.tvUserUpdate;
      TextView userUpdate = ViewBindings.findChildViewById(rootView, id);
      if (userUpdate == null) {
        break missingId;
      }

      // Declared as plain View, so this check fails only when the id is absent, never because of
      // the child's class.
      id = R.id.vUserHandler;
      View userHandler = ViewBindings.findChildViewById(rootView, id);
      if (userHandler == null) {
        break missingId;
      }

      id = R.id.vUserLine1;
      View userLine1 = ViewBindings.findChildViewById(rootView, id);
      if (userLine1 == null) {
        break missingId;
      }

      id = R.id.vUserLine2;
      View userLine2 = ViewBindings.findChildViewById(rootView, id);
      if (userLine2 == null) {
        break missingId;
      }

      id = R.id.vUserLine3;
      View userLine3 = ViewBindings.findChildViewById(rootView, id);
      if (userLine3 == null) {
        break missingId;
      }

      id = R.id.vUserLine4;
      View userLine4 = ViewBindings.findChildViewById(rootView, id);
      if (userLine4 == null) {
        break missingId;
      }

      id = R.id.vUserLine5;
      View userLine5 = ViewBindings.findChildViewById(rootView, id);
      if (userLine5 == null) {
        break missingId;
      }

      id = R.id.vUserLine6;
      View userLine6 = ViewBindings.findChildViewById(rootView, id);
      if (userLine6 == null) {
        break missingId;
      }

      id = R.id.vUserPublicLine;
      View userPublicLine = ViewBindings.findChildViewById(rootView, id);
      if (userPublicLine == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups have succeeded. A root of another type
      // therefore raises ClassCastException here, not the missing-id exception, even when the
      // children are all present. The arguments must follow the constructor's parameter order
      // exactly.
      return new BottomSheetUserBinding((CoordinatorLayout) rootView, statMaxLayout,
          statPrimaryLayout, userPrivateDataLayout, userPublicDataLayout, toolsChart, userLoading,
          toolsChartEmpty, userLanguageIcon, userReportIcon, toolsStatLayout, userInviteButton,
          userHardList, userRewardMedalList, userRankTable, statKnowUnique, statMaxActive,
          statMaxForget, statMaxKnow, statMaxNameActive, statMaxNameForget, statMaxNameKnow,
          statMaxNameTrain, statMaxTitle, statMaxTrain, statPrimaryTitle, statTotal, statTotalLabel,
          statTotalUnique, userHardEmpty, userHardTitle, userInfo, userLanguage, userLevel, userName,
          userRank, userRankAllActive, userRankAllKnow, userRankAllTrain, userRankMonthActive,
          userRankMonthKnow, userRankMonthTrain, userRankWeekActive, userRankWeekKnow,
          userRankWeekTrain, userReward, userRewardCount, userRewardMedalEmpty, userStat, userUpdate,
          userHandler, userLine1, userLine2, userLine3, userLine4, userLine5, userLine6,
          userPublicLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, in the package:type/entry form, so the message shows a readable name rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id in lookup order. Fixing it may reveal the next missing one
    // on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
