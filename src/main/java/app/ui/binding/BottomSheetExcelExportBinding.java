/*
 * Gives typed, non-null references to the views of the bottomsheet_excel_export layout. The
 * inflate overloads inflate that layout, optionally add it to a parent, and pass the root to bind.
 * bind looks up ten child ids in a fixed order and builds the binding only if every one is found.
 * The first missing id stops the lookups and is reported in a NullPointerException carrying its
 * resource name, and the root must also be a CoordinatorLayout for the final cast to pass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ButtonProgress;
import soldalix.utils.library.ImageTextView;

/**
 * All fields are final and set once by the constructor, so a binding keeps pointing at the views
 * it was built from; a new root needs a new call to bind.
 */
public final class BottomSheetExcelExportBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ButtonProgress exportProgress;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final LinearLayout categoryContainer;

  @NonNull
  public final ImageTextView addressView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView spinnerCountView;

  @NonNull
  public final ImageTextView spinnerTitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View handlerView;

  public BottomSheetExcelExportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ButtonProgress exportProgress, @NonNull Button cancelButton,
      @NonNull EditText nameInput, @NonNull LinearLayout categoryContainer,
      @NonNull ImageTextView addressView, @NonNull TextView descriptionView,
      @NonNull TextView spinnerCountView, @NonNull ImageTextView spinnerTitleView,
      @NonNull TextView titleView, @NonNull View handlerView) {
    this.root = rootView;
    this.exportProgress = exportProgress;
    this.cancelButton = cancelButton;
    this.nameInput = nameInput;
    this.categoryContainer = categoryContainer;
    this.addressView = addressView;
    this.descriptionView = descriptionView;
    this.spinnerCountView = spinnerCountView;
    this.spinnerTitleView = spinnerTitleView;
    this.titleView = titleView;
    this.handlerView = handlerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static BottomSheetExcelExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetExcelExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent but leaves
    // the adding to the branch below, so the view is added at most once.
    View root = inflater.inflate(R.layout.bottomsheet_excel_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static BottomSheetExcelExportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the failed id; the label can share its name with the later String because Java keeps
    // labels in a separate namespace.
    missingId: {
      // Lookups run in this order and stop at the first miss: if btExcelExport and
      // vExcelExportHandler are both absent, only btExcelExport is named.
      id = R.id.btExcelExport;
      ButtonProgress exportProgress = ViewBindings.findChildViewById(rootView, id);
      if (exportProgress == null) {
        break missingId;
      }

      id = R.id.btExcelExportCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.etExcelExportName;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.llExcelExportSpnCate;
      LinearLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.tvExcelExportAddress;
      ImageTextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.tvExcelExportDesc;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.tvExcelExportSpnCount;
      TextView spinnerCountView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountView == null) {
        break missingId;
      }

      id = R.id.tvExcelExportSpnTitle;
      ImageTextView spinnerTitleView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTitleView == null) {
        break missingId;
      }

      id = R.id.tvExcelExportTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.vExcelExportHandler;
      View handlerView = ViewBindings.findChildViewById(rootView, id);
      if (handlerView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the cast still throws
      // ClassCastException if the root is not a CoordinatorLayout.
      return new BottomSheetExcelExportBinding((CoordinatorLayout) rootView, exportProgress,
          cancelButton, nameInput, categoryContainer, addressView, descriptionView,
          spinnerCountView, spinnerTitleView, titleView, handlerView);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the id by
    // name instead of by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
