/*
 * Holds the three child views of the about sheet, each found once by ID so callers use them as
 * plain fields. Both inflate methods end in bind, which looks the children up in turn and builds
 * the binding only when all three are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

/**
 * Binds R.layout.bottomsheet_about, the about sheet. The root must be a CoordinatorLayout.
 */
public final class AboutBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final LinearLayout whatsappLayout;

  @NonNull
  public final LinearLayout mailLayout;

  public AboutBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView versionText, @NonNull LinearLayout whatsappLayout, @NonNull LinearLayout mailLayout) {
    this.rootView = rootView;
    this.versionText = versionText;
    this.whatsappLayout = whatsappLayout;
    this.mailLayout = mailLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to make layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the view is added by addView below; with a null
    // parent, attachToParent true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.bottomsheet_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the ID that failed, which
    // skips construction.
    missingId: {
      id = R.id.tvDlgAboutVersion;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.llDlgAboutWhatsapp;
      LinearLayout whatsappLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLayout == null) {
        break missingId;
      }

      id = R.id.llDlgAboutMail;
      LinearLayout mailLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a CoordinatorLayout.
      return new AboutBinding((CoordinatorLayout) rootView, versionText, whatsappLayout, mailLayout);
    }
    // Gives the message the view's resource name instead of its number, for example the name
    // ending in tvDlgAboutVersion when the version text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
