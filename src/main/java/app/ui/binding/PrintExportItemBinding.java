/*
 * Wraps one item_print_export layout: a ConstraintLayout root, two text views and three plain
 * views. inflate builds the tree, and bind fills the binding only when all five ids resolve.
 * Otherwise bind throws a NullPointerException that names the first id that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

public final class PrintExportItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView behindText;

  @NonNull
  public final TextView frontText;

  /**
   * In bind, firstView, secondView and thirdView are matched to ids v1, v2 and v3, in that order.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  /**
   * Here the parameter order matches the field order. The three View arguments share a type, so
   * the compiler would not catch a swap among them.
   */
  public PrintExportItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView behindText,
      @NonNull TextView frontText, @NonNull View firstView, @NonNull View secondView,
      @NonNull View thirdView) {
    this.rootView = rootView;
    this.behindText = behindText;
    this.frontText = frontText;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate variant; there is no single-argument form, so every caller supplies a
   * parent and the attach flag.
   */
  @NonNull
  public static PrintExportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root, while a non-null parent still shapes its
    // layout params.
    View root = inflater.inflate(R.layout.item_print_export, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintExportItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before the lookup so that a break leaves it at the failed view. For example,
      // with v2 absent, three checks pass and id ends as R.id.v2.
      id = R.id.tvAdpPrintExportBehind;
      TextView behindText = ViewBindings.findChildViewById(rootView, id);
      if (behindText == null) {
        break missingId;
      }

      id = R.id.tvAdpPrintExportFront;
      TextView frontText = ViewBindings.findChildViewById(rootView, id);
      if (frontText == null) {
        break missingId;
      }

      id = R.id.v1;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.v2;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.v3;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      return new PrintExportItemBinding((ConstraintLayout) rootView, behindText, frontText,
          firstView, secondView, thirdView);
    }
    // Converts the id left by the break into its resource name; an id with no name makes
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
