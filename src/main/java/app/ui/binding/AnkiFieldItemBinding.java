/*
 * Holds the six child views of one Anki field row, each looked up once by ID so callers set
 * header, count, divider, name, description and value through fields. Both inflate methods
 * delegate to bind, which requires every child to be present and the root to be a LinearLayout.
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

import ir.english_pocket.hvm.english_pocket.R;

/**
 * Binds R.layout.item_anki_field, one Anki field row of the field mapping list. The root must be a LinearLayout.
 */
public final class AnkiFieldItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView headerView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView valueView;

  /**
   * Stores the views as given with no checks; bind is the path that verifies none is missing.
   */
  public AnkiFieldItemBinding(@NonNull LinearLayout rootView, @NonNull TextView headerView, @NonNull TextView countView, @NonNull View dividerView, @NonNull TextView nameView, @NonNull TextView descView, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.countView = countView;
    this.dividerView = dividerView;
    this.nameView = nameView;
    this.descView = descView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnkiFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no layout params from a container are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnkiFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, leaving that to addView below, which throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_anki_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnkiFieldItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each null lookup breaks out with id set to the view that failed, so the later lookups and
    // the constructor are skipped.
    missingId: {
      id = R.id.tvAdpAnkiFieldHeader;
      TextView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.tvAdpAnkiFieldCount;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      // The divider is typed as a plain View, so a view of any class carrying this ID binds.
      id = R.id.vAdpAnkiFieldLine;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.tvAdpAnkiFieldName;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.tvAdpAnkiFieldDesc;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.tvAdpAnkiFieldValue;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new AnkiFieldItemBinding((LinearLayout) rootView, headerView, countView, dividerView, nameView, descView, valueView);
    }
    // getResourceName turns the numeric ID into its package, type and entry name; an ID with no
    // such resource throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
