/*
 * Binds an already-inflated row whose root is a LinearLayout to typed fields for six TextViews
 * found by id. bind casts the root, looks up the six ids in a fixed order, and either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

/**
 * No inflate method is provided; callers inflate the row themselves and pass its root to bind.
 */
public final class MentionItemBinding implements ViewBinding {
  /**
   * root and container end up referring to the same LinearLayout, since bind passes the cast root
   * for both.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView hardMeanView;

  @NonNull
  public final TextView hardNameView;

  @NonNull
  public final TextView hardWordView;

  @NonNull
  public final TextView newMeanView;

  @NonNull
  public final TextView newNameView;

  @NonNull
  public final TextView newWordView;

  public MentionItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView hardMeanView, @NonNull TextView hardNameView,
      @NonNull TextView hardWordView, @NonNull TextView newMeanView,
      @NonNull TextView newNameView, @NonNull TextView newWordView) {
    this.root = rootView;
    this.container = container;
    this.hardMeanView = hardMeanView;
    this.hardNameView = hardNameView;
    this.hardWordView = hardWordView;
    this.newMeanView = newMeanView;
    this.newNameView = newNameView;
    this.newWordView = newWordView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MentionItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      // container is the root itself rather than a child lookup, so it can never be missing; this
      // cast throws ClassCastException before any id is checked if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      // The six TextViews are looked up in this order, and the first one missing is the one named
      // in the exception.
      id = R.id.tvWidMentionHardMean;
      TextView hardMeanView = ViewBindings.findChildViewById(rootView, id);
      if (hardMeanView == null) {
        break missingId;
      }

      id = R.id.tvWidMentionHardName;
      TextView hardNameView = ViewBindings.findChildViewById(rootView, id);
      if (hardNameView == null) {
        break missingId;
      }

      id = R.id.tvWidMentionHardWord;
      TextView hardWordView = ViewBindings.findChildViewById(rootView, id);
      if (hardWordView == null) {
        break missingId;
      }

      id = R.id.tvWidMentionNewMean;
      TextView newMeanView = ViewBindings.findChildViewById(rootView, id);
      if (newMeanView == null) {
        break missingId;
      }

      id = R.id.tvWidMentionNewName;
      TextView newNameView = ViewBindings.findChildViewById(rootView, id);
      if (newNameView == null) {
        break missingId;
      }

      id = R.id.tvWidMentionNewWord;
      TextView newWordView = ViewBindings.findChildViewById(rootView, id);
      if (newWordView == null) {
        break missingId;
      }

      return new MentionItemBinding((LinearLayout) rootView, container, hardMeanView, hardNameView,
          hardWordView, newMeanView, newNameView, newWordView);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
