/*
 * Binds the bottomsheet_print layout, whose root is a CoordinatorLayout, to 25 typed child fields.
 * Each field is named after the R.id it is looked up under. Both inflate overloads inflate the
 * layout and delegate to bind. bind searches for every child in the order the fields are declared
 * and constructs the instance only after all 25 are found. The first id that cannot be found is
 * turned into a NullPointerException whose message carries that id's resource name, so later
 * lookups are never attempted.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ImageTextView;

public final class BottomsheetPrintBinding implements ViewBinding {
  /**
   * bind casts the view it is given to CoordinatorLayout, so a layout with any other root type
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Every field from here on is final and is assigned once in the constructor; after construction
   * the instance cannot be pointed at different views.
   */
  @NonNull
  public final Button btPrintExportClose;

  @NonNull
  public final ConstraintLayout clPrintExportA4;

  /**
   * The eight ImageView fields come in Down/Up, Next/Previous, Save/Share and Down/Up pairs; bind
   * requires every one, so dropping one of a pair from the layout breaks binding of the whole
   * sheet.
   */
  @NonNull
  public final ImageView ivPrintExportCoulmnDown;

  @NonNull
  public final ImageView ivPrintExportCoulmnUp;

  @NonNull
  public final ImageView ivPrintExportPageNext;

  @NonNull
  public final ImageView ivPrintExportPagePrevious;

  @NonNull
  public final ImageView ivPrintExportSave;

  @NonNull
  public final ImageView ivPrintExportShare;

  @NonNull
  public final ImageView ivPrintExportSizeDown;

  @NonNull
  public final ImageView ivPrintExportSizeUp;

  /**
   * Typed as LinearLayout, so the view under this id must be a LinearLayout or one of its
   * subclasses, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llPrintExportSpnCate;

  /**
   * Only the RecyclerView itself is bound here; no adapter or layout manager is attached.
   */
  @NonNull
  public final RecyclerView rvPrintExportA4;

  @NonNull
  public final TextView tvPrintExportA4Mark;

  @NonNull
  public final TextView tvPrintExportA4Mark3;

  @NonNull
  public final TextView tvPrintExportCoulmn;

  @NonNull
  public final TextView tvPrintExportCoulmnNum;

  @NonNull
  public final TextView tvPrintExportDesc;

  @NonNull
  public final TextView tvPrintExportPageNum;

  @NonNull
  public final TextView tvPrintExportSize;

  @NonNull
  public final TextView tvPrintExportSizeNum;

  @NonNull
  public final TextView tvPrintExportSpnCount;

  /**
   * Unlike the other tv fields, this one is an ImageTextView. If the view under this id is of
   * another class, the assignment in bind throws ClassCastException instead of reporting the id as
   * missing.
   */
  @NonNull
  public final ImageTextView tvPrintExportSpnTitle;

  @NonNull
  public final TextView tvPrintExportTitle;

  /**
   * Declared only as View, so bind accepts any view class under vPrintExportHandler and
   * vPrintExportLine; only their absence can fail binding.
   */
  @NonNull
  public final View vPrintExportHandler;

  @NonNull
  public final View vPrintExportLine;

  /**
   * Arguments are stored in the order given with no null checks, so callers other than bind must
   * supply all 26 views themselves; their order must match the parameter list, because several
   * adjacent parameters share a type and a swap would still compile.
   */
  public BottomsheetPrintBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btPrintExportClose, @NonNull ConstraintLayout clPrintExportA4,
      @NonNull ImageView ivPrintExportCoulmnDown, @NonNull ImageView ivPrintExportCoulmnUp,
      @NonNull ImageView ivPrintExportPageNext, @NonNull ImageView ivPrintExportPagePrevious,
      @NonNull ImageView ivPrintExportSave, @NonNull ImageView ivPrintExportShare,
      @NonNull ImageView ivPrintExportSizeDown, @NonNull ImageView ivPrintExportSizeUp,
      @NonNull LinearLayout llPrintExportSpnCate, @NonNull RecyclerView rvPrintExportA4,
      @NonNull TextView tvPrintExportA4Mark, @NonNull TextView tvPrintExportA4Mark3,
      @NonNull TextView tvPrintExportCoulmn, @NonNull TextView tvPrintExportCoulmnNum,
      @NonNull TextView tvPrintExportDesc, @NonNull TextView tvPrintExportPageNum,
      @NonNull TextView tvPrintExportSize, @NonNull TextView tvPrintExportSizeNum,
      @NonNull TextView tvPrintExportSpnCount, @NonNull ImageTextView tvPrintExportSpnTitle,
      @NonNull TextView tvPrintExportTitle, @NonNull View vPrintExportHandler,
      @NonNull View vPrintExportLine) {
    this.rootView = rootView;
    this.btPrintExportClose = btPrintExportClose;
    this.clPrintExportA4 = clPrintExportA4;
    this.ivPrintExportCoulmnDown = ivPrintExportCoulmnDown;
    this.ivPrintExportCoulmnUp = ivPrintExportCoulmnUp;
    this.ivPrintExportPageNext = ivPrintExportPageNext;
    this.ivPrintExportPagePrevious = ivPrintExportPagePrevious;
    this.ivPrintExportSave = ivPrintExportSave;
    this.ivPrintExportShare = ivPrintExportShare;
    this.ivPrintExportSizeDown = ivPrintExportSizeDown;
    this.ivPrintExportSizeUp = ivPrintExportSizeUp;
    this.llPrintExportSpnCate = llPrintExportSpnCate;
    this.rvPrintExportA4 = rvPrintExportA4;
    this.tvPrintExportA4Mark = tvPrintExportA4Mark;
    this.tvPrintExportA4Mark3 = tvPrintExportA4Mark3;
    this.tvPrintExportCoulmn = tvPrintExportCoulmn;
    this.tvPrintExportCoulmnNum = tvPrintExportCoulmnNum;
    this.tvPrintExportDesc = tvPrintExportDesc;
    this.tvPrintExportPageNum = tvPrintExportPageNum;
    this.tvPrintExportSize = tvPrintExportSize;
    this.tvPrintExportSizeNum = tvPrintExportSizeNum;
    this.tvPrintExportSpnCount = tvPrintExportSpnCount;
    this.tvPrintExportSpnTitle = tvPrintExportSpnTitle;
    this.tvPrintExportTitle = tvPrintExportTitle;
    this.vPrintExportHandler = vPrintExportHandler;
    this.vPrintExportLine = vPrintExportLine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the sheet root gets no parent layout params and stays detached
    // until the caller places getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches; a non-null parent only
    // supplies layout params, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.bottomsheet_print, parent, false);
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException, so callers wanting attachment must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetPrintBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup and left untouched when a lookup fails, so after a break it
    // always identifies the view that was not found.
    missingId: {
      id = R.id.btPrintExportClose;
      // findChildViewById infers its return type from the variable, so a view of the wrong class
      // under this id fails at this assignment with ClassCastException.
      Button btPrintExportClose = ViewBindings.findChildViewById(rootView, id);
      if (btPrintExportClose == null) {
        break missingId;
      }

      id = R.id.clPrintExportA4;
      ConstraintLayout clPrintExportA4 = ViewBindings.findChildViewById(rootView, id);
      if (clPrintExportA4 == null) {
        break missingId;
      }

      id = R.id.ivPrintExportCoulmnDown;
      ImageView ivPrintExportCoulmnDown = ViewBindings.findChildViewById(rootView, id);
      if (ivPrintExportCoulmnDown == null) {
        break missingId;
      }

      id = R.id.ivPrintExportCoulmnUp;
      ImageView ivPrintExportCoulmnUp = ViewBindings.findChildViewById(rootView, id);
      if (ivPrintExportCoulmnUp == null) {
        break missingId;
      }

      id = R.id.ivPrintExportPageNext;
      ImageView ivPrintExportPageNext = ViewBindings.findChildViewById(rootView, id);
      if (ivPrintExportPageNext == null) {
        break missingId;
      }

      id = R.id.ivPrintExportPagePrevious;
      ImageView ivPrintExportPagePrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrintExportPagePrevious == null) {
        break missingId;
      }

      id = R.id.ivPrintExportSave;
      ImageView ivPrintExportSave = ViewBindings.findChildViewById(rootView, id);
      if (ivPrintExportSave == null) {
        break missingId;
      }

      id = R.id.ivPrintExportShare;
      ImageView ivPrintExportShare = ViewBindings.findChildViewById(rootView, id);
      if (ivPrintExportShare == null) {
        break missingId;
      }

      id = R.id.ivPrintExportSizeDown;
      ImageView ivPrintExportSizeDown = ViewBindings.findChildViewById(rootView, id);
      if (ivPrintExportSizeDown == null) {
        break missingId;
      }

      id = R.id.ivPrintExportSizeUp;
      ImageView ivPrintExportSizeUp = ViewBindings.findChildViewById(rootView, id);
      if (ivPrintExportSizeUp == null) {
        break missingId;
      }

      // From here the lookups continue in declaration order; if, for example, both
      // llPrintExportSpnCate and vPrintExportLine were absent, only llPrintExportSpnCate would be
      // reported.
      id = R.id.llPrintExportSpnCate;
      LinearLayout llPrintExportSpnCate = ViewBindings.findChildViewById(rootView, id);
      if (llPrintExportSpnCate == null) {
        break missingId;
      }

      id = R.id.rvPrintExportA4;
      RecyclerView rvPrintExportA4 = ViewBindings.findChildViewById(rootView, id);
      if (rvPrintExportA4 == null) {
        break missingId;
      }

      id = R.id.tvPrintExportA4Mark;
      TextView tvPrintExportA4Mark = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintExportA4Mark == null) {
        break missingId;
      }

      id = R.id.tvPrintExportA4Mark3;
      TextView tvPrintExportA4Mark3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintExportA4Mark3 == null) {
        break missingId;
      }

      id = R.id.tvPrintExportCoulmn;
      TextView tvPrintExportCoulmn = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintExportCoulmn == null) {
        break missingId;
      }

      id = R.id.tvPrintExportCoulmnNum;
      TextView tvPrintExportCoulmnNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintExportCoulmnNum == null) {
        break missingId;
      }

      id = R.id.tvPrintExportDesc;
      TextView tvPrintExportDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintExportDesc == null) {
        break missingId;
      }

      id = R.id.tvPrintExportPageNum;
      TextView tvPrintExportPageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintExportPageNum == null) {
        break missingId;
      }

      id = R.id.tvPrintExportSize;
      TextView tvPrintExportSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintExportSize == null) {
        break missingId;
      }

      id = R.id.tvPrintExportSizeNum;
      TextView tvPrintExportSizeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintExportSizeNum == null) {
        break missingId;
      }

      id = R.id.tvPrintExportSpnCount;
      TextView tvPrintExportSpnCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintExportSpnCount == null) {
        break missingId;
      }

      // This lookup returns into an ImageTextView variable, so here the declared type, not only
      // the id, must match the layout.
      id = R.id.tvPrintExportSpnTitle;
      ImageTextView tvPrintExportSpnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintExportSpnTitle == null) {
        break missingId;
      }

      id = R.id.tvPrintExportTitle;
      TextView tvPrintExportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintExportTitle == null) {
        break missingId;
      }

      // The last two lookups use plain View, so they can fail only by absence, never by class
      // mismatch.
      id = R.id.vPrintExportHandler;
      View vPrintExportHandler = ViewBindings.findChildViewById(rootView, id);
      if (vPrintExportHandler == null) {
        break missingId;
      }

      id = R.id.vPrintExportLine;
      View vPrintExportLine = ViewBindings.findChildViewById(rootView, id);
      if (vPrintExportLine == null) {
        break missingId;
      }

      // Reached only after all 25 lookups returned non-null, so every argument passed here is a
      // view that was actually found.
      return new BottomsheetPrintBinding((CoordinatorLayout) rootView, btPrintExportClose,
          clPrintExportA4, ivPrintExportCoulmnDown, ivPrintExportCoulmnUp, ivPrintExportPageNext,
          ivPrintExportPagePrevious, ivPrintExportSave, ivPrintExportShare, ivPrintExportSizeDown,
          ivPrintExportSizeUp, llPrintExportSpnCate, rvPrintExportA4, tvPrintExportA4Mark,
          tvPrintExportA4Mark3, tvPrintExportCoulmn, tvPrintExportCoulmnNum, tvPrintExportDesc,
          tvPrintExportPageNum, tvPrintExportSize, tvPrintExportSizeNum, tvPrintExportSpnCount,
          tvPrintExportSpnTitle, tvPrintExportTitle, vPrintExportHandler, vPrintExportLine);
    }
    // getResourceName returns a name of the form package:id/entry, so a missing tvPrintExportDesc
    // yields a message ending in id/tvPrintExportDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
