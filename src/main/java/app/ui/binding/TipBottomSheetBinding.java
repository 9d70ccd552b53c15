/*
 * Binds the bottomsheet_tip layout, rooted at a CoordinatorLayout, to fields for thirteen required
 * child views, one of which is an included section exposed as a nested DuplicateOptionsBinding
 * instead of a raw view. Both inflate methods end in bind, which resolves the ids in a fixed order
 * and throws a NullPointerException naming the first missing one. The nested binding is created
 * partway through that sequence, before the later lookups run.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media3.ui.PlayerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ButtonProgress;

public final class TipBottomSheetBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ButtonProgress acceptButton1;

  @NonNull
  public final ButtonProgress acceptButton2;

  @NonNull
  public final ButtonProgress alertButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView pictureImage;

  /**
   * Holds the binding built for the view at layTipDuplicate rather than that view itself; its
   * children are reached through this object.
   */
  @NonNull
  public final DuplicateOptionsBinding duplicateLayout;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView descText;

  /**
   * Filled from the tvTipPlayerError id, so the field name and the id differ.
   */
  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View handlerView;

  public TipBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ButtonProgress acceptButton1, @NonNull ButtonProgress acceptButton2,
      @NonNull ButtonProgress alertButton, @NonNull Button cancelButton,
      @NonNull AppCompatCheckBox checkBox, @NonNull EditText inputText,
      @NonNull ImageView pictureImage,
      @NonNull DuplicateOptionsBinding duplicateLayout, @NonNull PlayerView playerView,
      @NonNull TextView descText, @NonNull TextView errorText,
      @NonNull TextView titleText,
      @NonNull View handlerView) {
    this.rootView = rootView;
    this.acceptButton1 = acceptButton1;
    this.acceptButton2 = acceptButton2;
    this.alertButton = alertButton;
    this.cancelButton = cancelButton;
    this.checkBox = checkBox;
    this.inputText = inputText;
    this.pictureImage = pictureImage;
    this.duplicateLayout = duplicateLayout;
    this.playerView = playerView;
    this.descText = descText;
    this.errorText = errorText;
    this.titleText = titleText;
    this.handlerView = handlerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the root's layout_ attributes are then not applied
   * as layout params.
   */
  @NonNull
  public static TipBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so layout params can be built for it; attaching is done below, and parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipBottomSheetBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the throw after the block can name it.
    int id;
    missingId: {
      id = R.id.btTipAccept1;
      ButtonProgress acceptButton1 = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton1 == null) {
        break missingId;
      }

      id = R.id.btTipAccept2;
      ButtonProgress acceptButton2 = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton2 == null) {
        break missingId;
      }

      id = R.id.btTipAlert;
      ButtonProgress alertButton = ViewBindings.findChildViewById(rootView, id);
      if (alertButton == null) {
        break missingId;
      }

      id = R.id.btTipCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cbTipCheck;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.etTipInput;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.ivTipPicture;
      ImageView pictureImage = ViewBindings.findChildViewById(rootView, id);
      if (pictureImage == null) {
        break missingId;
      }

      id = R.id.layTipDuplicate;
      // Looked up as a plain View first, so a missing include goes through the same missing-id
      // path as every other child.
      View layTipDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (layTipDuplicate == null) {
        break missingId;
      }
      // DuplicateOptionsBinding.bind then resolves the included layout's own children; it runs
      // before the remaining five lookups, so it is called even when a later view turns out to be
      // missing.
      DuplicateOptionsBinding duplicateLayout = DuplicateOptionsBinding.bind(layTipDuplicate);

      id = R.id.pvTipPlayer;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tvTipDesc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvTipPlayerError;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vTipHandler;
      View handlerView = ViewBindings.findChildViewById(rootView, id);
      if (handlerView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the root to be a
      // CoordinatorLayout.
      return new TipBottomSheetBinding((CoordinatorLayout) rootView, acceptButton1, acceptButton2,
          alertButton, cancelButton, checkBox, inputText, pictureImage,
          duplicateLayout, playerView, descText, errorText, titleText,
          handlerView);
    }
    // Example: if pvTipPlayer is absent, id equals R.id.pvTipPlayer here and the message ends with
    // its id/pvTipPlayer resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
