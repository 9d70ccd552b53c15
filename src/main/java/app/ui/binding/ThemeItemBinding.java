/*
 * Binds item_theme, a row with a LinearLayout root and five typed children. Unlike the screen
 * bindings, it offers only the three-argument inflate, so each call states a parent and whether to
 * attach. bind checks the children in order and throws, naming the first absent id. Otherwise it
 * returns a new binding on every call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ImageTextView;

public final class ThemeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemThemeDownload;

  /**
   * Typed as the Material ShapeableImageView, so its shape settings can be reached without a cast.
   */
  @NonNull
  public final ShapeableImageView ivItemThemePreview;

  @NonNull
  public final ImageTextView tvItemThemeDownload;

  @NonNull
  public final ImageTextView tvItemThemeSize;

  @NonNull
  public final TextView tvItemThemeTitle;

  /**
   * Stores the references without checks; the parameter order matches the lookup order in bind.
   */
  public ThemeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemThemeDownload, @NonNull ShapeableImageView ivItemThemePreview,
      @NonNull ImageTextView tvItemThemeDownload, @NonNull ImageTextView tvItemThemeSize,
      @NonNull TextView tvItemThemeTitle) {
    this.rootView = rootView;
    this.ivItemThemeDownload = ivItemThemeDownload;
    this.ivItemThemePreview = ivItemThemePreview;
    this.tvItemThemeDownload = tvItemThemeDownload;
    this.tvItemThemeSize = tvItemThemeSize;
    this.tvItemThemeTitle = tvItemThemeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate variant; with a list as parent and attachToParent false, the row gets the
   * list's layout params but stays detached, so the list can attach it itself.
   */
  @NonNull
  public static ThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_theme, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that was missing.
      id = R.id.ivItemThemeDownload;
      ImageView ivItemThemeDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivItemThemeDownload == null) {
        break missingId;
      }

      id = R.id.ivItemThemePreview;
      // The assigned type drives the typed lookup; a preview view of another class fails at this
      // assignment with a ClassCastException.
      ShapeableImageView ivItemThemePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivItemThemePreview == null) {
        break missingId;
      }

      id = R.id.tvItemThemeDownload;
      ImageTextView tvItemThemeDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvItemThemeDownload == null) {
        break missingId;
      }

      id = R.id.tvItemThemeSize;
      ImageTextView tvItemThemeSize = ViewBindings.findChildViewById(rootView, id);
      if (tvItemThemeSize == null) {
        break missingId;
      }

      id = R.id.tvItemThemeTitle;
      TextView tvItemThemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemThemeTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children have been found.
      return new ThemeItemBinding((LinearLayout) rootView, ivItemThemeDownload, ivItemThemePreview,
          tvItemThemeDownload, tvItemThemeSize, tvItemThemeTitle);
    }
    // Example: without tvItemThemeSize, the first three lookups pass, id holds
    // R.id.tvItemThemeSize, and the message ends in id/tvItemThemeSize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
