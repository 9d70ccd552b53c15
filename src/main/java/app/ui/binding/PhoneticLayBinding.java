/*
 * Gives typed access to three required views, an EditText, a TextView and a plain View, beneath a
 * ConstraintLayout root. bind is the only factory: it looks up each child by ID in an already
 * inflated view and either returns the binding or throws naming the first missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

public final class PhoneticLayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText phoneticInput;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View dividerView;

  public PhoneticLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText phoneticInput, @NonNull TextView titleView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.phoneticInput = phoneticInput;
    this.titleView = titleView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneticLayBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Checks run in the order etLayPhonetic, tvLayPhoneticTitle, vLayPhoneticLine; the first null
    // breaks out with id set to that entry.
    missingId: {
      id = R.id.etLayPhonetic;
      EditText phoneticInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneticInput == null) {
        break missingId;
      }

      id = R.id.tvLayPhoneticTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.vLayPhoneticLine;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new PhoneticLayBinding((ConstraintLayout) rootView, phoneticInput, titleView,
          dividerView);
    }
    // Turns the numeric ID left in id into its resource name, so the message shows a readable
    // entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
