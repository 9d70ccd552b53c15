/*
 * Binds the bottomsheet_pattern layout. inflate builds the tree and hands the root to bind, which
 * looks up nine child ids in order and returns a binding holding them together with the
 * CoordinatorLayout root. A missing id stops the sequence at once and raises an exception naming
 * it, so a returned instance never holds a null view. The fields are public and final, so callers
 * read the views directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import net.cachapa.expandablelayout.ExpandableLayout;

import soldalix.utils.library.ButtonProgress;
import soldalix.utils.library.ImageTextView;

public final class PatternSheetBinding implements ViewBinding {
  /**
   * bind casts the view it receives to CoordinatorLayout, so the layout's top element must be of
   * that type.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ButtonProgress btDlgPatternAdd;

  /**
   * Typed as the library's ExpandableLayout, so its own methods can be called without a cast.
   */
  @NonNull
  public final ExpandableLayout elDlgPatternDesc;

  @NonNull
  public final EditText etDlgPatternName;

  @NonNull
  public final LinearLayout llDlgPatternButton;

  @NonNull
  public final RecyclerView rvDlgPattern;

  /**
   * Held as an ImageView; the view under this id must really be an image view, because the typed
   * lookup in bind fails on any other class.
   */
  @NonNull
  public final ImageView tvDlgPatternQuset;

  @NonNull
  public final ImageTextView tvDlgPatternSpnTitle;

  @NonNull
  public final TextView tvDlgPatternTitle;

  @NonNull
  public final View vDlgPatternHandler;

  /**
   * Plain assignment in the same order as the lookups in bind; no argument is checked here.
   */
  public PatternSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ButtonProgress btDlgPatternAdd, @NonNull ExpandableLayout elDlgPatternDesc,
      @NonNull EditText etDlgPatternName, @NonNull LinearLayout llDlgPatternButton,
      @NonNull RecyclerView rvDlgPattern, @NonNull ImageView tvDlgPatternQuset,
      @NonNull ImageTextView tvDlgPatternSpnTitle, @NonNull TextView tvDlgPatternTitle,
      @NonNull View vDlgPatternHandler) {
    this.rootView = rootView;
    this.btDlgPatternAdd = btDlgPatternAdd;
    this.elDlgPatternDesc = elDlgPatternDesc;
    this.etDlgPatternName = etDlgPatternName;
    this.llDlgPatternButton = llDlgPatternButton;
    this.rvDlgPattern = rvDlgPattern;
    this.tvDlgPatternQuset = tvDlgPatternQuset;
    this.tvDlgPatternSpnTitle = tvDlgPatternSpnTitle;
    this.tvDlgPatternTitle = tvDlgPatternTitle;
    this.vDlgPatternHandler = vDlgPatternHandler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds layout params; attaching is done below, so bind always works on the
    // final tree.
    View root = inflater.inflate(R.layout.bottomsheet_pattern, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup's target type comes from the variable it is assigned to, so a view whose class
   * does not match fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static PatternSheetBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // id changes before every lookup, so a break leaves it set to the view that failed.
      id = R.id.btDlgPatternAdd;
      ButtonProgress btDlgPatternAdd = ViewBindings.findChildViewById(rootView, id);
      if (btDlgPatternAdd == null) {
        break missingId;
      }

      id = R.id.elDlgPatternDesc;
      ExpandableLayout elDlgPatternDesc = ViewBindings.findChildViewById(rootView, id);
      if (elDlgPatternDesc == null) {
        break missingId;
      }

      id = R.id.etDlgPatternName;
      EditText etDlgPatternName = ViewBindings.findChildViewById(rootView, id);
      if (etDlgPatternName == null) {
        break missingId;
      }

      id = R.id.llDlgPatternButton;
      LinearLayout llDlgPatternButton = ViewBindings.findChildViewById(rootView, id);
      if (llDlgPatternButton == null) {
        break missingId;
      }

      id = R.id.rvDlgPattern;
      RecyclerView rvDlgPattern = ViewBindings.findChildViewById(rootView, id);
      if (rvDlgPattern == null) {
        break missingId;
      }

      id = R.id.tvDlgPatternQuset;
      ImageView tvDlgPatternQuset = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgPatternQuset == null) {
        break missingId;
      }

      id = R.id.tvDlgPatternSpnTitle;
      ImageTextView tvDlgPatternSpnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgPatternSpnTitle == null) {
        break missingId;
      }

      id = R.id.tvDlgPatternTitle;
      TextView tvDlgPatternTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgPatternTitle == null) {
        break missingId;
      }

      id = R.id.vDlgPatternHandler;
      View vDlgPatternHandler = ViewBindings.findChildViewById(rootView, id);
      if (vDlgPatternHandler == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root is cast last.
      return new PatternSheetBinding((CoordinatorLayout) rootView, btDlgPatternAdd,
          elDlgPatternDesc, etDlgPatternName, llDlgPatternButton, rvDlgPattern, tvDlgPatternQuset,
          tvDlgPatternSpnTitle, tvDlgPatternTitle, vDlgPatternHandler);
    }
    // Example: if etDlgPatternName were absent, the first two lookups pass, id holds
    // R.id.etDlgPatternName at the break, and the message ends in id/etDlgPatternName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
