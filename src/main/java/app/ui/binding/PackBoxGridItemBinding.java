/*
 * Binds one item_pack_box_grid layout, whose root must be a LinearLayout, to fields for its five
 * required child views. inflate builds the view and passes it to bind, which looks the ids up in
 * order and throws a NullPointerException naming the first one it cannot find.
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

import com.google.android.material.imageview.ShapeableImageView;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ImageTextView;

public final class PackBoxGridItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView previewImage;

  @NonNull
  public final ImageTextView cardsText;

  @NonNull
  public final ImageTextView downloadText;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final TextView titleText;

  public PackBoxGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView previewImage, @NonNull ImageTextView cardsText,
      @NonNull ImageTextView downloadText, @NonNull TextView languageText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.cardsText = cardsText;
    this.downloadText = downloadText;
    this.languageText = languageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists here, so callers always state a parent and whether to
   * attach; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static PackBoxGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout params come from the root's layout_ attributes; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_pack_box_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tvItemPackLanguage is missing, the preview, cards and download lookups succeed
   * first, then the break leaves id set to R.id.tvItemPackLanguage and the exception names it.
   */
  @NonNull
  public static PackBoxGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivItemPackPreview;
      ShapeableImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.tvItemPackCards;
      ImageTextView cardsText = ViewBindings.findChildViewById(rootView, id);
      if (cardsText == null) {
        break missingId;
      }

      id = R.id.tvItemPackDownload;
      ImageTextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.tvItemPackLanguage;
      TextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      id = R.id.tvItemPackTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayout, since the lookups only
      // search beneath it.
      return new PackBoxGridItemBinding((LinearLayout) rootView, previewImage, cardsText,
          downloadText, languageText, titleText);
    }
    // Maps the failing id back to its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
