/*
 * Gives typed references to the views of the item_pattern layout, whose root is a
 * ConstraintLayout. The single inflate method inflates that layout against an optional parent,
 * adds it only when asked, and passes the root to bind. bind looks up eight child ids in order and
 * builds the binding only when all are present; otherwise it throws a NullPointerException that
 * names the first missing id.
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

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Only the three-argument inflate exists, so every caller must pass a parent, which may be null,
 * along with the attach flag.
 */
public final class PatternItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ExpandableLayout moreLayout;

  @NonNull
  public final TextView countView;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView moveIcon;

  @NonNull
  public final ImageView renameIcon;

  @NonNull
  public final TextView moreTextView;

  public PatternItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableLayout moreLayout, @NonNull TextView countView,
      @NonNull EditText nameInput, @NonNull ImageView menuIcon, @NonNull ImageView moreIcon,
      @NonNull ImageView moveIcon, @NonNull ImageView renameIcon,
      @NonNull TextView moreTextView) {
    this.root = rootView;
    this.moreLayout = moreLayout;
    this.countView = countView;
    this.nameInput = nameInput;
    this.menuIcon = menuIcon;
    this.moreIcon = moreIcon;
    this.moveIcon = moveIcon;
    this.renameIcon = renameIcon;
    this.moreTextView = moreTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PatternItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false keeps the parent's layout parameters while deferring the add
    // to the next branch, so the row is never added twice.
    View root = inflater.inflate(R.layout.item_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the row is already in parent before bind runs, so a missing id
    // throws with the row left attached.
    return bind(root);
  }

  @NonNull
  public static PatternItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Any failed lookup breaks out of this labeled block with id still set, skipping the return
    // and reaching the throw.
    missingId: {
      id = R.id.elAdpPatternMore;
      ExpandableLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.etAdpPatternCount;
      // The etAdpPatternCount id is read into a TextView local; EditText extends TextView, so
      // either widget type satisfies this lookup.
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.etAdpPatternName;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.ivAdpPatternMenu;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.ivAdpPatternMore;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.ivAdpPatternMove;
      ImageView moveIcon = ViewBindings.findChildViewById(rootView, id);
      if (moveIcon == null) {
        break missingId;
      }

      id = R.id.ivAdpPatternRename;
      ImageView renameIcon = ViewBindings.findChildViewById(rootView, id);
      if (renameIcon == null) {
        break missingId;
      }

      id = R.id.tvAdpPatternMore;
      TextView moreTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreTextView == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the ConstraintLayout cast then throws
      // ClassCastException if the layout's root has another type.
      return new PatternItemBinding((ConstraintLayout) rootView, moreLayout, countView, nameInput,
          menuIcon, moreIcon, moveIcon, renameIcon, moreTextView);
    }
    // getResourceName converts the failed id into its package:type/entry name, so the message
    // reads as a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
