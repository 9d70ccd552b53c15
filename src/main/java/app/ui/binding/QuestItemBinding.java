/*
 * Holds references to the six required child views of an item layout whose root is a LinearLayout.
 * Only bind is offered, so the caller inflates the view and passes its root; bind finds each child
 * by id, throws at the first absent one, and otherwise builds the binding with the root cast to
 * LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class QuestItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAdpQuestRoot;

  /**
   * Typed as ExpandableLayout from the imported library, so the view under this id must be that
   * class or a subclass.
   */
  @NonNull
  public final ExpandableLayout elAdpQuestAns;

  @NonNull
  public final TextView tvAdpQuestAns;

  @NonNull
  public final TextView tvAdpQuestNumber;

  @NonNull
  public final TextView tvAdpQuestTitle;

  /**
   * Looked up as a plain View, so any view class under this id passes.
   */
  @NonNull
  public final View vAdpQuestLine;

  public QuestItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAdpQuestRoot, @NonNull ExpandableLayout elAdpQuestAns,
      @NonNull TextView tvAdpQuestAns, @NonNull TextView tvAdpQuestNumber,
      @NonNull TextView tvAdpQuestTitle, @NonNull View vAdpQuestLine) {
    this.rootView = rootView;
    this.clAdpQuestRoot = clAdpQuestRoot;
    this.elAdpQuestAns = elAdpQuestAns;
    this.tvAdpQuestAns = tvAdpQuestAns;
    this.tvAdpQuestNumber = tvAdpQuestNumber;
    this.tvAdpQuestTitle = tvAdpQuestTitle;
    this.vAdpQuestLine = vAdpQuestLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Expects an already inflated tree; a root that is not a LinearLayout fails at the cast only
   * after all six lookups succeed.
   */
  @NonNull
  public static QuestItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Example: if clAdpQuestRoot is found but elAdpQuestAns is not, id still equals
    // R.id.elAdpQuestAns after the break, and the message names that id.
    missingId: {
      id = R.id.clAdpQuestRoot;
      ConstraintLayout clAdpQuestRoot = ViewBindings.findChildViewById(rootView, id);
      if (clAdpQuestRoot == null) {
        break missingId;
      }

      id = R.id.elAdpQuestAns;
      ExpandableLayout elAdpQuestAns = ViewBindings.findChildViewById(rootView, id);
      if (elAdpQuestAns == null) {
        break missingId;
      }

      id = R.id.tvAdpQuestAns;
      TextView tvAdpQuestAns = ViewBindings.findChildViewById(rootView, id);
      if (tvAdpQuestAns == null) {
        break missingId;
      }

      id = R.id.tvAdpQuestNumber;
      TextView tvAdpQuestNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAdpQuestNumber == null) {
        break missingId;
      }

      id = R.id.tvAdpQuestTitle;
      TextView tvAdpQuestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdpQuestTitle == null) {
        break missingId;
      }

      id = R.id.vAdpQuestLine;
      View vAdpQuestLine = ViewBindings.findChildViewById(rootView, id);
      if (vAdpQuestLine == null) {
        break missingId;
      }

      return new QuestItemBinding((LinearLayout) rootView, clAdpQuestRoot, elAdpQuestAns,
          tvAdpQuestAns, tvAdpQuestNumber, tvAdpQuestTitle, vAdpQuestLine);
    }
    // Reached only through a break; getResourceName gives a package:type/entry name for the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
