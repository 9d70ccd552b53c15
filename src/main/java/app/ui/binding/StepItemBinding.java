/*
 * Wraps a ConstraintLayout and its ten child views (four LinearLayouts, five TextViews and one
 * plain View) as final fields. It offers only bind, with no inflate, so a caller must already hold
 * a view built from the matching layout and pass its root in. bind searches below that root once
 * for each id, in the constructor's parameter order. It either returns a complete binding or
 * throws a NullPointerException naming the first id it could not find. No state is shared or
 * changed after construction.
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

public final class StepItemBinding implements ViewBinding {
  /**
   * This must be the ConstraintLayout passed to bind, and getRoot returns it as is.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLayStepAccentSpn;

  @NonNull
  public final LinearLayout llLayStepBehindSpn;

  @NonNull
  public final LinearLayout llLayStepFrontSpn;

  @NonNull
  public final LinearLayout llLayStepSpellSpn;

  @NonNull
  public final TextView tvLayStepAccentSpn;

  @NonNull
  public final TextView tvLayStepBehindSpn;

  @NonNull
  public final TextView tvLayStepFrontSpn;

  @NonNull
  public final TextView tvLayStepSpellSpn;

  @NonNull
  public final TextView tvLayStepTitle;

  @NonNull
  public final View vLayStepLine;

  /**
   * Assigns the arguments unchanged; bind is what ensures each is non-null before calling here.
   */
  public StepItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llLayStepAccentSpn, @NonNull LinearLayout llLayStepBehindSpn,
      @NonNull LinearLayout llLayStepFrontSpn, @NonNull LinearLayout llLayStepSpellSpn,
      @NonNull TextView tvLayStepAccentSpn, @NonNull TextView tvLayStepBehindSpn,
      @NonNull TextView tvLayStepFrontSpn, @NonNull TextView tvLayStepSpellSpn,
      @NonNull TextView tvLayStepTitle, @NonNull View vLayStepLine) {
    this.rootView = rootView;
    this.llLayStepAccentSpn = llLayStepAccentSpn;
    this.llLayStepBehindSpn = llLayStepBehindSpn;
    this.llLayStepFrontSpn = llLayStepFrontSpn;
    this.llLayStepSpellSpn = llLayStepSpellSpn;
    this.tvLayStepAccentSpn = tvLayStepAccentSpn;
    this.tvLayStepBehindSpn = tvLayStepBehindSpn;
    this.tvLayStepFrontSpn = tvLayStepFrontSpn;
    this.tvLayStepSpellSpn = tvLayStepSpellSpn;
    this.tvLayStepTitle = tvLayStepTitle;
    this.vLayStepLine = vLayStepLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the layout's root, not one of its children, because it is both searched and
   * cast to ConstraintLayout.
   */
  @NonNull
  public static StepItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    // Each break leaves the block with id set to the lookup that returned null, skipping every
    // later lookup and the constructor.
    missingId: {
      id = R.id.llLayStepAccentSpn;
      LinearLayout llLayStepAccentSpn = ViewBindings.findChildViewById(rootView, id);
      if (llLayStepAccentSpn == null) {
        break missingId;
      }

      id = R.id.llLayStepBehindSpn;
      LinearLayout llLayStepBehindSpn = ViewBindings.findChildViewById(rootView, id);
      if (llLayStepBehindSpn == null) {
        break missingId;
      }

      id = R.id.llLayStepFrontSpn;
      LinearLayout llLayStepFrontSpn = ViewBindings.findChildViewById(rootView, id);
      if (llLayStepFrontSpn == null) {
        break missingId;
      }

      id = R.id.llLayStepSpellSpn;
      LinearLayout llLayStepSpellSpn = ViewBindings.findChildViewById(rootView, id);
      if (llLayStepSpellSpn == null) {
        break missingId;
      }

      id = R.id.tvLayStepAccentSpn;
      TextView tvLayStepAccentSpn = ViewBindings.findChildViewById(rootView, id);
      if (tvLayStepAccentSpn == null) {
        break missingId;
      }

      id = R.id.tvLayStepBehindSpn;
      TextView tvLayStepBehindSpn = ViewBindings.findChildViewById(rootView, id);
      if (tvLayStepBehindSpn == null) {
        break missingId;
      }

      id = R.id.tvLayStepFrontSpn;
      TextView tvLayStepFrontSpn = ViewBindings.findChildViewById(rootView, id);
      if (tvLayStepFrontSpn == null) {
        break missingId;
      }

      id = R.id.tvLayStepSpellSpn;
      TextView tvLayStepSpellSpn = ViewBindings.findChildViewById(rootView, id);
      if (tvLayStepSpellSpn == null) {
        break missingId;
      }

      // For example, if all eight Spn views are found but tvLayStepTitle is absent, the break here
      // leaves id as R.id.tvLayStepTitle and vLayStepLine is never searched.
      id = R.id.tvLayStepTitle;
      TextView tvLayStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLayStepTitle == null) {
        break missingId;
      }

      id = R.id.vLayStepLine;
      View vLayStepLine = ViewBindings.findChildViewById(rootView, id);
      if (vLayStepLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and this can
      // happen only after all ten children were found.
      return new StepItemBinding((ConstraintLayout) rootView, llLayStepAccentSpn,
          llLayStepBehindSpn, llLayStepFrontSpn, llLayStepSpellSpn, tvLayStepAccentSpn,
          tvLayStepBehindSpn, tvLayStepFrontSpn, tvLayStepSpellSpn, tvLayStepTitle, vLayStepLine);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
