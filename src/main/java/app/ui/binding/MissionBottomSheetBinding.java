/*
 * Binds the mission bottom sheet layout: a CoordinatorLayout root plus eight required children,
 * among them a content ConstraintLayout and a ProgressLine, kept as final fields. inflate builds
 * the tree and hands it to bind. bind searches the eight ids in a fixed order, stops at the first
 * absent one and throws with its resource name; otherwise it builds the instance through the
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ProgressLine;

public final class MissionBottomSheetBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; getRoot returns it.
   */
  public final CoordinatorLayout coordinator;

  public final Button closeButton;

  public final ConstraintLayout contentLayout;

  public final ProgressLine progressLine;

  public final RecyclerView recyclerView;

  public final TextView descText;

  public final TextView secondDescText;

  public final TextView titleText;

  public final View handler;

  /**
   * Stores the nine views as given without checks; only a call through bind ensures none is null.
   */
  public MissionBottomSheetBinding(CoordinatorLayout coordinator, Button closeButton,
      ConstraintLayout contentLayout, ProgressLine progressLine, RecyclerView recyclerView,
      TextView descText, TextView secondDescText, TextView titleText, View handler) {
    this.coordinator = coordinator;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.progressLine = progressLine;
    this.recyclerView = recyclerView;
    this.descText = descText;
    this.secondDescText = secondDescText;
    this.titleText = titleText;
    this.handler = handler;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return coordinator;
  }

  public static MissionBottomSheetBinding inflate(LayoutInflater inflater) {
    // No parent and no attach: the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  public static MissionBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; the root is added below only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottomsheet_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MissionBottomSheetBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btDlgMissionClose;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cvDlgMissionProgress;
      // Assignment casts the found view to ProgressLine, so a view with this id of another class
      // throws ClassCastException, not the missing-view error.
      ProgressLine progressLine = ViewBindings.findChildViewById(rootView, id);
      if (progressLine == null) {
        break missingId;
      }

      id = R.id.rvDlgMission;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDlgMissionDesc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // Example: if every view up to descText is present but this second description is not, id
      // holds R.id.tvDlgMissionDesc2 when the block is left, and the message names that id.
      id = R.id.tvDlgMissionDesc2;
      TextView secondDescText = ViewBindings.findChildViewById(rootView, id);
      if (secondDescText == null) {
        break missingId;
      }

      id = R.id.tvDlgMissionTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vDlgMissionHandler;
      View handler = ViewBindings.findChildViewById(rootView, id);
      if (handler == null) {
        break missingId;
      }

      return new MissionBottomSheetBinding((CoordinatorLayout) rootView, closeButton, contentLayout,
          progressLine, recyclerView, descText, secondDescText, titleText, handler);
    }
    // getResourceName turns the int id into its full resource name for the message; this runs only
    // when a lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
