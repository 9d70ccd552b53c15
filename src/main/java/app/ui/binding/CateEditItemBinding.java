/*
 * Gives typed access to the item_cate_edit layout, whose ConstraintLayout root holds seven
 * required children: a ProgressWheel, an EditText, three ImageViews and two TextViews. inflate
 * creates the tree and calls bind. bind finds each child by ID and builds the binding, or throws
 * naming the first absent ID. Only the three-argument inflate exists here, so every caller must
 * choose the parent and whether to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ProgressWheel;

public final class CateEditItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView moveIcon;

  @NonNull
  public final ImageView renameIcon;

  @NonNull
  public final TextView langView;

  @NonNull
  public final TextView statView;

  /**
   * No checks are made: each reference is stored as passed, and because the fields are final they
   * cannot be reassigned later.
   */
  public CateEditItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressWheel progressWheel, @NonNull EditText nameInput,
      @NonNull ImageView menuIcon, @NonNull ImageView moveIcon, @NonNull ImageView renameIcon,
      @NonNull TextView langView, @NonNull TextView statView) {
    this.rootView = rootView;
    this.progressWheel = progressWheel;
    this.nameInput = nameInput;
    this.menuIcon = menuIcon;
    this.moveIcon = moveIcon;
    this.renameIcon = renameIcon;
    this.langView = langView;
    this.statView = statView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, typed more narrowly than ViewBinding requires.
    return rootView;
  }

  @NonNull
  public static CateEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params without
    // attaching; when the parent is null, the root gets no such params.
    View root = inflater.inflate(R.layout.item_cate_edit, parent, false);
    // With attachToParent true the parent must not be null; the view is then added as its last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CateEditItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each break leaves id set to the lookup that failed, and the code after the block turns it
    // into an exception; only a complete run reaches the return.
    missingId: {
      id = R.id.cvAdpCateProgress;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.etAdpCateName;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.ivAdpCateMenu;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.ivAdpCateMove;
      ImageView moveIcon = ViewBindings.findChildViewById(rootView, id);
      if (moveIcon == null) {
        break missingId;
      }

      id = R.id.ivAdpCateRename;
      ImageView renameIcon = ViewBindings.findChildViewById(rootView, id);
      if (renameIcon == null) {
        break missingId;
      }

      id = R.id.tvAdpCateLang;
      TextView langView = ViewBindings.findChildViewById(rootView, id);
      if (langView == null) {
        break missingId;
      }

      id = R.id.tvAdpCateStat;
      TextView statView = ViewBindings.findChildViewById(rootView, id);
      if (statView == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw a ClassCastException.
      return new CateEditItemBinding((ConstraintLayout) rootView, progressWheel, nameInput, menuIcon,
          moveIcon, renameIcon, langView, statView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
