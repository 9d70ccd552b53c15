/*
 * Wraps the activity_studio layout, whose only bound view is its ConstraintLayout root, so bind
 * makes no child lookups and just casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.english_pocket.hvm.english_pocket.R;

public final class StudioActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public StudioActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudioActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudioActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens on the next lines if asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_studio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudioActivityBinding bind(@NonNull View rootView) {
    // An explicit check gives a NullPointerException with the message rootView; any non-null view
    // passes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the root is not a ConstraintLayout.
    return new StudioActivityBinding((ConstraintLayout) rootView);
  }
}
