/*
 * Holds typed references to the views of the activity_group layout: a LoadingView, a
 * FloatingActionButton, a RecyclerView and a TextView under a ConstraintLayout root. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each child by id and either
 * returns a fully populated binding or throws, so a caller holding an instance can read every
 * public field without null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.LoadingView;

public final class ActivityGroupBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns this
   * instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingView cvGroupLoading;

  @NonNull
  public final FloatingActionButton llGroupNew;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final TextView tvGroupTitle;

  public ActivityGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView cvGroupLoading, @NonNull FloatingActionButton llGroupNew,
      @NonNull RecyclerView rvGroup, @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.cvGroupLoading = cvGroupLoading;
    this.llGroupNew = llGroupNew;
    this.rvGroup = rvGroup;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the parent is used only to build the root's layout params, and attaching
    // happens separately below; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    // id always holds the last id tried, so after a break it names the first absent view in lookup
    // order; if both rvGroup and tvGroupTitle are absent, the message names rvGroup.
    missingId: {
      id = R.id.cvGroupLoading;
      LoadingView cvGroupLoading = ViewBindings.findChildViewById(rootView, id);
      if (cvGroupLoading == null) {
        break missingId;
      }

      id = R.id.llGroupNew;
      FloatingActionButton llGroupNew = ViewBindings.findChildViewById(rootView, id);
      if (llGroupNew == null) {
        break missingId;
      }

      id = R.id.rvGroup;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when every child was
      // found.
      return new ActivityGroupBinding((ConstraintLayout) rootView, cvGroupLoading, llGroupNew,
          rvGroup, tvGroupTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
