/*
 * Binds the spinner dialog layout: a LinearLayout root and twelve required children, including an
 * accept button, a tab ConstraintLayout, three text views and four plain line views, kept as final
 * fields. inflate builds the tree and hands it to bind. bind looks up the twelve ids in a fixed
 * order, stops at the first absent one and throws with its resource name; otherwise it fills the
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

public final class SpinnerDialogBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  public final LinearLayout rootLayout;

  public final Button acceptButton;

  public final ImageView selectAllImage;

  public final LinearLayout containerLayout;

  public final LinearLayout multiLayout;

  public final ConstraintLayout tabLayout;

  public final TextView cateText;

  public final TextView filterText;

  public final TextView titleText;

  public final View lineView;

  public final View lineTabView;

  public final View tabCateLine;

  public final View tabPatternLine;

  /**
   * Arguments are positional and four share the View type, so swapping two line views still
   * compiles but fills the wrong fields; bind passes them in declared order.
   */
  public SpinnerDialogBinding(LinearLayout rootLayout, Button acceptButton,
      ImageView selectAllImage, LinearLayout containerLayout, LinearLayout multiLayout,
      ConstraintLayout tabLayout, TextView cateText, TextView filterText, TextView titleText,
      View lineView, View lineTabView, View tabCateLine, View tabPatternLine) {
    this.rootLayout = rootLayout;
    this.acceptButton = acceptButton;
    this.selectAllImage = selectAllImage;
    this.containerLayout = containerLayout;
    this.multiLayout = multiLayout;
    this.tabLayout = tabLayout;
    this.cateText = cateText;
    this.filterText = filterText;
    this.titleText = titleText;
    this.lineView = lineView;
    this.lineTabView = lineTabView;
    this.tabCateLine = tabCateLine;
    this.tabPatternLine = tabPatternLine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static SpinnerDialogBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  public static SpinnerDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; the root is added below only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpinnerDialogBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btDlgSpnAccept;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.btDlgSpnSelectAll;
      // The view under R.id.btDlgSpnSelectAll is taken as an ImageView, so a view of another class
      // with this id throws ClassCastException on assignment, not the missing-view error.
      ImageView selectAllImage = ViewBindings.findChildViewById(rootView, id);
      if (selectAllImage == null) {
        break missingId;
      }

      id = R.id.llDlgSpnContainer;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.llDlgSpnMulti;
      LinearLayout multiLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiLayout == null) {
        break missingId;
      }

      id = R.id.llDlgSpnTab;
      // Likewise, the view under R.id.llDlgSpnTab must be a ConstraintLayout for this assignment
      // to succeed.
      ConstraintLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvDlgSpnTabCate;
      TextView cateText = ViewBindings.findChildViewById(rootView, id);
      if (cateText == null) {
        break missingId;
      }

      id = R.id.tvDlgSpnTabFilter;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.tvDlgSpnTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Example: if the eight views above are found but this line is absent, id holds
      // R.id.vDlgSpnLine at the break and the message names it, whatever the later line views are.
      id = R.id.vDlgSpnLine;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.vDlgSpnLineTab;
      View lineTabView = ViewBindings.findChildViewById(rootView, id);
      if (lineTabView == null) {
        break missingId;
      }

      id = R.id.vDlgSpnTabCateLine;
      View tabCateLine = ViewBindings.findChildViewById(rootView, id);
      if (tabCateLine == null) {
        break missingId;
      }

      id = R.id.vDlgSpnTabPatternLine;
      View tabPatternLine = ViewBindings.findChildViewById(rootView, id);
      if (tabPatternLine == null) {
        break missingId;
      }

      return new SpinnerDialogBinding((LinearLayout) rootView, acceptButton, selectAllImage,
          containerLayout, multiLayout, tabLayout, cateText, filterText, titleText, lineView,
          lineTabView, tabCateLine, tabPatternLine);
    }
    // getResourceName turns the int id into its full resource name; this line runs only after a
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
