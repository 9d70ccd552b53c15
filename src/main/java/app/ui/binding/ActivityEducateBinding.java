/*
 * Binds the views of the activity_educate layout: a ScrollView root holding one LinearLayout
 * container, kept as final fields. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an existing root to bind directly. bind
 * throws a NullPointerException naming the container's id when it cannot find the container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

public final class ActivityEducateBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout llEducateContainer;

  public ActivityEducateBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llEducateContainer) {
    this.rootView = rootView;
    this.llEducateContainer = llEducateContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEducateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEducateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // attaching the root, and attaching is done below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_educate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEducateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.llEducateContainer;
      LinearLayout llEducateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEducateContainer == null) {
        break missingId;
      }

      return new ActivityEducateBinding((ScrollView) rootView, llEducateContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
