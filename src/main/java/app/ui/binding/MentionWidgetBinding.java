/*
 * Gives the mention settings screen typed access to one background image and two sets of three
 * texts, each set being a front label, a preview text and a behind label. inflate creates the
 * views from the layout and passes the root to bind. bind resolves all seven children by id and
 * builds the binding, or throws with the name of the first id it cannot find. Callers use getRoot
 * to place the tree and the fields to fill it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

/**
 * Binds R.layout.layout_mention_widget, the widget preview inside the mention settings screen. The root must be a ConstraintLayout.
 */
public final class MentionWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The numbered fields come in pairs: those ending in 1 belong to the first set and those ending
   * in 2 to the second, matching the ids looked up in bind.
   */
  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView frontLabel1;

  @NonNull
  public final TextView preview1;

  @NonNull
  public final TextView behindLabel1;

  @NonNull
  public final TextView frontLabel2;

  @NonNull
  public final TextView preview2;

  @NonNull
  public final TextView behindLabel2;

  public MentionWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background, @NonNull TextView frontLabel1, @NonNull TextView preview1, @NonNull TextView behindLabel1, @NonNull TextView frontLabel2, @NonNull TextView preview2, @NonNull TextView behindLabel2) {
    this.rootView = rootView;
    this.background = background;
    this.frontLabel1 = frontLabel1;
    this.preview1 = preview1;
    this.behindLabel1 = behindLabel1;
    this.frontLabel2 = frontLabel2;
    this.preview2 = preview2;
    this.behindLabel2 = behindLabel2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MentionWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MentionWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true. Passing the parent still
    // lets it supply layout params for the root.
    View root = inflater.inflate(R.layout.layout_mention_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MentionWidgetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step first stores the id in the shared variable and then searches for it, so on a null
    // result the error message below reports exactly that id.
    missingId: {
      id = R.id.ivMentionWidgetBackground;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.tvMentionWidgetFront1;
      TextView frontLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (frontLabel1 == null) {
        break missingId;
      }

      id = R.id.tvMentionWidgetPreview1;
      TextView preview1 = ViewBindings.findChildViewById(rootView, id);
      if (preview1 == null) {
        break missingId;
      }

      id = R.id.tvMentionWidgetBehind1;
      TextView behindLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (behindLabel1 == null) {
        break missingId;
      }

      id = R.id.tvMentionWidgetFront2;
      TextView frontLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (frontLabel2 == null) {
        break missingId;
      }

      id = R.id.tvMentionWidgetPreview2;
      TextView preview2 = ViewBindings.findChildViewById(rootView, id);
      if (preview2 == null) {
        break missingId;
      }

      id = R.id.tvMentionWidgetBehind2;
      TextView behindLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (behindLabel2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast fails with ClassCastException if
      // the layout's root is some other view type.
      return new MentionWidgetBinding((ConstraintLayout) rootView, background, frontLabel1, preview1, behindLabel1, frontLabel2, preview2, behindLabel2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
