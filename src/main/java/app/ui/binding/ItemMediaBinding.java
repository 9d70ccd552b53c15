/*
 * Binds the item_media layout, a LinearLayout root holding a ConstraintLayout, an ImageView and
 * two TextViews, into one object of final references. Only the three-argument inflate is offered,
 * so callers always pass a parent and say whether to attach, and it hands the inflated root to
 * bind. bind looks the four children up in field order. It throws a NullPointerException naming
 * the first absent one instead of returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

public final class ItemMediaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAdpMediaRoot;

  @NonNull
  public final ImageView ivAdpMediaPreview;

  @NonNull
  public final TextView tvAdpMediaDefault;

  @NonNull
  public final TextView tvAdpMediaRemove;

  public ItemMediaBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAdpMediaRoot, @NonNull ImageView ivAdpMediaPreview,
      @NonNull TextView tvAdpMediaDefault, @NonNull TextView tvAdpMediaRemove) {
    this.rootView = rootView;
    this.clAdpMediaRoot = clAdpMediaRoot;
    this.ivAdpMediaPreview = ivAdpMediaPreview;
    this.tvAdpMediaDefault = tvAdpMediaDefault;
    this.tvAdpMediaRemove = tvAdpMediaRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent still supplies layout parameters but the root is left
    // unattached; with true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    // Lookups stop at the first null. If clAdpMediaRoot is found but ivAdpMediaPreview is not, the
    // two TextViews are never searched and id names ivAdpMediaPreview.
    missingId: {
      id = R.id.clAdpMediaRoot;
      ConstraintLayout clAdpMediaRoot = ViewBindings.findChildViewById(rootView, id);
      if (clAdpMediaRoot == null) {
        break missingId;
      }

      id = R.id.ivAdpMediaPreview;
      ImageView ivAdpMediaPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivAdpMediaPreview == null) {
        break missingId;
      }

      id = R.id.tvAdpMediaDefault;
      TextView tvAdpMediaDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvAdpMediaDefault == null) {
        break missingId;
      }

      id = R.id.tvAdpMediaRemove;
      TextView tvAdpMediaRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvAdpMediaRemove == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemMediaBinding((LinearLayout) rootView, clAdpMediaRoot, ivAdpMediaPreview,
          tvAdpMediaDefault, tvAdpMediaRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
