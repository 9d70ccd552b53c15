/*
 * Holds typed references to the views of the practice settings bottom sheet layout so callers can
 * reach them without their own lookups. The static inflate methods build the view tree from
 * R.layout.bottomsheet_settings_practice and hand its root to bind. bind resolves each child by id
 * in a fixed order and builds the binding only when all of them are present. The resulting object
 * only stores references: it adds no listeners and reads or writes no view state, so any wiring
 * belongs to whoever holds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import net.cachapa.expandablelayout.ExpandableLayout;

import soldalix.utils.library.ImageTextView;

/**
 * Instances are created only through bind, directly or via inflate. Every field is final and
 * filled once in the constructor, so a binding stays tied to the view tree it was built from;
 * inflating again gives a new binding with new views.
 */
public final class SettingsPracticeSheetBinding implements ViewBinding {
  /**
   * The same object bind received, cast to CoordinatorLayout; bind throws ClassCastException if
   * the inflated root is any other type.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Resolved from R.id.tvSettingsPracticeCancel, so the view at that id must be a Button or a
   * subclass of it.
   */
  @NonNull
  public final Button cancelButton;

  /**
   * Resolved from R.id.elSettHandDirectionTip; like the other ExpandableLayout fields, its id
   * starts with "elSett".
   */
  @NonNull
  public final ExpandableLayout handDirectionTip;

  @NonNull
  public final LinearLayout handDirectionLayout;

  /**
   * Resolved from R.id.tvSettHandDirectionSpn and typed as ImageTextView, so the layout must
   * declare that class at this id.
   */
  @NonNull
  public final ImageTextView handDirectionSpinner;

  @NonNull
  public final TextView leitnerTitle;

  @NonNull
  public final LinearLayout lastKnowRow;

  @NonNull
  public final SwitchCompat lastKnowSwitch;

  /**
   * Resolved from R.id.vLeitnerSettingsHandler as a plain View, so any view class at that id is
   * accepted.
   */
  @NonNull
  public final View leitnerHandler;

  @NonNull
  public final LinearLayout leitnerOptionsLayout;

  /**
   * Resolved from R.id.elSettLastKnow; the field name ends in Tip but the id has no such suffix.
   */
  @NonNull
  public final ExpandableLayout lastKnowTip;

  /**
   * Resolved from R.id.vSettLastKNowLine, whose capital N differs from the field name; renaming
   * either one must keep the two matched in bind.
   */
  @NonNull
  public final View lastKnowLine;

  @NonNull
  public final LinearLayout methodRow;

  @NonNull
  public final ImageTextView methodSpinner;

  @NonNull
  public final ExpandableLayout methodTip;

  @NonNull
  public final View methodLine;

  @NonNull
  public final ExpandableLayout percentTip;

  @NonNull
  public final TextView percentSum;

  @NonNull
  public final LinearLayout percentRow1;

  @NonNull
  public final EditText percentKnowInput;

  /**
   * Resolved from R.id.llSettPercent; percentRow1 to percentRow3 map to llSettPercent1 to
   * llSettPercent3.
   */
  @NonNull
  public final LinearLayout percentRow;

  @NonNull
  public final EditText percentOtherInput;

  @NonNull
  public final ImageView percentResetIcon;

  @NonNull
  public final LinearLayout percentRow2;

  @NonNull
  public final EditText percentTempInput;

  @NonNull
  public final LinearLayout percentRow3;

  @NonNull
  public final View percentLine;

  @NonNull
  public final ExpandableLayout recentListTip;

  @NonNull
  public final LinearLayout recentListRow;

  /**
   * Resolved from R.id.tvSettRecentsListSpn; the field keeps the plural "recents" while the row
   * and tip fields use "recentList".
   */
  @NonNull
  public final ImageTextView recentsListSpinner;

  @NonNull
  public final LinearLayout speechRow;

  @NonNull
  public final TextView speechEngine;

  @NonNull
  public final TextView speechSpeed;

  @NonNull
  public final LinearLayout speechGuideRow;

  @NonNull
  public final SwitchCompat speechSwitch;

  @NonNull
  public final ImageView speechGuideIcon;

  @NonNull
  public final LinearLayout speechSpeedRow;

  @NonNull
  public final ImageView speechSpeedDownIcon;

  @NonNull
  public final ImageView speechSpeedUpIcon;

  @NonNull
  public final ExpandableLayout speechTip;

  @NonNull
  public final ExpandableLayout speechGuideTip;

  @NonNull
  public final ExpandableLayout speechSpeedTip;

  /**
   * Resolved from R.id.llSettTiming; timingRow1 to timingRow3 map to llSettTiming1 to
   * llSettTiming3, mirroring the percent rows.
   */
  @NonNull
  public final LinearLayout timingRow;

  @NonNull
  public final LinearLayout timingRow1;

  @NonNull
  public final LinearLayout timingRow2;

  @NonNull
  public final LinearLayout timingRow3;

  @NonNull
  public final EditText timingKnowInput;

  @NonNull
  public final EditText timingOtherInput;

  @NonNull
  public final EditText timingTempInput;

  @NonNull
  public final ImageView timingResetIcon;

  @NonNull
  public final ExpandableLayout timingTip;

  @NonNull
  public final View timingLine;

  @NonNull
  public final LinearLayout trainEmptyRow;

  @NonNull
  public final SwitchCompat trainEmptySwitch;

  @NonNull
  public final ExpandableLayout trainEmptyTip;

  @NonNull
  public final LinearLayout vibrateRow;

  @NonNull
  public final SwitchCompat vibrateSwitch;

  @NonNull
  public final ExpandableLayout vibrateTip;

  /**
   * Parameters are grouped by view type in the order bind looks them up, not in field declaration
   * order. Many share a type, so swapping two adjacent ExpandableLayout, EditText or LinearLayout
   * arguments still compiles but binds the wrong views. Any change here must be matched by the
   * call at the end of bind.
   */
  public SettingsPracticeSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExpandableLayout handDirectionTip, @NonNull ExpandableLayout lastKnowTip,
      @NonNull ExpandableLayout methodTip, @NonNull ExpandableLayout percentTip,
      @NonNull ExpandableLayout recentListTip, @NonNull ExpandableLayout speechTip,
      @NonNull ExpandableLayout speechGuideTip, @NonNull ExpandableLayout speechSpeedTip,
      @NonNull ExpandableLayout timingTip, @NonNull ExpandableLayout trainEmptyTip,
      @NonNull ExpandableLayout vibrateTip, @NonNull EditText percentKnowInput,
      @NonNull EditText percentOtherInput, @NonNull EditText percentTempInput,
      @NonNull EditText timingKnowInput, @NonNull EditText timingOtherInput,
      @NonNull EditText timingTempInput, @NonNull ImageView percentResetIcon,
      @NonNull ImageView speechGuideIcon, @NonNull ImageView speechSpeedDownIcon,
      @NonNull ImageView speechSpeedUpIcon, @NonNull ImageView timingResetIcon,
      @NonNull LinearLayout leitnerOptionsLayout, @NonNull LinearLayout handDirectionLayout,
      @NonNull LinearLayout lastKnowRow, @NonNull LinearLayout methodRow,
      @NonNull LinearLayout percentRow, @NonNull LinearLayout percentRow1,
      @NonNull LinearLayout percentRow2, @NonNull LinearLayout percentRow3,
      @NonNull LinearLayout recentListRow, @NonNull LinearLayout speechRow,
      @NonNull LinearLayout speechGuideRow, @NonNull LinearLayout speechSpeedRow,
      @NonNull LinearLayout timingRow, @NonNull LinearLayout timingRow1,
      @NonNull LinearLayout timingRow2, @NonNull LinearLayout timingRow3,
      @NonNull LinearLayout trainEmptyRow, @NonNull LinearLayout vibrateRow,
      @NonNull SwitchCompat lastKnowSwitch, @NonNull SwitchCompat speechSwitch,
      @NonNull SwitchCompat trainEmptySwitch, @NonNull SwitchCompat vibrateSwitch,
      @NonNull TextView leitnerTitle, @NonNull ImageTextView handDirectionSpinner,
      @NonNull ImageTextView methodSpinner, @NonNull TextView percentSum,
      @NonNull ImageTextView recentsListSpinner, @NonNull TextView speechEngine,
      @NonNull TextView speechSpeed, @NonNull Button cancelButton, @NonNull View leitnerHandler,
      @NonNull View lastKnowLine, @NonNull View methodLine, @NonNull View percentLine,
      @NonNull View timingLine) {
    // Plain reference assignments with no checks; non-null values come from bind having already
    // rejected every missing view.
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.handDirectionTip = handDirectionTip;
    this.handDirectionLayout = handDirectionLayout;
    this.handDirectionSpinner = handDirectionSpinner;
    this.leitnerTitle = leitnerTitle;
    this.lastKnowRow = lastKnowRow;
    this.lastKnowSwitch = lastKnowSwitch;
    this.leitnerHandler = leitnerHandler;
    this.leitnerOptionsLayout = leitnerOptionsLayout;
    this.lastKnowTip = lastKnowTip;
    this.lastKnowLine = lastKnowLine;
    this.methodRow = methodRow;
    this.methodSpinner = methodSpinner;
    this.methodTip = methodTip;
    this.methodLine = methodLine;
    this.percentTip = percentTip;
    this.percentSum = percentSum;
    this.percentRow1 = percentRow1;
    this.percentKnowInput = percentKnowInput;
    this.percentRow = percentRow;
    this.percentOtherInput = percentOtherInput;
    this.percentResetIcon = percentResetIcon;
    this.percentRow2 = percentRow2;
    this.percentTempInput = percentTempInput;
    this.percentRow3 = percentRow3;
    this.percentLine = percentLine;
    this.recentListTip = recentListTip;
    this.recentListRow = recentListRow;
    this.recentsListSpinner = recentsListSpinner;
    this.speechRow = speechRow;
    this.speechEngine = speechEngine;
    this.speechSpeed = speechSpeed;
    this.speechGuideRow = speechGuideRow;
    this.speechSwitch = speechSwitch;
    this.speechGuideIcon = speechGuideIcon;
    this.speechSpeedRow = speechSpeedRow;
    this.speechSpeedDownIcon = speechSpeedDownIcon;
    this.speechSpeedUpIcon = speechSpeedUpIcon;
    this.speechTip = speechTip;
    this.speechGuideTip = speechGuideTip;
    this.speechSpeedTip = speechSpeedTip;
    this.timingRow = timingRow;
    this.timingRow1 = timingRow1;
    this.timingRow2 = timingRow2;
    this.timingRow3 = timingRow3;
    this.timingKnowInput = timingKnowInput;
    this.timingOtherInput = timingOtherInput;
    this.timingTempInput = timingTempInput;
    this.timingResetIcon = timingResetIcon;
    this.timingTip = timingTip;
    this.timingLine = timingLine;
    this.trainEmptyRow = trainEmptyRow;
    this.trainEmptySwitch = trainEmptySwitch;
    this.trainEmptyTip = trainEmptyTip;
    this.vibrateRow = vibrateRow;
    this.vibrateSwitch = vibrateSwitch;
    this.vibrateTip = vibrateTip;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root cast in bind, which is the view callers add to a window or parent and the
    // one that owns every other field's view.
    return rootView;
  }

  /**
   * Passes a null parent and attachToParent false, so the root gets no layout params from a
   * container and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static SettingsPracticeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step calls addView on
   * it.
   */
  @NonNull
  public static SettingsPracticeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment while still handing over parent, so the inflater can
    // build layout params that suit parent without adding the view yet. Attaching here would make
    // the inflater return parent rather than the sheet root, and bind would then cast and search
    // the wrong view.
    View root = inflater.inflate(R.layout.bottomsheet_settings_practice, parent, false);
    // Attachment is done by hand after inflation so that root is always the sheet's own root view,
    // whatever the flag says.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookup as for a view inflated elsewhere, so a layout missing an expected id
    // fails here with a NullPointerException instead of returning a partial binding.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, as long as its root is a CoordinatorLayout
   * and each required id is found as a descendant.
   */
  @NonNull
  public static SettingsPracticeSheetBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // id is declared outside the labeled block so that it still holds the failing resource id
    // after break; the view locals are scoped to the block and vanish on exit. The normal path
    // returns from inside the block, so the code after it runs only after a break.
    missingId: {
      // id is assigned before each lookup, so on a break it names exactly the view that was not
      // found. For example, if the layout lacks elSettMethod, the first two lookups succeed, id
      // becomes R.id.elSettMethod, the third check breaks, and the message ends with a name of the
      // form package:id/elSettMethod.
      id = R.id.elSettHandDirectionTip;
      // findChildViewById is generic and returns null when no view with that id is found; the
      // local's declared type sets the cast, so a view of another class under this id throws
      // ClassCastException on assignment rather than taking the null path.
      ExpandableLayout handDirectionTip = ViewBindings.findChildViewById(rootView, id);
      if (handDirectionTip == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so only one missing id is ever reported even if several
      // are absent; removing views from the layout can take repeated runs to find them all.
      id = R.id.elSettLastKnow;
      ExpandableLayout lastKnowTip = ViewBindings.findChildViewById(rootView, id);
      if (lastKnowTip == null) {
        break missingId;
      }

      id = R.id.elSettMethod;
      ExpandableLayout methodTip = ViewBindings.findChildViewById(rootView, id);
      if (methodTip == null) {
        break missingId;
      }

      id = R.id.elSettPercent;
      ExpandableLayout percentTip = ViewBindings.findChildViewById(rootView, id);
      if (percentTip == null) {
        break missingId;
      }

      id = R.id.elSettRecentList;
      ExpandableLayout recentListTip = ViewBindings.findChildViewById(rootView, id);
      if (recentListTip == null) {
        break missingId;
      }

      id = R.id.elSettSpeech;
      ExpandableLayout speechTip = ViewBindings.findChildViewById(rootView, id);
      if (speechTip == null) {
        break missingId;
      }

      id = R.id.elSettSpeechGuide;
      ExpandableLayout speechGuideTip = ViewBindings.findChildViewById(rootView, id);
      if (speechGuideTip == null) {
        break missingId;
      }

      id = R.id.elSettSpeechSpeed;
      ExpandableLayout speechSpeedTip = ViewBindings.findChildViewById(rootView, id);
      if (speechSpeedTip == null) {
        break missingId;
      }

      id = R.id.elSettTiming;
      ExpandableLayout timingTip = ViewBindings.findChildViewById(rootView, id);
      if (timingTip == null) {
        break missingId;
      }

      id = R.id.elSettTrainEmpty;
      ExpandableLayout trainEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (trainEmptyTip == null) {
        break missingId;
      }

      id = R.id.elSettVibrate;
      ExpandableLayout vibrateTip = ViewBindings.findChildViewById(rootView, id);
      if (vibrateTip == null) {
        break missingId;
      }

      // The six EditText inputs are looked up as two groups of three, percent then timing, each in
      // the order know, other, temp.
      id = R.id.etSettPercentKnow;
      EditText percentKnowInput = ViewBindings.findChildViewById(rootView, id);
      if (percentKnowInput == null) {
        break missingId;
      }

      id = R.id.etSettPercentOther;
      EditText percentOtherInput = ViewBindings.findChildViewById(rootView, id);
      if (percentOtherInput == null) {
        break missingId;
      }

      id = R.id.etSettPercentTemp;
      EditText percentTempInput = ViewBindings.findChildViewById(rootView, id);
      if (percentTempInput == null) {
        break missingId;
      }

      id = R.id.etSettTimingKnow;
      EditText timingKnowInput = ViewBindings.findChildViewById(rootView, id);
      if (timingKnowInput == null) {
        break missingId;
      }

      id = R.id.etSettTimingOther;
      EditText timingOtherInput = ViewBindings.findChildViewById(rootView, id);
      if (timingOtherInput == null) {
        break missingId;
      }

      id = R.id.etSettTimingTemp;
      EditText timingTempInput = ViewBindings.findChildViewById(rootView, id);
      if (timingTempInput == null) {
        break missingId;
      }

      // The ImageView lookups cover the two reset icons and the three speech icons; each must be
      // an ImageView or a subclass of it.
      id = R.id.ivSettPercentReset;
      ImageView percentResetIcon = ViewBindings.findChildViewById(rootView, id);
      if (percentResetIcon == null) {
        break missingId;
      }

      id = R.id.ivSettSpeechGuide;
      ImageView speechGuideIcon = ViewBindings.findChildViewById(rootView, id);
      if (speechGuideIcon == null) {
        break missingId;
      }

      id = R.id.ivSettSpeechSpeedDown;
      ImageView speechSpeedDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (speechSpeedDownIcon == null) {
        break missingId;
      }

      id = R.id.ivSettSpeechSpeedUp;
      ImageView speechSpeedUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (speechSpeedUpIcon == null) {
        break missingId;
      }

      id = R.id.ivSettTimingReset;
      ImageView timingResetIcon = ViewBindings.findChildViewById(rootView, id);
      if (timingResetIcon == null) {
        break missingId;
      }

      // The LinearLayout rows come next, in the alphabetical order of their ids; the constructor's
      // LinearLayout parameters follow the same order.
      id = R.id.llLeitnerSettingsOptions;
      LinearLayout leitnerOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (leitnerOptionsLayout == null) {
        break missingId;
      }

      id = R.id.llSettHandDirection;
      LinearLayout handDirectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (handDirectionLayout == null) {
        break missingId;
      }

      id = R.id.llSettLastKnow;
      LinearLayout lastKnowRow = ViewBindings.findChildViewById(rootView, id);
      if (lastKnowRow == null) {
        break missingId;
      }

      id = R.id.llSettMethod;
      LinearLayout methodRow = ViewBindings.findChildViewById(rootView, id);
      if (methodRow == null) {
        break missingId;
      }

      id = R.id.llSettPercent;
      LinearLayout percentRow = ViewBindings.findChildViewById(rootView, id);
      if (percentRow == null) {
        break missingId;
      }

      id = R.id.llSettPercent1;
      LinearLayout percentRow1 = ViewBindings.findChildViewById(rootView, id);
      if (percentRow1 == null) {
        break missingId;
      }

      id = R.id.llSettPercent2;
      LinearLayout percentRow2 = ViewBindings.findChildViewById(rootView, id);
      if (percentRow2 == null) {
        break missingId;
      }

      id = R.id.llSettPercent3;
      LinearLayout percentRow3 = ViewBindings.findChildViewById(rootView, id);
      if (percentRow3 == null) {
        break missingId;
      }

      id = R.id.llSettRecentList;
      LinearLayout recentListRow = ViewBindings.findChildViewById(rootView, id);
      if (recentListRow == null) {
        break missingId;
      }

      id = R.id.llSettSpeech;
      LinearLayout speechRow = ViewBindings.findChildViewById(rootView, id);
      if (speechRow == null) {
        break missingId;
      }

      id = R.id.llSettSpeechGuide;
      LinearLayout speechGuideRow = ViewBindings.findChildViewById(rootView, id);
      if (speechGuideRow == null) {
        break missingId;
      }

      id = R.id.llSettSpeechSpeed;
      LinearLayout speechSpeedRow = ViewBindings.findChildViewById(rootView, id);
      if (speechSpeedRow == null) {
        break missingId;
      }

      id = R.id.llSettTiming;
      LinearLayout timingRow = ViewBindings.findChildViewById(rootView, id);
      if (timingRow == null) {
        break missingId;
      }

      id = R.id.llSettTiming1;
      LinearLayout timingRow1 = ViewBindings.findChildViewById(rootView, id);
      if (timingRow1 == null) {
        break missingId;
      }

      id = R.id.llSettTiming2;
      LinearLayout timingRow2 = ViewBindings.findChildViewById(rootView, id);
      if (timingRow2 == null) {
        break missingId;
      }

      id = R.id.llSettTiming3;
      LinearLayout timingRow3 = ViewBindings.findChildViewById(rootView, id);
      if (timingRow3 == null) {
        break missingId;
      }

      id = R.id.llSettTrainEmpty;
      LinearLayout trainEmptyRow = ViewBindings.findChildViewById(rootView, id);
      if (trainEmptyRow == null) {
        break missingId;
      }

      id = R.id.llSettVibrate;
      LinearLayout vibrateRow = ViewBindings.findChildViewById(rootView, id);
      if (vibrateRow == null) {
        break missingId;
      }

      // The four switches must be SwitchCompat or subclasses; a platform Switch at these ids would
      // fail the implicit cast.
      id = R.id.swSettLastKnow;
      SwitchCompat lastKnowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lastKnowSwitch == null) {
        break missingId;
      }

      id = R.id.swSettSpeech;
      SwitchCompat speechSwitch = ViewBindings.findChildViewById(rootView, id);
      if (speechSwitch == null) {
        break missingId;
      }

      id = R.id.swSettTrainEmpty;
      SwitchCompat trainEmptySwitch = ViewBindings.findChildViewById(rootView, id);
      if (trainEmptySwitch == null) {
        break missingId;
      }

      id = R.id.swSettVibrate;
      SwitchCompat vibrateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vibrateSwitch == null) {
        break missingId;
      }

      id = R.id.tvLeitnerSettingsTitle;
      TextView leitnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (leitnerTitle == null) {
        break missingId;
      }

      // This and the other two "Spn" ids must resolve to ImageTextView, while the "tv" ids around
      // them need only be TextView.
      id = R.id.tvSettHandDirectionSpn;
      ImageTextView handDirectionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (handDirectionSpinner == null) {
        break missingId;
      }

      id = R.id.tvSettMethodSpn;
      ImageTextView methodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (methodSpinner == null) {
        break missingId;
      }

      id = R.id.tvSettPercentSum;
      TextView percentSum = ViewBindings.findChildViewById(rootView, id);
      if (percentSum == null) {
        break missingId;
      }

      id = R.id.tvSettRecentsListSpn;
      ImageTextView recentsListSpinner = ViewBindings.findChildViewById(rootView, id);
      if (recentsListSpinner == null) {
        break missingId;
      }

      id = R.id.tvSettSpeechEngine;
      TextView speechEngine = ViewBindings.findChildViewById(rootView, id);
      if (speechEngine == null) {
        break missingId;
      }

      id = R.id.tvSettSpeechSpeed;
      TextView speechSpeed = ViewBindings.findChildViewById(rootView, id);
      if (speechSpeed == null) {
        break missingId;
      }

      // Typed as Button despite the "tv" prefix on the id; a plain TextView at this id would throw
      // ClassCastException here.
      id = R.id.tvSettingsPracticeCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The last five lookups are typed as plain View, so they can only fail by being absent,
      // never by class.
      id = R.id.vLeitnerSettingsHandler;
      View leitnerHandler = ViewBindings.findChildViewById(rootView, id);
      if (leitnerHandler == null) {
        break missingId;
      }

      // The id keeps its capital N; the name here and in the layout must match exactly or this
      // lookup returns null.
      id = R.id.vSettLastKNowLine;
      View lastKnowLine = ViewBindings.findChildViewById(rootView, id);
      if (lastKnowLine == null) {
        break missingId;
      }

      id = R.id.vSettMethodLine;
      View methodLine = ViewBindings.findChildViewById(rootView, id);
      if (methodLine == null) {
        break missingId;
      }

      id = R.id.vSettPercentLine;
      View percentLine = ViewBindings.findChildViewById(rootView, id);
      if (percentLine == null) {
        break missingId;
      }

      id = R.id.vSettTimingLine;
      View timingLine = ViewBindings.findChildViewById(rootView, id);
      if (timingLine == null) {
        break missingId;
      }

      // Reached only once every lookup has returned non-null; the root cast is done last, so a
      // layout with a non-CoordinatorLayout root still completes all child lookups before throwing
      // ClassCastException. The argument list repeats the lookup order and must stay aligned with
      // the constructor's parameters.
      return new SettingsPracticeSheetBinding((CoordinatorLayout) rootView, handDirectionTip,
          lastKnowTip, methodTip, percentTip, recentListTip, speechTip, speechGuideTip,
          speechSpeedTip, timingTip, trainEmptyTip, vibrateTip, percentKnowInput,
          percentOtherInput, percentTempInput, timingKnowInput, timingOtherInput, timingTempInput,
          percentResetIcon, speechGuideIcon, speechSpeedDownIcon, speechSpeedUpIcon,
          timingResetIcon, leitnerOptionsLayout, handDirectionLayout, lastKnowRow, methodRow,
          percentRow, percentRow1, percentRow2, percentRow3, recentListRow, speechRow,
          speechGuideRow, speechSpeedRow, timingRow, timingRow1, timingRow2, timingRow3,
          trainEmptyRow, vibrateRow, lastKnowSwitch, speechSwitch, trainEmptySwitch, vibrateSwitch,
          leitnerTitle, handDirectionSpinner, methodSpinner, percentSum, recentsListSpinner,
          speechEngine, speechSpeed, cancelButton, leitnerHandler, lastKnowLine, methodLine,
          percentLine, timingLine);
    }
    // getResourceName turns the numeric id into a readable name; it relies on the root view's
    // Resources, which come from the same context the layout was inflated with.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, not a checked exception, so callers that want to survive
    // a mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
