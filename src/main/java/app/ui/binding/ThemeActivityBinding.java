/*
 * Binds the activity_theme layout to four typed child views and its ConstraintLayout root. inflate
 * creates the tree and defers to bind. bind finds each child in a fixed order and builds the
 * object only when every child exists; otherwise it throws, naming the first missing id. Callers
 * use the public final fields directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.LoadingView;

public final class ThemeActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingView cvThemeLoading;

  @NonNull
  public final ImageView ivThemeHeaderReset;

  @NonNull
  public final RecyclerView rvTheme;

  @NonNull
  public final TextView tvThemeHeaderTitle;

  /**
   * Plain assignment; bind is the path that ensures each argument is non-null.
   */
  public ThemeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView cvThemeLoading, @NonNull ImageView ivThemeHeaderReset,
      @NonNull RecyclerView rvTheme, @NonNull TextView tvThemeHeaderTitle) {
    this.rootView = rootView;
    this.cvThemeLoading = cvThemeLoading;
    this.ivThemeHeaderReset = ivThemeHeaderReset;
    this.rvTheme = rvTheme;
    this.tvThemeHeaderTitle = tvThemeHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeActivityBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // id changes before each lookup, so after a break it names the view that was missing.
      id = R.id.cvThemeLoading;
      LoadingView cvThemeLoading = ViewBindings.findChildViewById(rootView, id);
      if (cvThemeLoading == null) {
        break missingId;
      }

      id = R.id.ivThemeHeaderReset;
      ImageView ivThemeHeaderReset = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeHeaderReset == null) {
        break missingId;
      }

      id = R.id.rvTheme;
      RecyclerView rvTheme = ViewBindings.findChildViewById(rootView, id);
      if (rvTheme == null) {
        break missingId;
      }

      id = R.id.tvThemeHeaderTitle;
      TextView tvThemeHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeHeaderTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the root is cast to ConstraintLayout
      // here.
      return new ThemeActivityBinding((ConstraintLayout) rootView, cvThemeLoading,
          ivThemeHeaderReset, rvTheme, tvThemeHeaderTitle);
    }
    // Example: a layout without rvTheme passes the first two lookups, breaks on the third with id
    // set to R.id.rvTheme, and reports a name ending in id/rvTheme.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
