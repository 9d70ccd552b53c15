/*
 * Binds the recent item layout: a LinearLayout root and one required TextView. Only the
 * three-argument inflate is offered, so callers always state a parent and whether to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

public final class RecentItemBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final TextView recentText;

  public RecentItemBinding(LinearLayout rootLayout, TextView recentText) {
    this.rootLayout = rootLayout;
    this.recentText = recentText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static RecentItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; attaching happens below, so true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecentItemBinding bind(View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.tvItemRecent;
      TextView recentText = ViewBindings.findChildViewById(rootView, id);
      if (recentText == null) {
        break missingId;
      }

      // The root cast runs after the text view is found; a root of another type throws
      // ClassCastException.
      return new RecentItemBinding((LinearLayout) rootView, recentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
