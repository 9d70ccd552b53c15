/*
 * Binds the item_visual layout: a ConstraintLayout root plus a progress wheel, a shaped preview
 * image, a name text and a percent text. inflate inflates the layout and hands it to bind. bind
 * stores the root twice, as rootView and as layout, then looks up the four children by id. It
 * builds the instance only when all four are found; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.FitTextView;
import soldalix.utils.library.ProgressWheel;

public final class ItemVisualBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills both from the single view it is
   * given.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ProgressWheel percentWheel;

  @NonNull
  public final ShapeableImageView previewImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final FitTextView percentText;

  /**
   * Fields are stored unchecked, so a caller other than bind could pass distinct objects for
   * rootView and layout, breaking the sameness that bind otherwise provides.
   */
  public ItemVisualBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull ProgressWheel percentWheel, @NonNull ShapeableImageView previewImage,
      @NonNull TextView nameText, @NonNull FitTextView percentText) {
    this.rootView = rootView;
    this.layout = layout;
    this.percentWheel = percentWheel;
    this.previewImage = previewImage;
    this.nameText = nameText;
    this.percentText = percentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the addView below does so and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_visual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisualBinding bind(@NonNull View rootView) {
    // The root itself becomes layout with no id lookup and no missing-id check. This cast runs
    // before any lookup, so a non-ConstraintLayout root fails with ClassCastException before a
    // missing child could be reported.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // id is updated before each lookup and kept when a lookup returns null, so the exception
      // below names the failing view.
      id = R.id.cvAdpVisualPercent;
      ProgressWheel percentWheel = ViewBindings.findChildViewById(rootView, id);
      if (percentWheel == null) {
        break missingId;
      }

      id = R.id.ivAdpVisualPreview;
      ShapeableImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.tvAdpVisualName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvAdpVisualPercent;
      // Typed as FitTextView; if a plain TextView sits under tvAdpVisualPercent, this assignment
      // throws ClassCastException instead of the missing-view error.
      FitTextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      // The same rootView is cast again and passed together with layout, so both fields end up
      // holding one object.
      return new ItemVisualBinding((ConstraintLayout) rootView, layout, percentWheel, previewImage,
          nameText, percentText);
    }
    // The message names the first missing id, for example package:id/ivAdpVisualPreview if the
    // wheel was found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
