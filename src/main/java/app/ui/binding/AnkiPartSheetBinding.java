/*
 * Gives typed access to the bottomsheet_anki_part layout. inflate builds the view tree, and bind
 * resolves six required children (a RecyclerView, a ButtonProgress, two TextViews and two plain
 * Views). bind then passes them, with the CoordinatorLayout root, to the constructor. Callers
 * reach the views through the public final fields, and the binding keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ButtonProgress;

public final class AnkiPartSheetBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView partList;

  @NonNull
  public final ButtonProgress acceptButton;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View handlerView;

  @NonNull
  public final View dividerView;

  /**
   * Keeps the references exactly as passed; bind is the path that guarantees none of them is null.
   */
  public AnkiPartSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView partList, @NonNull ButtonProgress acceptButton,
      @NonNull TextView descView, @NonNull TextView titleView, @NonNull View handlerView,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.partList = partList;
    this.acceptButton = acceptButton;
    this.descView = descView;
    this.titleView = titleView;
    this.handlerView = handlerView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnkiPartSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnkiPartSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_anki_part, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnkiPartSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in a fixed order and each failure breaks out of this block. When several views
    // are missing, only the first in this sequence is reported, for example rvAnkiPart before
    // tvAnkiPartAccept.
    missingId: {
      id = R.id.rvAnkiPart;
      RecyclerView partList = ViewBindings.findChildViewById(rootView, id);
      if (partList == null) {
        break missingId;
      }

      id = R.id.tvAnkiPartAccept;
      ButtonProgress acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.tvAnkiPartDesc;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.tvAnkiPartTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.vAnkiPartHandler;
      View handlerView = ViewBindings.findChildViewById(rootView, id);
      if (handlerView == null) {
        break missingId;
      }

      id = R.id.vAnkiPartLine;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast of rootView requires the layout root
      // to be a CoordinatorLayout.
      return new AnkiPartSheetBinding((CoordinatorLayout) rootView, partList, acceptButton, descView,
          titleView, handlerView, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
