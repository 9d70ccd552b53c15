/*
 * Binds the item_affix layout's LinearLayout root and three TextViews. inflate inflates the layout
 * and delegates to bind, which looks up the texts by id and builds the instance only when all
 * three are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

public final class ItemAffixBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView exampleText;

  @NonNull
  public final TextView titleText;

  public ItemAffixBinding(@NonNull LinearLayout rootLayout, @NonNull TextView descText,
      @NonNull TextView exampleText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.descText = descText;
    this.exampleText = exampleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * This is the only inflate overload, so callers always state a parent and attachment choice. The
   * inflater never attaches; attachToParent true adds the root itself and needs a non-null parent.
   */
  @NonNull
  public static ItemAffixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_affix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAffixBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run desc, then example, then title, and the first one that is absent stops the
      // block, leaving its id in id.
      id = R.id.tvItemAffixDesc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvItemAffixExample;
      TextView exampleText = ViewBindings.findChildViewById(rootView, id);
      if (exampleText == null) {
        break missingId;
      }

      id = R.id.tvItemAffixTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the item's root to be a LinearLayout, so any other root type throws
      // ClassCastException here.
      return new ItemAffixBinding((LinearLayout) rootView, descText, exampleText, titleText);
    }
    // Turns the recorded id into a name of the form package:id/tvItemAffixDesc for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
