/*
 * Holds typed, final references to the thirty views of the bottomsheet_letiner_box layout below a
 * LinearLayout root. inflate builds the tree and calls bind. bind looks each view up by id in a
 * fixed order, nine ProgressBars, then svStat, then eighteen TextViews, then two plain Views, and
 * builds the binding only when every lookup succeeds. The first lookup that finds nothing ends
 * bind with a NullPointerException naming that id. Every ProgressBar name has a matching TextView
 * and a TextView ending in Count with the same suffix, and all three are looked up and stored
 * independently.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

public final class LeitnerBoxSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view with id vLeitnerBoxHandler; the field name does not match that id.
   */
  @NonNull
  public final View boxHandlerView;

  /**
   * Filled from the view with id vLeitnerBox; the field name does not match that id.
   */
  @NonNull
  public final View boxView;

  /**
   * First of nine ProgressBar fields. Each is found by an id equal to its own name, and bind
   * checks that id before any other.
   */
  @NonNull
  public final ProgressBar pbLeitnerBoxArchive;

  @NonNull
  public final ProgressBar pbLeitnerBoxCate;

  @NonNull
  public final ProgressBar pbLeitnerBoxMean;

  @NonNull
  public final ProgressBar pbLeitnerBoxPattern;

  @NonNull
  public final ProgressBar pbLeitnerBoxShow;

  @NonNull
  public final ProgressBar pbLeitnerBoxTiming;

  @NonNull
  public final ProgressBar pbLeitnerBoxTotal;

  @NonNull
  public final ProgressBar pbLeitnerBoxTrainable;

  @NonNull
  public final ProgressBar pbLeitnerBoxVip;

  /**
   * Found by id svStat and looked up tenth, after all the ProgressBars, so a missing svStat is
   * reported only if every ProgressBar was found.
   */
  @NonNull
  public final NestedScrollView svStat;

  /**
   * First of eighteen TextView fields, in label and Count pairs; each is found by an id equal to
   * its own name.
   */
  @NonNull
  public final TextView tvLeitnerBoxArchive;

  @NonNull
  public final TextView tvLeitnerBoxArchiveCount;

  @NonNull
  public final TextView tvLeitnerBoxCate;

  @NonNull
  public final TextView tvLeitnerBoxCateCount;

  @NonNull
  public final TextView tvLeitnerBoxMean;

  @NonNull
  public final TextView tvLeitnerBoxMeanCount;

  @NonNull
  public final TextView tvLeitnerBoxPattern;

  @NonNull
  public final TextView tvLeitnerBoxPatternCount;

  @NonNull
  public final TextView tvLeitnerBoxShow;

  @NonNull
  public final TextView tvLeitnerBoxShowCount;

  @NonNull
  public final TextView tvLeitnerBoxTiming;

  @NonNull
  public final TextView tvLeitnerBoxTimingCount;

  @NonNull
  public final TextView tvLeitnerBoxTotal;

  @NonNull
  public final TextView tvLeitnerBoxTotalCount;

  @NonNull
  public final TextView tvLeitnerBoxTrainable;

  @NonNull
  public final TextView tvLeitnerBoxTrainableCount;

  @NonNull
  public final TextView tvLeitnerBoxVip;

  @NonNull
  public final TextView tvLeitnerBoxVipCount;

  /**
   * The parameter order differs from the field order: the ProgressBars come first, then svStat and
   * the TextViews, and boxView and boxHandlerView come last. A direct caller must follow this
   * order. It only stores the references and checks none of them.
   */
  public LeitnerBoxSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbLeitnerBoxArchive, @NonNull ProgressBar pbLeitnerBoxCate,
      @NonNull ProgressBar pbLeitnerBoxMean, @NonNull ProgressBar pbLeitnerBoxPattern,
      @NonNull ProgressBar pbLeitnerBoxShow, @NonNull ProgressBar pbLeitnerBoxTiming,
      @NonNull ProgressBar pbLeitnerBoxTotal, @NonNull ProgressBar pbLeitnerBoxTrainable,
      @NonNull ProgressBar pbLeitnerBoxVip, @NonNull NestedScrollView svStat,
      @NonNull TextView tvLeitnerBoxArchive, @NonNull TextView tvLeitnerBoxArchiveCount,
      @NonNull TextView tvLeitnerBoxCate, @NonNull TextView tvLeitnerBoxCateCount,
      @NonNull TextView tvLeitnerBoxMean, @NonNull TextView tvLeitnerBoxMeanCount,
      @NonNull TextView tvLeitnerBoxPattern, @NonNull TextView tvLeitnerBoxPatternCount,
      @NonNull TextView tvLeitnerBoxShow, @NonNull TextView tvLeitnerBoxShowCount,
      @NonNull TextView tvLeitnerBoxTiming, @NonNull TextView tvLeitnerBoxTimingCount,
      @NonNull TextView tvLeitnerBoxTotal, @NonNull TextView tvLeitnerBoxTotalCount,
      @NonNull TextView tvLeitnerBoxTrainable, @NonNull TextView tvLeitnerBoxTrainableCount,
      @NonNull TextView tvLeitnerBoxVip, @NonNull TextView tvLeitnerBoxVipCount,
      @NonNull View boxView, @NonNull View boxHandlerView) {
    this.rootView = rootView;
    // boxHandlerView is the final constructor argument and boxView the one before it. Both are
    // typed View, so swapping them in a call still compiles and silently exchanges the two fields.
    this.boxHandlerView = boxHandlerView;
    this.boxView = boxView;
    this.pbLeitnerBoxArchive = pbLeitnerBoxArchive;
    this.pbLeitnerBoxCate = pbLeitnerBoxCate;
    this.pbLeitnerBoxMean = pbLeitnerBoxMean;
    this.pbLeitnerBoxPattern = pbLeitnerBoxPattern;
    this.pbLeitnerBoxShow = pbLeitnerBoxShow;
    this.pbLeitnerBoxTiming = pbLeitnerBoxTiming;
    this.pbLeitnerBoxTotal = pbLeitnerBoxTotal;
    this.pbLeitnerBoxTrainable = pbLeitnerBoxTrainable;
    this.pbLeitnerBoxVip = pbLeitnerBoxVip;
    this.svStat = svStat;
    this.tvLeitnerBoxArchive = tvLeitnerBoxArchive;
    this.tvLeitnerBoxArchiveCount = tvLeitnerBoxArchiveCount;
    this.tvLeitnerBoxCate = tvLeitnerBoxCate;
    this.tvLeitnerBoxCateCount = tvLeitnerBoxCateCount;
    this.tvLeitnerBoxMean = tvLeitnerBoxMean;
    this.tvLeitnerBoxMeanCount = tvLeitnerBoxMeanCount;
    this.tvLeitnerBoxPattern = tvLeitnerBoxPattern;
    this.tvLeitnerBoxPatternCount = tvLeitnerBoxPatternCount;
    this.tvLeitnerBoxShow = tvLeitnerBoxShow;
    this.tvLeitnerBoxShowCount = tvLeitnerBoxShowCount;
    this.tvLeitnerBoxTiming = tvLeitnerBoxTiming;
    this.tvLeitnerBoxTimingCount = tvLeitnerBoxTimingCount;
    this.tvLeitnerBoxTotal = tvLeitnerBoxTotal;
    this.tvLeitnerBoxTotalCount = tvLeitnerBoxTotalCount;
    this.tvLeitnerBoxTrainable = tvLeitnerBoxTrainable;
    this.tvLeitnerBoxTrainableCount = tvLeitnerBoxTrainableCount;
    this.tvLeitnerBoxVip = tvLeitnerBoxVip;
    this.tvLeitnerBoxVipCount = tvLeitnerBoxVipCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from the inflated root.
    return rootView;
  }

  @NonNull
  public static LeitnerBoxSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeitnerBoxSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true; parent only supplies
    // layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.bottomsheet_letiner_box, parent, false);
    if (attachToParent) {
      // Dereferences parent directly, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeitnerBoxSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each missing view breaks out of this labeled block with id still holding the failed lookup.
    // Example: if svStat is absent, the nine ProgressBar lookups succeed, the tenth finds nothing,
    // and the exception names svStat. None of the later TextView lookups run, so only the first
    // gap is ever reported.
    missingId: {
      id = R.id.pbLeitnerBoxArchive;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself. The
      // result is cast to ProgressBar on assignment, so a view of another class at this id throws
      // ClassCastException instead of reaching the missing-id report.
      ProgressBar pbLeitnerBoxArchive = ViewBindings.findChildViewById(rootView, id);
      if (pbLeitnerBoxArchive == null) {
        break missingId;
      }

      id = R.id.pbLeitnerBoxCate;
      ProgressBar pbLeitnerBoxCate = ViewBindings.findChildViewById(rootView, id);
      if (pbLeitnerBoxCate == null) {
        break missingId;
      }

      id = R.id.pbLeitnerBoxMean;
      ProgressBar pbLeitnerBoxMean = ViewBindings.findChildViewById(rootView, id);
      if (pbLeitnerBoxMean == null) {
        break missingId;
      }

      id = R.id.pbLeitnerBoxPattern;
      ProgressBar pbLeitnerBoxPattern = ViewBindings.findChildViewById(rootView, id);
      if (pbLeitnerBoxPattern == null) {
        break missingId;
      }

      id = R.id.pbLeitnerBoxShow;
      ProgressBar pbLeitnerBoxShow = ViewBindings.findChildViewById(rootView, id);
      if (pbLeitnerBoxShow == null) {
        break missingId;
      }

      id = R.id.pbLeitnerBoxTiming;
      ProgressBar pbLeitnerBoxTiming = ViewBindings.findChildViewById(rootView, id);
      if (pbLeitnerBoxTiming == null) {
        break missingId;
      }

      id = R.id.pbLeitnerBoxTotal;
      ProgressBar pbLeitnerBoxTotal = ViewBindings.findChildViewById(rootView, id);
      if (pbLeitnerBoxTotal == null) {
        break missingId;
      }

      id = R.id.pbLeitnerBoxTrainable;
      ProgressBar pbLeitnerBoxTrainable = ViewBindings.findChildViewById(rootView, id);
      if (pbLeitnerBoxTrainable == null) {
        break missingId;
      }

      id = R.id.pbLeitnerBoxVip;
      ProgressBar pbLeitnerBoxVip = ViewBindings.findChildViewById(rootView, id);
      if (pbLeitnerBoxVip == null) {
        break missingId;
      }

      id = R.id.svStat;
      NestedScrollView svStat = ViewBindings.findChildViewById(rootView, id);
      if (svStat == null) {
        break missingId;
      }

      id = R.id.tvLeitnerBoxArchive;
      TextView tvLeitnerBoxArchive = ViewBindings.findChildViewById(rootView, id);
      if (tvLeitnerBoxArchive == null) {
        break missingId;
      }

      id = R.id.tvLeitnerBoxArchiveCount;
      TextView tvLeitnerBoxArchiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeitnerBoxArchiveCount == null) {
        break missingId;
      }

      id = R.id.tvLeitnerBoxCate;
      TextView tvLeitnerBoxCate = ViewBindings.findChildViewById(rootView, id);
      if (tvLeitnerBoxCate == null) {
        break missingId;
      }

      id = R.id.tvLeitnerBoxCateCount;
      TextView tvLeitnerBoxCateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeitnerBoxCateCount == null) {
        break missingId;
      }

      id = R.id.tvLeitnerBoxMean;
      TextView tvLeitnerBoxMean = ViewBindings.findChildViewById(rootView, id);
      if (tvLeitnerBoxMean == null) {
        break missingId;
      }

      id = R.id.tvLeitnerBoxMeanCount;
      TextView tvLeitnerBoxMeanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeitnerBoxMeanCount == null) {
        break missingId;
      }

      id = R.id.tvLeitnerBoxPattern;
      TextView tvLeitnerBoxPattern = ViewBindings.findChildViewById(rootView, id);
      if (tvLeitnerBoxPattern == null) {
        break missingId;
      }

      id = R.id.tvLeitnerBoxPatternCount;
      TextView tvLeitnerBoxPatternCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeitnerBoxPatternCount == null) {
        break missingId;
      }

      id = R.id.tvLeitnerBoxShow;
      TextView tvLeitnerBoxShow = ViewBindings.findChildViewById(rootView, id);
      if (tvLeitnerBoxShow == null) {
        break missingId;
      }

      id = R.id.tvLeitnerBoxShowCount;
      TextView tvLeitnerBoxShowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeitnerBoxShowCount == null) {
        break missingId;
      }

      id = R.id.tvLeitnerBoxTiming;
      TextView tvLeitnerBoxTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvLeitnerBoxTiming == null) {
        break missingId;
      }

      id = R.id.tvLeitnerBoxTimingCount;
      TextView tvLeitnerBoxTimingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeitnerBoxTimingCount == null) {
        break missingId;
      }

      id = R.id.tvLeitnerBoxTotal;
      TextView tvLeitnerBoxTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLeitnerBoxTotal == null) {
        break missingId;
      }

      id = R.id.tvLeitnerBoxTotalCount;
      TextView tvLeitnerBoxTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeitnerBoxTotalCount == null) {
        break missingId;
      }

      id = R.id.tvLeitnerBoxTrainable;
      TextView tvLeitnerBoxTrainable = ViewBindings.findChildViewById(rootView, id);
      if (tvLeitnerBoxTrainable == null) {
        break missingId;
      }

      id = R.id.tvLeitnerBoxTrainableCount;
      TextView tvLeitnerBoxTrainableCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeitnerBoxTrainableCount == null) {
        break missingId;
      }

      id = R.id.tvLeitnerBoxVip;
      TextView tvLeitnerBoxVip = ViewBindings.findChildViewById(rootView, id);
      if (tvLeitnerBoxVip == null) {
        break missingId;
      }

      id = R.id.tvLeitnerBoxVipCount;
      TextView tvLeitnerBoxVipCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeitnerBoxVipCount == null) {
        break missingId;
      }

      // The id vLeitnerBox is stored in the local and field boxView, so the id name and the field
      // name differ here.
      id = R.id.vLeitnerBox;
      View boxView = ViewBindings.findChildViewById(rootView, id);
      if (boxView == null) {
        break missingId;
      }

      // The id vLeitnerBoxHandler is stored in boxHandlerView; this is the last of the thirty
      // lookups.
      id = R.id.vLeitnerBoxHandler;
      View boxHandlerView = ViewBindings.findChildViewById(rootView, id);
      if (boxHandlerView == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, with boxView before boxHandlerView. The cast
      // to LinearLayout runs only after all lookups pass and throws ClassCastException if the root
      // has another class.
      return new LeitnerBoxSheetBinding((LinearLayout) rootView,
          pbLeitnerBoxArchive, pbLeitnerBoxCate, pbLeitnerBoxMean, pbLeitnerBoxPattern,
          pbLeitnerBoxShow, pbLeitnerBoxTiming, pbLeitnerBoxTotal, pbLeitnerBoxTrainable,
          pbLeitnerBoxVip, svStat, tvLeitnerBoxArchive, tvLeitnerBoxArchiveCount, tvLeitnerBoxCate,
          tvLeitnerBoxCateCount, tvLeitnerBoxMean, tvLeitnerBoxMeanCount, tvLeitnerBoxPattern,
          tvLeitnerBoxPatternCount, tvLeitnerBoxShow, tvLeitnerBoxShowCount, tvLeitnerBoxTiming,
          tvLeitnerBoxTimingCount, tvLeitnerBoxTotal, tvLeitnerBoxTotalCount, tvLeitnerBoxTrainable,
          tvLeitnerBoxTrainableCount, tvLeitnerBoxVip, tvLeitnerBoxVipCount, boxView,
          boxHandlerView);
    }
    // getResourceName turns the numeric id into its full name, so the message identifies the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
