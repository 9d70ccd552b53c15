/*
 * Binds the views of the bottomsheet_offer layout to final fields: a progress button, an image,
 * three texts and a handler view under a LinearLayout root. inflate creates the tree and passes it
 * to bind. bind finds the six children in a fixed order and fails with a NullPointerException
 * naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ButtonProgress;

/** Binding class for R.layout.bottomsheet_offer. */
public final class BottomSheetOfferBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ButtonProgress moreButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView remainText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View handler;

  /**
   * Keeps the references exactly as passed; only bind checks that each one was found.
   */
  public BottomSheetOfferBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonProgress moreButton, @NonNull ImageView image, @NonNull TextView descText,
      @NonNull TextView remainText, @NonNull TextView titleText, @NonNull View handler) {
    this.root = rootView;
    this.moreButton = moreButton;
    this.image = image;
    this.descText = descText;
    this.remainText = remainText;
    this.titleText = titleText;
    this.handler = handler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Passes no parent, so the sheet comes back detached and the caller decides where its root goes.
   */
  @NonNull
  public static BottomSheetOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. With false,
   * the sheet stays detached and the caller adds root itself.
   */
  @NonNull
  public static BottomSheetOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The return at the end of the block is reached only when all six lookups found a view. Any
    // break skips it and leaves id naming the failed lookup. For example, a layout lacking
    // tvDlgOfferRemain stops at the fourth lookup and reports that id.
    missingId: {
      id = R.id.btDlgOfferMore;
      ButtonProgress moreButton = ViewBindings.findChildViewById(rootView, R.id.btDlgOfferMore);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.ivDlgOfferImage;
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.ivDlgOfferImage);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvDlgOfferDesc;
      TextView descText = ViewBindings.findChildViewById(rootView, R.id.tvDlgOfferDesc);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvDlgOfferRemain;
      TextView remainText = ViewBindings.findChildViewById(rootView, R.id.tvDlgOfferRemain);
      if (remainText == null) {
        break missingId;
      }

      id = R.id.tvDlgOfferTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tvDlgOfferTitle);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vDlgOfferHandler;
      View handler = ViewBindings.findChildViewById(rootView, R.id.vDlgOfferHandler);
      if (handler == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a LinearLayout.
      return new BottomSheetOfferBinding((LinearLayout) rootView, moreButton, image, descText,
          remainText, titleText, handler);
    }
    // Converts the int id to its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
