/*
 * Wraps the item_pack_item layout: a LinearLayout root and two TextViews found beneath it by id.
 * inflate builds the tree and calls bind, which returns the binding only when both ids are present
 * and otherwise throws naming the absent one. Only the three-argument inflate exists, so callers
 * must state a parent and whether to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

public final class PackItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAdpPackItemInstall;

  @NonNull
  public final TextView tvAdpPackItemTitle;

  public PackItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAdpPackItemInstall, @NonNull TextView tvAdpPackItemTitle) {
    this.rootView = rootView;
    this.tvAdpPackItemInstall = tvAdpPackItemInstall;
    this.tvAdpPackItemTitle = tvAdpPackItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item's own root. Attaching, if asked for, is done
    // next with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pack_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first view that is not found.
    missingId: {
      // tvAdpPackItemInstall is checked first, so if both views are absent the error names it
      // rather than tvAdpPackItemTitle.
      id = R.id.tvAdpPackItemInstall;
      TextView tvAdpPackItemInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvAdpPackItemInstall == null) {
        break missingId;
      }

      id = R.id.tvAdpPackItemTitle;
      TextView tvAdpPackItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdpPackItemTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new PackItemBinding((LinearLayout) rootView, tvAdpPackItemInstall,
          tvAdpPackItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
