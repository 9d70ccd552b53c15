/*
 * Binds an existing view whose root is a ConstraintLayout to an EditText, a title TextView and a
 * plain line view. There is no inflate here; bind is the only factory. It looks up the three
 * children by id and throws a NullPointerException naming the first absent one.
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

public final class LayDescBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText descEditText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View lineView;

  public LayDescBinding(@NonNull ConstraintLayout rootView, @NonNull EditText descEditText,
      @NonNull TextView titleText, @NonNull View lineView) {
    this.rootView = rootView;
    this.descEditText = descEditText;
    this.titleText = titleText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Because no inflate overload exists, the caller must already hold the inflated view, and that
   * view's root must be a ConstraintLayout for the cast below to succeed.
   */
  @NonNull
  public static LayDescBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is etLayDesc, then tvLayDescTitle, then vLayDescLine, and only the first absent
    // id is reported.
    missingId: {
      id = R.id.etLayDesc;
      EditText descEditText = ViewBindings.findChildViewById(rootView, id);
      if (descEditText == null) {
        break missingId;
      }

      id = R.id.tvLayDescTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vLayDescLine;
      // Typed as View, so any view class under vLayDescLine is accepted; only its absence fails.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      return new LayDescBinding((ConstraintLayout) rootView, descEditText, titleText, lineView);
    }
    // The message carries the resource name of the recorded id, of the form package:id/etLayDesc
    // if the edit text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
