/*
 * Gives typed access to the views of an existing LinearLayout root: a Button, a ConstraintLayout,
 * a TextView and two plain Views. Only bind is offered, so the caller must inflate or obtain the
 * root view itself before calling it. bind returns a binding only when all five children are
 * found, otherwise it throws an exception that names the first absent id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

public final class SnackBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btSnackClose;

  @NonNull
  public final ConstraintLayout clSnackRoot;

  @NonNull
  public final TextView tvSnackText;

  /**
   * Typed as plain View, as is vSnackLine, so any view class carrying these ids passes the lookup.
   */
  @NonNull
  public final View vSnackHandler;

  @NonNull
  public final View vSnackLine;

  public SnackBinding(@NonNull LinearLayout rootView, @NonNull Button btSnackClose,
      @NonNull ConstraintLayout clSnackRoot, @NonNull TextView tvSnackText,
      @NonNull View vSnackHandler, @NonNull View vSnackLine) {
    this.rootView = rootView;
    this.btSnackClose = btSnackClose;
    this.clSnackRoot = clSnackRoot;
    this.tvSnackText = tvSnackText;
    this.vSnackHandler = vSnackHandler;
    this.vSnackLine = vSnackLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root can come from any inflation; it only has to be a LinearLayout containing these ids.
   */
  @NonNull
  public static SnackBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    // The lookup order sets which id is reported: if btSnackClose and vSnackLine are both absent,
    // the error names btSnackClose.
    missingId: {
      id = R.id.btSnackClose;
      Button btSnackClose = ViewBindings.findChildViewById(rootView, id);
      if (btSnackClose == null) {
        break missingId;
      }

      id = R.id.clSnackRoot;
      ConstraintLayout clSnackRoot = ViewBindings.findChildViewById(rootView, id);
      if (clSnackRoot == null) {
        break missingId;
      }

      id = R.id.tvSnackText;
      TextView tvSnackText = ViewBindings.findChildViewById(rootView, id);
      if (tvSnackText == null) {
        break missingId;
      }

      id = R.id.vSnackHandler;
      View vSnackHandler = ViewBindings.findChildViewById(rootView, id);
      if (vSnackHandler == null) {
        break missingId;
      }

      id = R.id.vSnackLine;
      View vSnackLine = ViewBindings.findChildViewById(rootView, id);
      if (vSnackLine == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new SnackBinding((LinearLayout) rootView, btSnackClose, clSnackRoot, tvSnackText,
          vSnackHandler, vSnackLine);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
