/*
 * Holds typed references to the five child views of the activity_visual layout plus its
 * ConstraintLayout root. Either inflate overload inflates that layout and hands the root to bind.
 * bind looks up each child by id in a fixed order and builds the instance only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first absent id.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.LoadingView;

public final class ActivityVisualBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final FloatingActionButton newButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views exactly as given and checks none of them, so the non-null guarantee comes
   * from bind, which passes only views it actually found.
   */
  public ActivityVisualBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView loadingView, @NonNull FloatingActionButton newButton,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.newButton = newButton;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisualBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent
    // and stays detached until the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params;
    // attaching happens separately below, which means attachToParent true requires a non-null
    // parent or parent.addView throws.
    View root = inflater.inflate(R.layout.activity_visual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisualBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the code breaks out
    // of this block, id still holds the failing id.
    missingId: {
      id = R.id.cvVisualLoading;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.llVisualNew;
      FloatingActionButton newButton = ViewBindings.findChildViewById(rootView, id);
      if (newButton == null) {
        break missingId;
      }

      id = R.id.rvVisual;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvVisualTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all four children were found.
      return new ActivityVisualBinding((ConstraintLayout) rootView, loadingView, newButton,
          recyclerView, titleText);
    }
    // getResourceName yields a name of the form package:id/entry, so if both cvVisualLoading and
    // tvVisualTitle were absent, the message names only cvVisualLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
