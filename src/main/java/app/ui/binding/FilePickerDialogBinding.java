/*
 * Exposes the file picker dialog layout's root and five required children as final fields. inflate
 * builds the tree from the dialog_file_picker layout and passes it to bind. bind checks the five
 * ids in order and throws on the first absent one, so an instance made through bind holds no null
 * child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

public final class FilePickerDialogBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  public final ConstraintLayout rootLayout;

  public final ImageView emptyImage;

  public final ImageView fileBackImage;

  public final RecyclerView fileRecyclerView;

  public final TextView parentText;

  public final View dividerLine;

  public FilePickerDialogBinding(ConstraintLayout rootLayout, ImageView emptyImage,
      ImageView fileBackImage, RecyclerView fileRecyclerView, TextView parentText,
      View dividerLine) {
    this.rootLayout = rootLayout;
    this.emptyImage = emptyImage;
    this.fileBackImage = fileBackImage;
    this.fileRecyclerView = fileRecyclerView;
    this.parentText = parentText;
    this.dividerLine = dividerLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static FilePickerDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FilePickerDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand after inflating, so passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_file_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FilePickerDialogBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivDlgEmpty;
      // The found view is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException rather than the missing-view error.
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.ivDlgFileBack;
      ImageView fileBackImage = ViewBindings.findChildViewById(rootView, id);
      if (fileBackImage == null) {
        break missingId;
      }

      id = R.id.rvDlgFile;
      RecyclerView fileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fileRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvDlgFileParrent;
      TextView parentText = ViewBindings.findChildViewById(rootView, id);
      if (parentText == null) {
        break missingId;
      }

      id = R.id.vDlgFileLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // The root cast comes only after all five lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FilePickerDialogBinding((ConstraintLayout) rootView, emptyImage, fileBackImage,
          fileRecyclerView, parentText, dividerLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
