/*
 * Binds the bottomsheet_chain layout: a LinearLayout root with seventeen required child views,
 * among them a ConstraintLayout, an EditText, two ImageViews, a NestedScrollView, a
 * ButtonProgress, nine TextViews and two plain Views. The inflate overloads build the tree and
 * delegate to bind. bind resolves the ids in a fixed order and constructs the binding only when
 * all of them are present; otherwise it throws an exception that names the first absent id. Every
 * field is final and set once in the constructor, so a binding always refers to one view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ButtonProgress;

public final class BottomSheetChainBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout, and the value returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDlgChainGrow;

  @NonNull
  public final EditText etDlgChainCriterion;

  /**
   * Typed as plain View, so bind accepts a view of any class that carries this id.
   */
  @NonNull
  public final View ivDlgChainGarden;

  @NonNull
  public final ImageView ivDlgChainGrow;

  @NonNull
  public final ImageView ivDlgChainShare;

  /**
   * Found among rootView's descendants by id, so this is a separate object from rootView.
   */
  @NonNull
  public final NestedScrollView svDlgChainRoot;

  @NonNull
  public final TextView tvDlgChain;

  @NonNull
  public final ButtonProgress tvDlgChainAccept;

  @NonNull
  public final TextView tvDlgChainAppName;

  @NonNull
  public final TextView tvDlgChainCount;

  @NonNull
  public final TextView tvDlgChainCriterion;

  @NonNull
  public final TextView tvDlgChainMax;

  @NonNull
  public final TextView tvDlgChainMaxCount;

  @NonNull
  public final TextView tvDlgChainProgressCount;

  @NonNull
  public final TextView tvDlgChainTitle;

  @NonNull
  public final TextView tvDlgChainWaiver;

  /**
   * Also typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View vDlgChainHandler;

  /**
   * Only stores the references and performs no checks, so a direct caller must supply the same
   * non-null views that bind would have found.
   */
  public BottomSheetChainBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDlgChainGrow, @NonNull EditText etDlgChainCriterion,
      @NonNull View ivDlgChainGarden, @NonNull ImageView ivDlgChainGrow,
      @NonNull ImageView ivDlgChainShare, @NonNull NestedScrollView svDlgChainRoot,
      @NonNull TextView tvDlgChain, @NonNull ButtonProgress tvDlgChainAccept,
      @NonNull TextView tvDlgChainAppName, @NonNull TextView tvDlgChainCount,
      @NonNull TextView tvDlgChainCriterion, @NonNull TextView tvDlgChainMax,
      @NonNull TextView tvDlgChainMaxCount, @NonNull TextView tvDlgChainProgressCount,
      @NonNull TextView tvDlgChainTitle, @NonNull TextView tvDlgChainWaiver,
      @NonNull View vDlgChainHandler) {
    this.rootView = rootView;
    this.clDlgChainGrow = clDlgChainGrow;
    this.etDlgChainCriterion = etDlgChainCriterion;
    this.ivDlgChainGarden = ivDlgChainGarden;
    this.ivDlgChainGrow = ivDlgChainGrow;
    this.ivDlgChainShare = ivDlgChainShare;
    this.svDlgChainRoot = svDlgChainRoot;
    this.tvDlgChain = tvDlgChain;
    this.tvDlgChainAccept = tvDlgChainAccept;
    this.tvDlgChainAppName = tvDlgChainAppName;
    this.tvDlgChainCount = tvDlgChainCount;
    this.tvDlgChainCriterion = tvDlgChainCriterion;
    this.tvDlgChainMax = tvDlgChainMax;
    this.tvDlgChainMaxCount = tvDlgChainMaxCount;
    this.tvDlgChainProgressCount = tvDlgChainProgressCount;
    this.tvDlgChainTitle = tvDlgChainTitle;
    this.tvDlgChainWaiver = tvDlgChainWaiver;
    this.vDlgChainHandler = vDlgChainHandler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is inflated without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached by addView below, which requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_chain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChainBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    // Lookup order decides which id is reported when several are absent: if etDlgChainCriterion
    // and tvDlgChainTitle are both absent, the loop stops at etDlgChainCriterion and never reaches
    // the later id.
    missingId: {
      id = R.id.clDlgChainGrow;
      ConstraintLayout clDlgChainGrow = ViewBindings.findChildViewById(rootView, id);
      if (clDlgChainGrow == null) {
        break missingId;
      }

      id = R.id.etDlgChainCriterion;
      EditText etDlgChainCriterion = ViewBindings.findChildViewById(rootView, id);
      if (etDlgChainCriterion == null) {
        break missingId;
      }

      id = R.id.ivDlgChainGarden;
      View ivDlgChainGarden = ViewBindings.findChildViewById(rootView, id);
      if (ivDlgChainGarden == null) {
        break missingId;
      }

      id = R.id.ivDlgChainGrow;
      ImageView ivDlgChainGrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDlgChainGrow == null) {
        break missingId;
      }

      id = R.id.ivDlgChainShare;
      ImageView ivDlgChainShare = ViewBindings.findChildViewById(rootView, id);
      if (ivDlgChainShare == null) {
        break missingId;
      }

      id = R.id.svDlgChainRoot;
      NestedScrollView svDlgChainRoot = ViewBindings.findChildViewById(rootView, id);
      if (svDlgChainRoot == null) {
        break missingId;
      }

      id = R.id.tvDlgChain;
      TextView tvDlgChain = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgChain == null) {
        break missingId;
      }

      id = R.id.tvDlgChainAccept;
      // The generic lookup is cast to the local's type at this assignment, so a view with this id
      // of another class throws ClassCastException here instead of breaking to the missing-view
      // error.
      ButtonProgress tvDlgChainAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgChainAccept == null) {
        break missingId;
      }

      id = R.id.tvDlgChainAppName;
      TextView tvDlgChainAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgChainAppName == null) {
        break missingId;
      }

      id = R.id.tvDlgChainCount;
      TextView tvDlgChainCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgChainCount == null) {
        break missingId;
      }

      id = R.id.tvDlgChainCriterion;
      TextView tvDlgChainCriterion = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgChainCriterion == null) {
        break missingId;
      }

      id = R.id.tvDlgChainMax;
      TextView tvDlgChainMax = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgChainMax == null) {
        break missingId;
      }

      id = R.id.tvDlgChainMaxCount;
      TextView tvDlgChainMaxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgChainMaxCount == null) {
        break missingId;
      }

      id = R.id.tvDlgChainProgressCount;
      TextView tvDlgChainProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgChainProgressCount == null) {
        break missingId;
      }

      id = R.id.tvDlgChainTitle;
      TextView tvDlgChainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgChainTitle == null) {
        break missingId;
      }

      id = R.id.tvDlgChainWaiver;
      TextView tvDlgChainWaiver = ViewBindings.findChildViewById(rootView, id);
      if (tvDlgChainWaiver == null) {
        break missingId;
      }

      id = R.id.vDlgChainHandler;
      View vDlgChainHandler = ViewBindings.findChildViewById(rootView, id);
      if (vDlgChainHandler == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new BottomSheetChainBinding((LinearLayout) rootView, clDlgChainGrow, etDlgChainCriterion,
          ivDlgChainGarden, ivDlgChainGrow, ivDlgChainShare, svDlgChainRoot, tvDlgChain,
          tvDlgChainAccept, tvDlgChainAppName, tvDlgChainCount, tvDlgChainCriterion, tvDlgChainMax,
          tvDlgChainMaxCount, tvDlgChainProgressCount, tvDlgChainTitle, tvDlgChainWaiver,
          vDlgChainHandler);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into a
    // readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
