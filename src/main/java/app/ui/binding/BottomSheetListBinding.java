/*
 * Holds typed references to the views of the bottom sheet list layout so callers use fields
 * instead of repeated id searches. The inflate overloads build the tree and pass its root to bind.
 * bind looks up seven required children in a fixed order, then either returns a filled instance or
 * throws naming the first absent id. Every field is final and set once by the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.LoadingView;

public final class BottomSheetListBinding implements ViewBinding {
  /**
   * Same object as the view handed to bind, cast to CoordinatorLayout; getRoot returns it.
   */
  public final CoordinatorLayout coordinator;

  public final Button closeButton;

  public final LoadingView loadingView;

  public final LinearLayout optionLayout;

  public final RecyclerView recyclerView;

  public final TextView descText;

  public final TextView titleText;

  public final View handler;

  /**
   * Stores the views as given and checks none of them, so only a call through bind guarantees they
   * are non-null.
   */
  public BottomSheetListBinding(CoordinatorLayout coordinator, Button closeButton,
      LoadingView loadingView, LinearLayout optionLayout, RecyclerView recyclerView,
      TextView descText, TextView titleText, View handler) {
    this.coordinator = coordinator;
    this.closeButton = closeButton;
    this.loadingView = loadingView;
    this.optionLayout = optionLayout;
    this.recyclerView = recyclerView;
    this.descText = descText;
    this.titleText = titleText;
    this.handler = handler;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return coordinator;
  }

  public static BottomSheetListBinding inflate(LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static BottomSheetListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always tells the inflater not to attach and adds the root by hand below, so the parent only
    // shapes layout params; a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottomsheet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetListBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: if the close button and loading view are found but the option layout is not, id
      // still holds R.id.llListOption at the break and the message names it.
      id = R.id.btListClose;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.cvListLoading;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.llListOption;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvListDesc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvListTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vListHandler;
      View handler = ViewBindings.findChildViewById(rootView, id);
      if (handler == null) {
        break missingId;
      }

      return new BottomSheetListBinding((CoordinatorLayout) rootView, closeButton, loadingView,
          optionLayout, recyclerView, descText, titleText, handler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
