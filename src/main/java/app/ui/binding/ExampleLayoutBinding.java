/*
 * Wraps the inflated example row so callers reach its edit field and tip text as typed fields
 * instead of looking them up. The inflate methods create the view tree and hand it to bind. bind
 * finds both children by id and fails at once, naming the missing id's resource, if either is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

/**
 * Binds R.layout.layout_add_example, the example row of the add dialog and the card edit sheet. The root must be a ConstraintLayout.
 */
public final class ExampleLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText exampleEditText;

  @NonNull
  public final TextView exampleTipText;

  public ExampleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText exampleEditText, @NonNull TextView exampleTipText) {
    this.rootView = rootView;
    this.exampleEditText = exampleEditText;
    this.exampleTipText = exampleTipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExampleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExampleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.layout_add_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExampleLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The id variable always holds the id being looked up, so leaving this block early leaves it
    // naming the first child not found.
    missingId: {
      id = R.id.etLayExample;
      EditText exampleEditText = ViewBindings.findChildViewById(rootView, id);
      if (exampleEditText == null) {
        break missingId;
      }

      id = R.id.tvLayExampleTip;
      TextView exampleTipText = ViewBindings.findChildViewById(rootView, id);
      if (exampleTipText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ExampleLayoutBinding((ConstraintLayout) rootView, exampleEditText, exampleTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
