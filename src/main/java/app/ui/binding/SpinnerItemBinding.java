/*
 * Wraps one spinner row, a LinearLayout root holding a text view and a divider view, in typed
 * fields. bind is the only entry point, so the row is inflated elsewhere and its root passed in.
 * It throws a NullPointerException naming tvAdpSpnItem or vAdpSpnLine, checked in that order, if
 * either is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import ir.english_pocket.hvm.english_pocket.R;

public final class SpinnerItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final View divider;

  public SpinnerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemText,
      @NonNull View divider) {
    this.root = rootView;
    this.itemText = itemText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SpinnerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The return is reached only if both lookups succeed. The root cast then fails with
    // ClassCastException unless the row's root is a LinearLayout.
    missingId: {
      id = R.id.tvAdpSpnItem;
      TextView itemText = ViewBindings.findChildViewById(rootView, R.id.tvAdpSpnItem);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.vAdpSpnLine;
      View divider = ViewBindings.findChildViewById(rootView, R.id.vAdpSpnLine);
      if (divider == null) {
        break missingId;
      }

      return new SpinnerItemBinding((LinearLayout) rootView, itemText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
