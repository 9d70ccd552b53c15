/*
 * Gathers the root ConstraintLayout of activity_group_inbox and sixteen views beneath it into
 * final, typed public fields. inflate builds the tree and passes its root to bind. bind looks up
 * each required id below the root, one after another, and constructs the binding only when all are
 * present. The first absent id stops the lookups and is reported by resource name in a thrown
 * NullPointerException, so bind never yields a half-filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.LoadingView;

public final class GroupInboxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout separate from rootView. Because lookups skip the root itself, this id must
   * belong to a nested view even though it has the root's class.
   */
  @NonNull
  public final ConstraintLayout clBookMultiSelect;

  /**
   * Must be a LoadingView or subclass in the layout; another class under this id makes bind fail
   * with a ClassCastException.
   */
  @NonNull
  public final LoadingView cvGroupInboxLoading;

  @NonNull
  public final ImageView ivGroupInboxAdd;

  @NonNull
  public final ImageView ivGroupInboxDelete;

  @NonNull
  public final ImageView ivGroupInboxImport;

  @NonNull
  public final RecyclerView rvGroupInbox;

  @NonNull
  public final TextView tvBookSelectAll;

  @NonNull
  public final TextView tvBookSelectCount;

  @NonNull
  public final TextView tvBookSelectFromTo;

  @NonNull
  public final TextView tvGroupInboxCount;

  @NonNull
  public final TextView tvGroupInboxTip;

  @NonNull
  public final TextView tvGroupInboxTitle;

  @NonNull
  public final View vGrouInboxBack;

  @NonNull
  public final View vGroupInboxLine;

  @NonNull
  public final View vGroupInboxLine2;

  /**
   * Its field name matches its id, R.id.view, and it is typed as plain View, so any view class
   * under that id passes bind.
   */
  @NonNull
  public final View view;

  /**
   * Stores each argument with no checks; fields are ensured non-null only when the instance comes
   * from bind.
   */
  public GroupInboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBookMultiSelect, @NonNull LoadingView cvGroupInboxLoading,
      @NonNull ImageView ivGroupInboxAdd, @NonNull ImageView ivGroupInboxDelete,
      @NonNull ImageView ivGroupInboxImport, @NonNull RecyclerView rvGroupInbox,
      @NonNull TextView tvBookSelectAll, @NonNull TextView tvBookSelectCount,
      @NonNull TextView tvBookSelectFromTo, @NonNull TextView tvGroupInboxCount,
      @NonNull TextView tvGroupInboxTip, @NonNull TextView tvGroupInboxTitle,
      @NonNull View vGrouInboxBack, @NonNull View vGroupInboxLine, @NonNull View vGroupInboxLine2,
      @NonNull View view) {
    this.rootView = rootView;
    this.clBookMultiSelect = clBookMultiSelect;
    this.cvGroupInboxLoading = cvGroupInboxLoading;
    this.ivGroupInboxAdd = ivGroupInboxAdd;
    this.ivGroupInboxDelete = ivGroupInboxDelete;
    this.ivGroupInboxImport = ivGroupInboxImport;
    this.rvGroupInbox = rvGroupInbox;
    this.tvBookSelectAll = tvBookSelectAll;
    this.tvBookSelectCount = tvBookSelectCount;
    this.tvBookSelectFromTo = tvBookSelectFromTo;
    this.tvGroupInboxCount = tvGroupInboxCount;
    this.tvGroupInboxTip = tvGroupInboxTip;
    this.tvGroupInboxTitle = tvGroupInboxTitle;
    this.vGrouInboxBack = vGrouInboxBack;
    this.vGroupInboxLine = vGroupInboxLine;
    this.vGroupInboxLine2 = vGroupInboxLine2;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the attach step in the other overload is skipped and the root
   * is left unattached.
   */
  @NonNull
  public static GroupInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, because true would make inflate return the
    // parent and bind would then search the wrong tree. The parent is still used for the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_group_inbox, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupInboxBinding bind(@NonNull View rootView) {
    // Rewritten before each lookup; after a break it holds the id that was not found.
    int id;
    // Leaves the block with the id of the first view that is not found.
    missingId: {
      // Lookups follow field order, so when several ids are absent only the earliest is reported,
      // for example clBookMultiSelect ahead of tvGroupInboxTip.
      id = R.id.clBookMultiSelect;
      // findChildViewById searches the root's children and their subtrees, not the root, and the
      // assignment's type decides the class the found view must have.
      ConstraintLayout clBookMultiSelect = ViewBindings.findChildViewById(rootView, id);
      if (clBookMultiSelect == null) {
        break missingId;
      }

      id = R.id.cvGroupInboxLoading;
      LoadingView cvGroupInboxLoading = ViewBindings.findChildViewById(rootView, id);
      if (cvGroupInboxLoading == null) {
        break missingId;
      }

      id = R.id.ivGroupInboxAdd;
      ImageView ivGroupInboxAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupInboxAdd == null) {
        break missingId;
      }

      id = R.id.ivGroupInboxDelete;
      ImageView ivGroupInboxDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupInboxDelete == null) {
        break missingId;
      }

      id = R.id.ivGroupInboxImport;
      ImageView ivGroupInboxImport = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupInboxImport == null) {
        break missingId;
      }

      id = R.id.rvGroupInbox;
      RecyclerView rvGroupInbox = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupInbox == null) {
        break missingId;
      }

      id = R.id.tvBookSelectAll;
      TextView tvBookSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBookSelectAll == null) {
        break missingId;
      }

      id = R.id.tvBookSelectCount;
      TextView tvBookSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBookSelectCount == null) {
        break missingId;
      }

      id = R.id.tvBookSelectFromTo;
      TextView tvBookSelectFromTo = ViewBindings.findChildViewById(rootView, id);
      if (tvBookSelectFromTo == null) {
        break missingId;
      }

      id = R.id.tvGroupInboxCount;
      TextView tvGroupInboxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupInboxCount == null) {
        break missingId;
      }

      id = R.id.tvGroupInboxTip;
      TextView tvGroupInboxTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupInboxTip == null) {
        break missingId;
      }

      id = R.id.tvGroupInboxTitle;
      TextView tvGroupInboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupInboxTitle == null) {
        break missingId;
      }

      id = R.id.vGrouInboxBack;
      View vGrouInboxBack = ViewBindings.findChildViewById(rootView, id);
      if (vGrouInboxBack == null) {
        break missingId;
      }

      id = R.id.vGroupInboxLine;
      View vGroupInboxLine = ViewBindings.findChildViewById(rootView, id);
      if (vGroupInboxLine == null) {
        break missingId;
      }

      id = R.id.vGroupInboxLine2;
      View vGroupInboxLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vGroupInboxLine2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned views; throws ClassCastException if the
      // view passed to bind is not a ConstraintLayout.
      return new GroupInboxBinding((ConstraintLayout) rootView, clBookMultiSelect,
          cvGroupInboxLoading, ivGroupInboxAdd, ivGroupInboxDelete, ivGroupInboxImport, rvGroupInbox,
          tvBookSelectAll, tvBookSelectCount, tvBookSelectFromTo, tvGroupInboxCount, tvGroupInboxTip,
          tvGroupInboxTitle, vGrouInboxBack, vGroupInboxLine, vGroupInboxLine2, view);
    }
    // getResourceName converts the int id to its package:id/entry name. For example, a missing
    // vGroupInboxLine2 yields a message ending in ":id/vGroupInboxLine2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
