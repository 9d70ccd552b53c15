/*
 * Gives typed access to the views of the bottomsheet_anki_import layout. inflate turns the layout
 * into a view tree and hands its root to bind. bind looks up each of eleven required children by
 * ID, wraps the duplicate-options section in its own nested binding, and passes everything to the
 * constructor. The result only holds references, which callers read through the public final
 * fields and getRoot. Any missing child makes bind throw rather than return a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ButtonProgress;
import soldalix.utils.library.ImageTextView;

public final class AnkiImportSheetBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatCheckBox ankiMediaCheckBox;

  @NonNull
  public final EditText cateNameInput;

  /**
   * Unlike the other fields this is a nested binding, not a view, so the section's own children
   * are reached through its fields.
   */
  @NonNull
  public final DuplicateOptionsBinding duplicateLayout;

  @NonNull
  public final ButtonProgress acceptButton;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView moreView;

  @NonNull
  public final ImageTextView apkgSpinner;

  @NonNull
  public final ImageTextView languageSpinner;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View handlerView;

  public AnkiImportSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatCheckBox ankiMediaCheckBox, @NonNull EditText cateNameInput,
      @NonNull DuplicateOptionsBinding duplicateLayout, @NonNull ButtonProgress acceptButton,
      @NonNull TextView descView, @NonNull TextView moreView, @NonNull ImageTextView apkgSpinner,
      @NonNull ImageTextView languageSpinner, @NonNull TextView titleView,
      @NonNull View dividerView, @NonNull View handlerView) {
    this.rootView = rootView;
    this.ankiMediaCheckBox = ankiMediaCheckBox;
    this.cateNameInput = cateNameInput;
    this.duplicateLayout = duplicateLayout;
    this.acceptButton = acceptButton;
    this.descView = descView;
    this.moreView = moreView;
    this.apkgSpinner = apkgSpinner;
    this.languageSpinner = languageSpinner;
    this.titleView = titleView;
    this.dividerView = dividerView;
    this.handlerView = handlerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnkiImportSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnkiImportSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent is used only to build layout params;
    // attaching is done by addView below, and bind then runs on the same root in both cases.
    View root = inflater.inflate(R.layout.bottomsheet_anki_import, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnkiImportSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A labelled block: each failed lookup breaks out to the throw below with id still holding the
    // ID being searched, while a full set of lookups returns from inside the block. Example: if
    // the checkbox is found but etAnkiImportCateName is not, id equals R.id.etAnkiImportCateName
    // at the break, and the message names that entry.
    missingId: {
      id = R.id.cbAnkiImportMedia;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when the ID is absent.
      AppCompatCheckBox ankiMediaCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ankiMediaCheckBox == null) {
        break missingId;
      }

      id = R.id.etAnkiImportCateName;
      EditText cateNameInput = ViewBindings.findChildViewById(rootView, id);
      if (cateNameInput == null) {
        break missingId;
      }

      id = R.id.layAnkiImportDuplicate;
      View layAnkiImportDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (layAnkiImportDuplicate == null) {
        break missingId;
      }
      // The found container is handed on to DuplicateOptionsBinding.bind, so the nested section is
      // bound at this point in the sequence, before the remaining lookups.
      DuplicateOptionsBinding duplicateLayout = DuplicateOptionsBinding.bind(layAnkiImportDuplicate);

      id = R.id.tvAnkiImportAccept;
      ButtonProgress acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.tvAnkiImportDesc;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.tvAnkiImportMore;
      TextView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.tvAnkiImportSpnApkg;
      ImageTextView apkgSpinner = ViewBindings.findChildViewById(rootView, id);
      if (apkgSpinner == null) {
        break missingId;
      }

      id = R.id.tvAnkiImportSpnLanguage;
      ImageTextView languageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (languageSpinner == null) {
        break missingId;
      }

      id = R.id.tvAnkiImportTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.vAnkiImportLine;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.vVisualAddHandler;
      View handlerView = ViewBindings.findChildViewById(rootView, id);
      if (handlerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type fails here
      // with a ClassCastException, even though every child was found.
      return new AnkiImportSheetBinding((CoordinatorLayout) rootView, ankiMediaCheckBox,
          cateNameInput, duplicateLayout, acceptButton, descView, moreView, apkgSpinner,
          languageSpinner, titleView, dividerView, handlerView);
    }
    // getResourceName yields the full name in package:type/entry form, so the message identifies
    // the exact missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
