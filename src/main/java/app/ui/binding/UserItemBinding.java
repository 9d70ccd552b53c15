/*
 * Binds item_user, a row whose ConstraintLayout root also serves as the adpUserContainer field, so
 * the binding holds nine references to eight distinct views. bind casts the root first, then looks
 * up seven children in order. It builds the object only when all seven exist; the first absent id
 * ends in an exception naming it. Only the three-argument inflate is offered, so callers always
 * state the parent and whether to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.FitTextView;

public final class UserItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, so a change made through either field affects the same view.
   */
  @NonNull
  public final ConstraintLayout adpUserContainer;

  @NonNull
  public final ImageView ivAdpUserAccept;

  @NonNull
  public final ImageView ivAdpUserDelete;

  @NonNull
  public final ImageView ivAdpUserReject;

  @NonNull
  public final ProgressBar pbAdpUserLoading;

  @NonNull
  public final TextView tvAdpUserAdd;

  @NonNull
  public final FitTextView tvAdpUserLevel;

  @NonNull
  public final TextView tvAdpUserName;

  /**
   * Takes the container separately from the root, although bind passes the same view for both.
   */
  public UserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adpUserContainer, @NonNull ImageView ivAdpUserAccept,
      @NonNull ImageView ivAdpUserDelete, @NonNull ImageView ivAdpUserReject,
      @NonNull ProgressBar pbAdpUserLoading, @NonNull TextView tvAdpUserAdd,
      @NonNull FitTextView tvAdpUserLevel, @NonNull TextView tvAdpUserName) {
    this.rootView = rootView;
    this.adpUserContainer = adpUserContainer;
    this.ivAdpUserAccept = ivAdpUserAccept;
    this.ivAdpUserDelete = ivAdpUserDelete;
    this.ivAdpUserReject = ivAdpUserReject;
    this.pbAdpUserLoading = pbAdpUserLoading;
    this.tvAdpUserAdd = tvAdpUserAdd;
    this.tvAdpUserLevel = tvAdpUserLevel;
    this.tvAdpUserName = tvAdpUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attaching, if requested, happens below.
    View root = inflater.inflate(R.layout.item_user, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root before any lookup, so a root that is not a ConstraintLayout fails with a
   * ClassCastException even when children are also missing; the root is never looked up by id.
   */
  @NonNull
  public static UserItemBinding bind(@NonNull View rootView) {
    // The root layout doubles as the item container; breaking out of the block
    // reports the id of the first missing view.
    ConstraintLayout adpUserContainer = (ConstraintLayout) rootView;
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it holding the id of the missing view.
      id = R.id.ivAdpUserAccept;
      ImageView ivAdpUserAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAdpUserAccept == null) {
        break missingId;
      }

      id = R.id.ivAdpUserDelete;
      ImageView ivAdpUserDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivAdpUserDelete == null) {
        break missingId;
      }

      id = R.id.ivAdpUserReject;
      ImageView ivAdpUserReject = ViewBindings.findChildViewById(rootView, id);
      if (ivAdpUserReject == null) {
        break missingId;
      }

      id = R.id.pbAdpUserLoading;
      ProgressBar pbAdpUserLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbAdpUserLoading == null) {
        break missingId;
      }

      id = R.id.tvAdpUserAdd;
      TextView tvAdpUserAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdpUserAdd == null) {
        break missingId;
      }

      // FitTextView is the assigned type, so a view of another class under this id fails here with
      // a ClassCastException.
      id = R.id.tvAdpUserLevel;
      FitTextView tvAdpUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdpUserLevel == null) {
        break missingId;
      }

      id = R.id.tvAdpUserName;
      TextView tvAdpUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdpUserName == null) {
        break missingId;
      }

      // The same cast root fills both the rootView and the adpUserContainer parameters.
      return new UserItemBinding(adpUserContainer, adpUserContainer, ivAdpUserAccept,
          ivAdpUserDelete, ivAdpUserReject, pbAdpUserLoading, tvAdpUserAdd, tvAdpUserLevel,
          tvAdpUserName);
    }
    // Example: if only tvAdpUserName is absent, the six earlier lookups pass, id holds
    // R.id.tvAdpUserName, and the message ends in id/tvAdpUserName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
