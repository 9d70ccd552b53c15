/*
 * Binds a LinearLayout root holding one ImageView found by id. No inflate method exists here, so
 * callers must pass an already inflated view to bind. bind throws, naming ivLayTutorialTip, if
 * that id is not found beneath the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

public final class TutorialTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLayTutorialTip;

  public TutorialTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLayTutorialTip) {
    this.rootView = rootView;
    this.ivLayTutorialTip = ivLayTutorialTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialTipBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the view that is not found.
    missingId: {
      id = R.id.ivLayTutorialTip;
      // Searches only below rootView, so the id on the root itself would not match.
      ImageView ivLayTutorialTip = ViewBindings.findChildViewById(rootView, id);
      if (ivLayTutorialTip == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout.
      return new TutorialTipBinding((LinearLayout) rootView, ivLayTutorialTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
