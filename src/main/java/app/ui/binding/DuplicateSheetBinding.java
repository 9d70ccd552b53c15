/*
 * Gives typed, final references to the root and eighteen child views of the bottomsheet_duplicate
 * layout, so callers can reach them without doing their own lookups. Control runs from either
 * inflate overload into bind. bind searches beneath the root for each required id in a fixed order
 * and, only when every one is found, passes them with the root to the constructor. If any lookup
 * fails, bind throws instead of returning a partly filled object, so every instance bind returns
 * has all fields non-null. The root view must be a CoordinatorLayout, or the cast in bind fails.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ButtonProgress;

public final class DuplicateSheetBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns, and every other field refers to a view that bind
   * located beneath it.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Declared as ButtonProgress, so the view under this id in the layout must be that class or a
   * subclass; otherwise bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ButtonProgress btDlgDuplicateAdd;

  @NonNull
  public final Button btDlgDuplicateClose;

  @NonNull
  public final ButtonProgress btDlgDuplicateReplace;

  @NonNull
  public final AppCompatCheckBox cbDlgDuplicateAddCate;

  @NonNull
  public final LinearLayout llDlgDuplicateOption;

  @NonNull
  public final TextView tvDlgDuplicateCates;

  @NonNull
  public final TextView tvDlgDuplicateDesc;

  @NonNull
  public final TextView tvDlgDuplicateExample;

  @NonNull
  public final TextView tvDlgDuplicateGrammer;

  @NonNull
  public final TextView tvDlgDuplicateIssue;

  @NonNull
  public final TextView tvDlgDuplicateLang;

  @NonNull
  public final TextView tvDlgDuplicateMean;

  @NonNull
  public final TextView tvDlgDuplicateMedia;

  @NonNull
  public final TextView tvDlgDuplicatePhonetic;

  @NonNull
  public final TextView tvDlgDuplicateTitle;

  @NonNull
  public final TextView tvDlgDuplicateType;

  @NonNull
  public final TextView tvDlgDuplicateWord;

  /**
   * Typed as plain View, so a view of any class under this id satisfies bind.
   */
  @NonNull
  public final View vDlgDuplicateHandler;

  /**
   * Stores each argument as given, with no null or type checks. The guarantee that no field is
   * null comes from bind, so a caller using this constructor directly takes on that duty.
   */
  public DuplicateSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ButtonProgress btDlgDuplicateAdd, @NonNull Button btDlgDuplicateClose,
      @NonNull ButtonProgress btDlgDuplicateReplace,
      @NonNull AppCompatCheckBox cbDlgDuplicateAddCate,
      @NonNull LinearLayout llDlgDuplicateOption, @NonNull TextView tvDlgDuplicateCates,
      @NonNull TextView tvDlgDuplicateDesc, @NonNull TextView tvDlgDuplicateExample,
      @NonNull TextView tvDlgDuplicateGrammer, @NonNull TextView tvDlgDuplicateIssue,
      @NonNull TextView tvDlgDuplicateLang, @NonNull TextView tvDlgDuplicateMean,
      @NonNull TextView tvDlgDuplicateMedia, @NonNull TextView tvDlgDuplicatePhonetic,
      @NonNull TextView tvDlgDuplicateTitle, @NonNull TextView tvDlgDuplicateType,
      @NonNull TextView tvDlgDuplicateWord, @NonNull View vDlgDuplicateHandler) {
    this.rootView = rootView;
    this.btDlgDuplicateAdd = btDlgDuplicateAdd;
    this.btDlgDuplicateClose = btDlgDuplicateClose;
    this.btDlgDuplicateReplace = btDlgDuplicateReplace;
    this.cbDlgDuplicateAddCate = cbDlgDuplicateAddCate;
    this.llDlgDuplicateOption = llDlgDuplicateOption;
    this.tvDlgDuplicateCates = tvDlgDuplicateCates;
    this.tvDlgDuplicateDesc = tvDlgDuplicateDesc;
    this.tvDlgDuplicateExample = tvDlgDuplicateExample;
    this.tvDlgDuplicateGrammer = tvDlgDuplicateGrammer;
    this.tvDlgDuplicateIssue = tvDlgDuplicateIssue;
    this.tvDlgDuplicateLang = tvDlgDuplicateLang;
    this.tvDlgDuplicateMean = tvDlgDuplicateMean;
    this.tvDlgDuplicateMedia = tvDlgDuplicateMedia;
    this.tvDlgDuplicatePhonetic = tvDlgDuplicatePhonetic;
    this.tvDlgDuplicateTitle = tvDlgDuplicateTitle;
    this.tvDlgDuplicateType = tvDlgDuplicateType;
    this.tvDlgDuplicateWord = tvDlgDuplicateWord;
    this.vDlgDuplicateHandler = vDlgDuplicateHandler;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to CoordinatorLayout, so callers can
   * use the root as one without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. With no parent, the inflater
   * has no container from which to build layout parameters for the root.
   */
  @NonNull
  public static DuplicateSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuplicateSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is asked for. With true, inflate would
    // return the parent instead of the new root, and bind would then search the wrong view. The
    // parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.bottomsheet_duplicate, parent, false);
    // Attaching is done here by hand, so a true attachToParent needs a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuplicateSheetBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a lookup returns null it still holds that lookup's id
    // for the error message after the block.
    int id;
    // Leaves the block with the id of the first view that is not found.
    missingId: {
      // Lookups run in field order, so when several ids are absent only the first in this order is
      // reported. For example, with btDlgDuplicateClose and tvDlgDuplicateWord both missing, the
      // message names btDlgDuplicateClose.
      id = R.id.btDlgDuplicateAdd;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. Its result is typed by the assignment target, so a view of another class under
      // this id fails here rather than where it is later used.
      ButtonProgress btDlgDuplicateAdd = ViewBindings.findChildViewById(rootView, id);
      if (btDlgDuplicateAdd == null) {
        break missingId;
      }

      id = R.id.btDlgDuplicateClose;
      Button btDlgDuplicateClose = ViewBindings.findChildViewById(rootView, id);
      if (btDlgDuplicateClose == null) {
        break missingId;
      }

      id = R.id.btDlgDuplicateReplace;
      ButtonProgress btDlgDuplicateReplace = ViewBindings.findChildViewById(rootView, id);
      if (btDlgDuplicateReplace == null) {
        break missingId;
      }

      id = R.id.cbDlgDuplicateAddCate;
      AppCompatCheckBox cbDlgDuplicateAddCate = ViewBindings.findChildViewById(rootView, id);
      if (cbDlgDuplicateAddCate == null) {
        break missingId;
      }

      id = R.id.llDlgDuplicateOption;
      LinearLayout llDlgDuplicateOption = ViewBindings.findChildViewById(rootView, id);
      if (llDlgDuplicateOption == null) {
        break missingId;
      }

      id = R.id.tvDlgDuplicateCates;
      TextView tvDlgDuplicateCates = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgDuplicateCates == null) {
        break missingId;
      }

      id = R.id.tvDlgDuplicateDesc;
      TextView tvDlgDuplicateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgDuplicateDesc == null) {
        break missingId;
      }

      id = R.id.tvDlgDuplicateExample;
      TextView tvDlgDuplicateExample = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgDuplicateExample == null) {
        break missingId;
      }

      id = R.id.tvDlgDuplicateGrammer;
      TextView tvDlgDuplicateGrammer = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgDuplicateGrammer == null) {
        break missingId;
      }

      id = R.id.tvDlgDuplicateIssue;
      TextView tvDlgDuplicateIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgDuplicateIssue == null) {
        break missingId;
      }

      id = R.id.tvDlgDuplicateLang;
      TextView tvDlgDuplicateLang = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgDuplicateLang == null) {
        break missingId;
      }

      id = R.id.tvDlgDuplicateMean;
      TextView tvDlgDuplicateMean = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgDuplicateMean == null) {
        break missingId;
      }

      id = R.id.tvDlgDuplicateMedia;
      TextView tvDlgDuplicateMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgDuplicateMedia == null) {
        break missingId;
      }

      id = R.id.tvDlgDuplicatePhonetic;
      TextView tvDlgDuplicatePhonetic = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgDuplicatePhonetic == null) {
        break missingId;
      }

      id = R.id.tvDlgDuplicateTitle;
      TextView tvDlgDuplicateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgDuplicateTitle == null) {
        break missingId;
      }

      id = R.id.tvDlgDuplicateType;
      TextView tvDlgDuplicateType = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgDuplicateType == null) {
        break missingId;
      }

      id = R.id.tvDlgDuplicateWord;
      TextView tvDlgDuplicateWord = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgDuplicateWord == null) {
        break missingId;
      }

      id = R.id.vDlgDuplicateHandler;
      View vDlgDuplicateHandler = ViewBindings.findChildViewById(rootView, id);
      if (vDlgDuplicateHandler == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view; the cast requires the view passed
      // to bind to be a CoordinatorLayout.
      return new DuplicateSheetBinding((CoordinatorLayout) rootView, btDlgDuplicateAdd,
          btDlgDuplicateClose, btDlgDuplicateReplace, cbDlgDuplicateAddCate, llDlgDuplicateOption,
          tvDlgDuplicateCates, tvDlgDuplicateDesc, tvDlgDuplicateExample, tvDlgDuplicateGrammer,
          tvDlgDuplicateIssue, tvDlgDuplicateLang, tvDlgDuplicateMean, tvDlgDuplicateMedia,
          tvDlgDuplicatePhonetic, tvDlgDuplicateTitle, tvDlgDuplicateType, tvDlgDuplicateWord,
          vDlgDuplicateHandler);
    }
    // getResourceName turns the numeric id into its full package:id/entry name. For a missing
    // tvDlgDuplicateIssue the message ends in ":id/tvDlgDuplicateIssue", which names the layout
    // entry where a bare integer would not.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as an exception carrying that name rather than as a null return,
    // which keeps the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
