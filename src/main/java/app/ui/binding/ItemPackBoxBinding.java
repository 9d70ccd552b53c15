/*
 * Binds the item_pack_box layout: a LinearLayout root holding a ShapeableImageView, two
 * ImageTextViews and two TextViews. Only the three-argument inflate is offered, so every caller
 * states a parent (which may be null) and whether to attach. inflate builds the tree and hands it
 * to bind; bind returns a binding only when all five children are found, otherwise it throws an
 * exception that names the first absent id.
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

public final class ItemPackBoxBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns this instance.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivItemPackPreview;

  /**
   * Both ImageTextView fields require that exact class at their ids, otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageTextView tvItemPackCards;

  @NonNull
  public final ImageTextView tvItemPackDownload;

  @NonNull
  public final TextView tvItemPackLanguage;

  @NonNull
  public final TextView tvItemPackTitle;

  /**
   * Stores the references as given, without checks; bind is the path that guarantees they are
   * non-null.
   */
  public ItemPackBoxBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivItemPackPreview, @NonNull ImageTextView tvItemPackCards,
      @NonNull ImageTextView tvItemPackDownload, @NonNull TextView tvItemPackLanguage,
      @NonNull TextView tvItemPackTitle) {
    this.rootView = rootView;
    this.ivItemPackPreview = ivItemPackPreview;
    this.tvItemPackCards = tvItemPackCards;
    this.tvItemPackDownload = tvItemPackDownload;
    this.tvItemPackLanguage = tvItemPackLanguage;
    this.tvItemPackTitle = tvItemPackTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the parent only supplies layout params; when attachToParent is true the parent
    // must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_pack_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackBoxBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    // Lookups run in field order, so if tvItemPackCards and tvItemPackTitle are both absent, id
    // stops at tvItemPackCards and the error names it.
    missingId: {
      id = R.id.ivItemPackPreview;
      ShapeableImageView ivItemPackPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPackPreview == null) {
        break missingId;
      }

      id = R.id.tvItemPackCards;
      ImageTextView tvItemPackCards = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPackCards == null) {
        break missingId;
      }

      id = R.id.tvItemPackDownload;
      ImageTextView tvItemPackDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPackDownload == null) {
        break missingId;
      }

      id = R.id.tvItemPackLanguage;
      TextView tvItemPackLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPackLanguage == null) {
        break missingId;
      }

      id = R.id.tvItemPackTitle;
      TextView tvItemPackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPackTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemPackBoxBinding((LinearLayout) rootView, ivItemPackPreview, tvItemPackCards,
          tvItemPackDownload, tvItemPackLanguage, tvItemPackTitle);
    }
    // id still holds the value from the failed lookup, and getResourceName resolves it to a
    // readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
