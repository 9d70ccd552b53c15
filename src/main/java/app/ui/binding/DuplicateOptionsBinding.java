/*
 * Wraps an already inflated view tree as one object that holds a typed reference to each of its
 * named child views, so callers can reach those views without looking them up by id themselves.
 * The static bind method does all the lookups against a given root and, only when every view is
 * found, passes them to the constructor, which stores them in final fields. The result holds ten
 * check boxes, nine ImageTextView fields, an ExpandableLayout, an ImageView and two TextViews,
 * together with the ConstraintLayout root that getRoot returns. If any one view is absent, bind
 * creates no object and throws an exception naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import net.cachapa.expandablelayout.ExpandableLayout;

import soldalix.utils.library.ImageTextView;

public final class DuplicateOptionsBinding implements ViewBinding {
  /**
   * The root that bind was given, cast to ConstraintLayout; every other field is a view found
   * beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The ten check box fields are set once in the constructor and never reassigned, so each keeps
   * pointing at the same view for the life of this object.
   */
  @NonNull
  public final AppCompatCheckBox cbDupBehind;

  @NonNull
  public final AppCompatCheckBox cbDupDesc;

  @NonNull
  public final AppCompatCheckBox cbDupDisplay;

  @NonNull
  public final AppCompatCheckBox cbDupExample;

  @NonNull
  public final AppCompatCheckBox cbDupMain;

  @NonNull
  public final AppCompatCheckBox cbDupMedia;

  @NonNull
  public final AppCompatCheckBox cbDupPhonetic;

  @NonNull
  public final AppCompatCheckBox cbDupRelate;

  @NonNull
  public final AppCompatCheckBox cbDupSort;

  @NonNull
  public final AppCompatCheckBox cbDupStats;

  /**
   * Stored with the exact type from the layout, so callers can use ExpandableLayout methods
   * without casting.
   */
  @NonNull
  public final ExpandableLayout elDupMain;

  @NonNull
  public final ImageView ivDupMore;

  /**
   * The nine fields ending in Spn are ImageTextView instances and are looked up the same way as
   * the check boxes.
   */
  @NonNull
  public final ImageTextView tvDupBehindSpn;

  @NonNull
  public final ImageTextView tvDupDescSpn;

  @NonNull
  public final ImageTextView tvDupDisplaySpn;

  @NonNull
  public final ImageTextView tvDupExampleSpn;

  @NonNull
  public final ImageTextView tvDupMediaSpn;

  @NonNull
  public final ImageTextView tvDupPhoneticSpn;

  @NonNull
  public final ImageTextView tvDupRelateSpn;

  @NonNull
  public final ImageTextView tvDupSortSpn;

  @NonNull
  public final ImageTextView tvDupStatsSpn;

  /**
   * The two TextView fields are the last views bind looks up, so a missing one is reported only
   * after all earlier lookups succeed.
   */
  @NonNull
  public final TextView tvDupTip;

  @NonNull
  public final TextView tvDupTipContinue;

  /**
   * Copies each argument into its field without checking it; the NonNull annotations state the
   * contract but do not enforce it at run time, and it is bind's null checks that make sure every
   * argument is present.
   */
  public DuplicateOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbDupBehind, @NonNull AppCompatCheckBox cbDupDesc,
      @NonNull AppCompatCheckBox cbDupDisplay, @NonNull AppCompatCheckBox cbDupExample,
      @NonNull AppCompatCheckBox cbDupMain, @NonNull AppCompatCheckBox cbDupMedia,
      @NonNull AppCompatCheckBox cbDupPhonetic, @NonNull AppCompatCheckBox cbDupRelate,
      @NonNull AppCompatCheckBox cbDupSort, @NonNull AppCompatCheckBox cbDupStats,
      @NonNull ExpandableLayout elDupMain, @NonNull ImageView ivDupMore,
      @NonNull ImageTextView tvDupBehindSpn, @NonNull ImageTextView tvDupDescSpn,
      @NonNull ImageTextView tvDupDisplaySpn, @NonNull ImageTextView tvDupExampleSpn,
      @NonNull ImageTextView tvDupMediaSpn, @NonNull ImageTextView tvDupPhoneticSpn,
      @NonNull ImageTextView tvDupRelateSpn, @NonNull ImageTextView tvDupSortSpn,
      @NonNull ImageTextView tvDupStatsSpn, @NonNull TextView tvDupTip,
      @NonNull TextView tvDupTipContinue) {
    this.rootView = rootView;
    this.cbDupBehind = cbDupBehind;
    this.cbDupDesc = cbDupDesc;
    this.cbDupDisplay = cbDupDisplay;
    this.cbDupExample = cbDupExample;
    this.cbDupMain = cbDupMain;
    this.cbDupMedia = cbDupMedia;
    this.cbDupPhonetic = cbDupPhonetic;
    this.cbDupRelate = cbDupRelate;
    this.cbDupSort = cbDupSort;
    this.cbDupStats = cbDupStats;
    this.elDupMain = elDupMain;
    this.ivDupMore = ivDupMore;
    this.tvDupBehindSpn = tvDupBehindSpn;
    this.tvDupDescSpn = tvDupDescSpn;
    this.tvDupDisplaySpn = tvDupDisplaySpn;
    this.tvDupExampleSpn = tvDupExampleSpn;
    this.tvDupMediaSpn = tvDupMediaSpn;
    this.tvDupPhoneticSpn = tvDupPhoneticSpn;
    this.tvDupRelateSpn = tvDupRelateSpn;
    this.tvDupSortSpn = tvDupSortSpn;
    this.tvDupStatsSpn = tvDupStatsSpn;
    this.tvDupTip = tvDupTip;
    this.tvDupTipContinue = tvDupTipContinue;
  }

  /**
   * Meets the ViewBinding interface by returning the stored root with its narrower
   * ConstraintLayout type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves every child view under rootView and wraps them, or fails. A lookup that returns null
   * leaves the labeled block early and falls through to the throw, so no object exists with a null
   * field.
   */
  @NonNull
  public static DuplicateOptionsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // The label exists only so that any failed lookup can skip the return with a single break and
    // reach the shared error code below.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if cbDupBehind and
      // cbDupDesc are found but cbDupDisplay is not, id still holds R.id.cbDupDisplay when the
      // break runs, and that is the name reported.
      id = R.id.cbDupBehind;
      AppCompatCheckBox cbDupBehind = ViewBindings.findChildViewById(rootView, id);
      if (cbDupBehind == null) {
        break missingId;
      }

      id = R.id.cbDupDesc;
      AppCompatCheckBox cbDupDesc = ViewBindings.findChildViewById(rootView, id);
      if (cbDupDesc == null) {
        break missingId;
      }

      id = R.id.cbDupDisplay;
      AppCompatCheckBox cbDupDisplay = ViewBindings.findChildViewById(rootView, id);
      if (cbDupDisplay == null) {
        break missingId;
      }

      id = R.id.cbDupExample;
      AppCompatCheckBox cbDupExample = ViewBindings.findChildViewById(rootView, id);
      if (cbDupExample == null) {
        break missingId;
      }

      id = R.id.cbDupMain;
      AppCompatCheckBox cbDupMain = ViewBindings.findChildViewById(rootView, id);
      if (cbDupMain == null) {
        break missingId;
      }

      id = R.id.cbDupMedia;
      AppCompatCheckBox cbDupMedia = ViewBindings.findChildViewById(rootView, id);
      if (cbDupMedia == null) {
        break missingId;
      }

      id = R.id.cbDupPhonetic;
      AppCompatCheckBox cbDupPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (cbDupPhonetic == null) {
        break missingId;
      }

      id = R.id.cbDupRelate;
      AppCompatCheckBox cbDupRelate = ViewBindings.findChildViewById(rootView, id);
      if (cbDupRelate == null) {
        break missingId;
      }

      id = R.id.cbDupSort;
      AppCompatCheckBox cbDupSort = ViewBindings.findChildViewById(rootView, id);
      if (cbDupSort == null) {
        break missingId;
      }

      id = R.id.cbDupStats;
      AppCompatCheckBox cbDupStats = ViewBindings.findChildViewById(rootView, id);
      if (cbDupStats == null) {
        break missingId;
      }

      // From here the lookups move from check boxes to the other view types; the pattern is
      // unchanged, and only the declared local type differs.
      id = R.id.elDupMain;
      ExpandableLayout elDupMain = ViewBindings.findChildViewById(rootView, id);
      if (elDupMain == null) {
        break missingId;
      }

      id = R.id.ivDupMore;
      ImageView ivDupMore = ViewBindings.findChildViewById(rootView, id);
      if (ivDupMore == null) {
        break missingId;
      }

      id = R.id.tvDupBehindSpn;
      ImageTextView tvDupBehindSpn = ViewBindings.findChildViewById(rootView, id);
      if (tvDupBehindSpn == null) {
        break missingId;
      }

      id = R.id.tvDupDescSpn;
      ImageTextView tvDupDescSpn = ViewBindings.findChildViewById(rootView, id);
      if (tvDupDescSpn == null) {
        break missingId;
      }

      id = R.id.tvDupDisplaySpn;
      ImageTextView tvDupDisplaySpn = ViewBindings.findChildViewById(rootView, id);
      if (tvDupDisplaySpn == null) {
        break missingId;
      }

      id = R.id.tvDupExampleSpn;
      ImageTextView tvDupExampleSpn = ViewBindings.findChildViewById(rootView, id);
      if (tvDupExampleSpn == null) {
        break missingId;
      }

      id = R.id.tvDupMediaSpn;
      ImageTextView tvDupMediaSpn = ViewBindings.findChildViewById(rootView, id);
      if (tvDupMediaSpn == null) {
        break missingId;
      }

      id = R.id.tvDupPhoneticSpn;
      ImageTextView tvDupPhoneticSpn = ViewBindings.findChildViewById(rootView, id);
      if (tvDupPhoneticSpn == null) {
        break missingId;
      }

      id = R.id.tvDupRelateSpn;
      ImageTextView tvDupRelateSpn = ViewBindings.findChildViewById(rootView, id);
      if (tvDupRelateSpn == null) {
        break missingId;
      }

      id = R.id.tvDupSortSpn;
      ImageTextView tvDupSortSpn = ViewBindings.findChildViewById(rootView, id);
      if (tvDupSortSpn == null) {
        break missingId;
      }

      id = R.id.tvDupStatsSpn;
      ImageTextView tvDupStatsSpn = ViewBindings.findChildViewById(rootView, id);
      if (tvDupStatsSpn == null) {
        break missingId;
      }

      id = R.id.tvDupTip;
      TextView tvDupTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDupTip == null) {
        break missingId;
      }

      id = R.id.tvDupTipContinue;
      TextView tvDupTipContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvDupTipContinue == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed. The cast throws a ClassCastException
      // if rootView is not a ConstraintLayout, and because it comes last, that check happens only
      // once every child view is found.
      return new DuplicateOptionsBinding((ConstraintLayout) rootView, cbDupBehind, cbDupDesc,
          cbDupDisplay, cbDupExample, cbDupMain, cbDupMedia, cbDupPhonetic, cbDupRelate, cbDupSort,
          cbDupStats, elDupMain, ivDupMore, tvDupBehindSpn, tvDupDescSpn, tvDupDisplaySpn,
          tvDupExampleSpn, tvDupMediaSpn, tvDupPhoneticSpn, tvDupRelateSpn, tvDupSortSpn,
          tvDupStatsSpn, tvDupTip, tvDupTipContinue);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, so the message
    // identifies the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for a required view that is absent from the tree, and no
    // partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
