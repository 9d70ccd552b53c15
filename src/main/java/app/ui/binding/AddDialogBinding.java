/*
 * Holds typed, final references to the views of the dialog_add layout so callers need no lookups
 * of their own. Both inflate overloads build the view tree and pass it to bind. bind finds
 * eighteen child views by id in a fixed order and calls the constructor only after all of them are
 * found, so every field is set once and is non-null. A missing view makes bind throw a
 * NullPointerException that names that id, and a root that is not a LinearLayout fails the cast
 * when the binding is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ImageTextView;

public final class AddDialogBinding implements ViewBinding {
  /**
   * The top of the bound tree; bind fills it by casting the inflated root to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btDlgAdd;

  @NonNull
  public final Button btDlgAddClose;

  @NonNull
  public final ConstraintLayout clDlgAddButton;

  @NonNull
  public final ConstraintLayout clDlgAddRoot;

  @NonNull
  public final EditText etDlgAddMean;

  @NonNull
  public final EditText etDlgAddWord;

  @NonNull
  public final ImageView ivDlgAddDic;

  @NonNull
  public final ImageView ivDlgAddReset;

  /**
   * Declared as a ConstraintLayout, so the view at this id must be of that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llDlgAddMean;

  @NonNull
  public final ImageTextView llDlgAddMore;

  @NonNull
  public final LinearLayout llDlgAddOptional;

  @NonNull
  public final LinearLayout llDlgAddRequare;

  @NonNull
  public final LinearLayout llDlgAddWord;

  @NonNull
  public final NestedScrollView svDlgAdd;

  @NonNull
  public final ImageTextView tvDlgAddLangSpnTitle;

  @NonNull
  public final ImageTextView tvDlgAddSpnCate;

  @NonNull
  public final ImageTextView tvDlgAddTypeSpnTitle;

  /**
   * Held as a plain View, so any view class at this id is accepted.
   */
  @NonNull
  public final View vDlgAddLine;

  public AddDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btDlgAdd,
      @NonNull Button btDlgAddClose, @NonNull ConstraintLayout clDlgAddButton,
      @NonNull ConstraintLayout clDlgAddRoot, @NonNull EditText etDlgAddMean,
      @NonNull EditText etDlgAddWord, @NonNull ImageView ivDlgAddDic,
      @NonNull ImageView ivDlgAddReset, @NonNull ConstraintLayout llDlgAddMean,
      @NonNull ImageTextView llDlgAddMore, @NonNull LinearLayout llDlgAddOptional,
      @NonNull LinearLayout llDlgAddRequare, @NonNull LinearLayout llDlgAddWord,
      @NonNull NestedScrollView svDlgAdd, @NonNull ImageTextView tvDlgAddLangSpnTitle,
      @NonNull ImageTextView tvDlgAddSpnCate, @NonNull ImageTextView tvDlgAddTypeSpnTitle,
      @NonNull View vDlgAddLine) {
    this.rootView = rootView;
    this.btDlgAdd = btDlgAdd;
    this.btDlgAddClose = btDlgAddClose;
    this.clDlgAddButton = clDlgAddButton;
    this.clDlgAddRoot = clDlgAddRoot;
    this.etDlgAddMean = etDlgAddMean;
    this.etDlgAddWord = etDlgAddWord;
    this.ivDlgAddDic = ivDlgAddDic;
    this.ivDlgAddReset = ivDlgAddReset;
    this.llDlgAddMean = llDlgAddMean;
    this.llDlgAddMore = llDlgAddMore;
    this.llDlgAddOptional = llDlgAddOptional;
    this.llDlgAddRequare = llDlgAddRequare;
    this.llDlgAddWord = llDlgAddWord;
    this.svDlgAdd = svDlgAdd;
    this.tvDlgAddLangSpnTitle = tvDlgAddLangSpnTitle;
    this.tvDlgAddSpnCate = tvDlgAddSpnCate;
    this.tvDlgAddTypeSpnTitle = tvDlgAddTypeSpnTitle;
    this.vDlgAddLine = vDlgAddLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container, and
   * nothing is attached.
   */
  @NonNull
  public static AddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params here; when
    // attachToParent is true, the view is attached by hand just below.
    View root = inflater.inflate(R.layout.dialog_add, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed lookup jumps out of this labeled block, leaving id set to the id that failed.
    // Example: if etDlgAddMean is absent, the five lookups before it succeed, id stays
    // R.id.etDlgAddMean, and the message ends with a name of the form package:id/etDlgAddMean.
    missingId: {
      id = R.id.btDlgAdd;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself. The
      // result is cast to the declared type on assignment, so a view of another class at this id
      // throws ClassCastException rather than yielding null.
      Button btDlgAdd = ViewBindings.findChildViewById(rootView, id);
      if (btDlgAdd == null) {
        break missingId;
      }

      id = R.id.btDlgAddClose;
      Button btDlgAddClose = ViewBindings.findChildViewById(rootView, id);
      if (btDlgAddClose == null) {
        break missingId;
      }

      id = R.id.clDlgAddButton;
      ConstraintLayout clDlgAddButton = ViewBindings.findChildViewById(rootView, id);
      if (clDlgAddButton == null) {
        break missingId;
      }

      id = R.id.clDlgAddRoot;
      ConstraintLayout clDlgAddRoot = ViewBindings.findChildViewById(rootView, id);
      if (clDlgAddRoot == null) {
        break missingId;
      }

      id = R.id.etDlgAddMean;
      EditText etDlgAddMean = ViewBindings.findChildViewById(rootView, id);
      if (etDlgAddMean == null) {
        break missingId;
      }

      id = R.id.etDlgAddWord;
      EditText etDlgAddWord = ViewBindings.findChildViewById(rootView, id);
      if (etDlgAddWord == null) {
        break missingId;
      }

      id = R.id.ivDlgAddDic;
      ImageView ivDlgAddDic = ViewBindings.findChildViewById(rootView, id);
      if (ivDlgAddDic == null) {
        break missingId;
      }

      id = R.id.ivDlgAddReset;
      ImageView ivDlgAddReset = ViewBindings.findChildViewById(rootView, id);
      if (ivDlgAddReset == null) {
        break missingId;
      }

      id = R.id.llDlgAddMean;
      ConstraintLayout llDlgAddMean = ViewBindings.findChildViewById(rootView, id);
      if (llDlgAddMean == null) {
        break missingId;
      }

      id = R.id.llDlgAddMore;
      ImageTextView llDlgAddMore = ViewBindings.findChildViewById(rootView, id);
      if (llDlgAddMore == null) {
        break missingId;
      }

      id = R.id.llDlgAddOptional;
      LinearLayout llDlgAddOptional = ViewBindings.findChildViewById(rootView, id);
      if (llDlgAddOptional == null) {
        break missingId;
      }

      id = R.id.llDlgAddRequare;
      LinearLayout llDlgAddRequare = ViewBindings.findChildViewById(rootView, id);
      if (llDlgAddRequare == null) {
        break missingId;
      }

      id = R.id.llDlgAddWord;
      LinearLayout llDlgAddWord = ViewBindings.findChildViewById(rootView, id);
      if (llDlgAddWord == null) {
        break missingId;
      }

      id = R.id.svDlgAdd;
      NestedScrollView svDlgAdd = ViewBindings.findChildViewById(rootView, id);
      if (svDlgAdd == null) {
        break missingId;
      }

      id = R.id.tvDlgAddLangSpnTitle;
      ImageTextView tvDlgAddLangSpnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgAddLangSpnTitle == null) {
        break missingId;
      }

      id = R.id.tvDlgAddSpnCate;
      ImageTextView tvDlgAddSpnCate = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgAddSpnCate == null) {
        break missingId;
      }

      id = R.id.tvDlgAddTypeSpnTitle;
      ImageTextView tvDlgAddTypeSpnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgAddTypeSpnTitle == null) {
        break missingId;
      }

      id = R.id.vDlgAddLine;
      View vDlgAddLine = ViewBindings.findChildViewById(rootView, id);
      if (vDlgAddLine == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed.
      return new AddDialogBinding((LinearLayout) rootView, btDlgAdd, btDlgAddClose,
          clDlgAddButton, clDlgAddRoot, etDlgAddMean, etDlgAddWord, ivDlgAddDic, ivDlgAddReset,
          llDlgAddMean, llDlgAddMore, llDlgAddOptional, llDlgAddRequare, llDlgAddWord, svDlgAdd,
          tvDlgAddLangSpnTitle, tvDlgAddSpnCate, tvDlgAddTypeSpnTitle, vDlgAddLine);
    }
    // Turns the numeric id into its full resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
