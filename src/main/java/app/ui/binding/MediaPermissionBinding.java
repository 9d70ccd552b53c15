/*
 * Gives typed access to four required views under a ConstraintLayout root: an ImageTextView, a
 * RecyclerView, a TextView and a plain View. There is no inflate method, so a caller must pass an
 * already inflated view to bind. bind finds each child by ID and either builds the binding or
 * throws with the resource name of the first missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ImageTextView;

public final class MediaPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageTextView permissionView;

  @NonNull
  public final RecyclerView mediaList;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View dividerView;

  /**
   * Holds references only; nothing here checks that they belong to the same view tree.
   */
  public MediaPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextView permissionView, @NonNull RecyclerView mediaList,
      @NonNull TextView titleView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.permissionView = permissionView;
    this.mediaList = mediaList;
    this.titleView = titleView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPermissionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If llLayMediaPermission is missing, the block breaks at once with id equal to
    // R.id.llLayMediaPermission, and the later lookups are never tried.
    missingId: {
      id = R.id.llLayMediaPermission;
      ImageTextView permissionView = ViewBindings.findChildViewById(rootView, id);
      if (permissionView == null) {
        break missingId;
      }

      id = R.id.rvLayMedia;
      RecyclerView mediaList = ViewBindings.findChildViewById(rootView, id);
      if (mediaList == null) {
        break missingId;
      }

      id = R.id.tvLayMediaTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.vLayMediaLine;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The rootView passed in must itself be a ConstraintLayout, or this cast fails.
      return new MediaPermissionBinding((ConstraintLayout) rootView, permissionView, mediaList,
          titleView, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
