/*
 * Binds the bottomsheet_target layout: a CoordinatorLayout root with twenty-three required child
 * views, made up of six ExpandableLayouts, two EditTexts, seven LinearLayouts, three
 * SwitchCompats, a ButtonProgress, an ImageTextView, two TextViews and one plain View. inflate
 * creates the tree and passes it to bind. bind checks every id in declaration order and either
 * builds the binding or throws for the first absent id. Callers then use the final fields
 * directly, and getRoot gives the view to place on screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import net.cachapa.expandablelayout.ExpandableLayout;

import soldalix.utils.library.ButtonProgress;
import soldalix.utils.library.ImageTextView;

public final class BottomSheetTargetBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to CoordinatorLayout; getRoot returns it.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * First of six ExpandableLayout fields; each must exist under the root for bind to succeed.
   */
  @NonNull
  public final ExpandableLayout elTargetAlert;

  @NonNull
  public final ExpandableLayout elTargetAverage;

  @NonNull
  public final ExpandableLayout elTargetCount;

  @NonNull
  public final ExpandableLayout elTargetLeft;

  @NonNull
  public final ExpandableLayout elTargetPeriod;

  @NonNull
  public final ExpandableLayout elTargetWaiver;

  /**
   * Two EditText fields follow, for this id and etTargetWaiverDays.
   */
  @NonNull
  public final EditText etTargetCount;

  @NonNull
  public final EditText etTargetWaiverDays;

  /**
   * First of seven LinearLayout fields, including llTargetOptions, which has no matching
   * ExpandableLayout field.
   */
  @NonNull
  public final LinearLayout llTargetAlert;

  @NonNull
  public final LinearLayout llTargetAverage;

  @NonNull
  public final LinearLayout llTargetCount;

  @NonNull
  public final LinearLayout llTargetLeft;

  @NonNull
  public final LinearLayout llTargetOptions;

  @NonNull
  public final LinearLayout llTargetPeriod;

  @NonNull
  public final LinearLayout llTargetWaiver;

  /**
   * Three SwitchCompat fields, for the alert, average and left ids; there is no switch field for
   * count, period or waiver.
   */
  @NonNull
  public final SwitchCompat swTargetAlert;

  @NonNull
  public final SwitchCompat swTargetAverage;

  @NonNull
  public final SwitchCompat swTargetLeft;

  /**
   * A ButtonProgress, so the lookup for its id must find that exact class or the assignment in
   * bind fails.
   */
  @NonNull
  public final ButtonProgress tvTargetAccept;

  @NonNull
  public final TextView tvTargetCompute;

  /**
   * An ImageTextView rather than a plain TextView, so a TextView with this id in the layout would
   * fail the cast in bind.
   */
  @NonNull
  public final ImageTextView tvTargetPeriodSpn;

  @NonNull
  public final TextView tvTargetTitle;

  /**
   * Typed as plain View, so bind accepts a view of any class that carries this id.
   */
  @NonNull
  public final View vTargetHandler;

  /**
   * Assigns all twenty-three references in parameter order and checks none of them; callers must
   * keep that order, because many parameters share a type and a swap would still compile.
   */
  public BottomSheetTargetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExpandableLayout elTargetAlert, @NonNull ExpandableLayout elTargetAverage,
      @NonNull ExpandableLayout elTargetCount, @NonNull ExpandableLayout elTargetLeft,
      @NonNull ExpandableLayout elTargetPeriod, @NonNull ExpandableLayout elTargetWaiver,
      @NonNull EditText etTargetCount, @NonNull EditText etTargetWaiverDays,
      @NonNull LinearLayout llTargetAlert, @NonNull LinearLayout llTargetAverage,
      @NonNull LinearLayout llTargetCount, @NonNull LinearLayout llTargetLeft,
      @NonNull LinearLayout llTargetOptions, @NonNull LinearLayout llTargetPeriod,
      @NonNull LinearLayout llTargetWaiver, @NonNull SwitchCompat swTargetAlert,
      @NonNull SwitchCompat swTargetAverage, @NonNull SwitchCompat swTargetLeft,
      @NonNull ButtonProgress tvTargetAccept, @NonNull TextView tvTargetCompute,
      @NonNull ImageTextView tvTargetPeriodSpn, @NonNull TextView tvTargetTitle,
      @NonNull View vTargetHandler) {
    this.rootView = rootView;
    this.elTargetAlert = elTargetAlert;
    this.elTargetAverage = elTargetAverage;
    this.elTargetCount = elTargetCount;
    this.elTargetLeft = elTargetLeft;
    this.elTargetPeriod = elTargetPeriod;
    this.elTargetWaiver = elTargetWaiver;
    this.etTargetCount = etTargetCount;
    this.etTargetWaiverDays = etTargetWaiverDays;
    this.llTargetAlert = llTargetAlert;
    this.llTargetAverage = llTargetAverage;
    this.llTargetCount = llTargetCount;
    this.llTargetLeft = llTargetLeft;
    this.llTargetOptions = llTargetOptions;
    this.llTargetPeriod = llTargetPeriod;
    this.llTargetWaiver = llTargetWaiver;
    this.swTargetAlert = swTargetAlert;
    this.swTargetAverage = swTargetAverage;
    this.swTargetLeft = swTargetLeft;
    this.tvTargetAccept = tvTargetAccept;
    this.tvTargetCompute = tvTargetCompute;
    this.tvTargetPeriodSpn = tvTargetPeriodSpn;
    this.tvTargetTitle = tvTargetTitle;
    this.vTargetHandler = vTargetHandler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.bottomsheet_target, parent, false);
    // Attaching here needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTargetBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    // The label lets each failed lookup leave the block with id still set, so the code after it
    // knows which id failed.
    missingId: {
      // The checks run in the same order as the fields; if elTargetCount and swTargetLeft are both
      // absent, the error names elTargetCount.
      id = R.id.elTargetAlert;
      ExpandableLayout elTargetAlert = ViewBindings.findChildViewById(rootView, id);
      if (elTargetAlert == null) {
        break missingId;
      }

      id = R.id.elTargetAverage;
      ExpandableLayout elTargetAverage = ViewBindings.findChildViewById(rootView, id);
      if (elTargetAverage == null) {
        break missingId;
      }

      id = R.id.elTargetCount;
      ExpandableLayout elTargetCount = ViewBindings.findChildViewById(rootView, id);
      if (elTargetCount == null) {
        break missingId;
      }

      id = R.id.elTargetLeft;
      ExpandableLayout elTargetLeft = ViewBindings.findChildViewById(rootView, id);
      if (elTargetLeft == null) {
        break missingId;
      }

      id = R.id.elTargetPeriod;
      ExpandableLayout elTargetPeriod = ViewBindings.findChildViewById(rootView, id);
      if (elTargetPeriod == null) {
        break missingId;
      }

      id = R.id.elTargetWaiver;
      ExpandableLayout elTargetWaiver = ViewBindings.findChildViewById(rootView, id);
      if (elTargetWaiver == null) {
        break missingId;
      }

      id = R.id.etTargetCount;
      EditText etTargetCount = ViewBindings.findChildViewById(rootView, id);
      if (etTargetCount == null) {
        break missingId;
      }

      id = R.id.etTargetWaiverDays;
      EditText etTargetWaiverDays = ViewBindings.findChildViewById(rootView, id);
      if (etTargetWaiverDays == null) {
        break missingId;
      }

      id = R.id.llTargetAlert;
      LinearLayout llTargetAlert = ViewBindings.findChildViewById(rootView, id);
      if (llTargetAlert == null) {
        break missingId;
      }

      id = R.id.llTargetAverage;
      LinearLayout llTargetAverage = ViewBindings.findChildViewById(rootView, id);
      if (llTargetAverage == null) {
        break missingId;
      }

      id = R.id.llTargetCount;
      LinearLayout llTargetCount = ViewBindings.findChildViewById(rootView, id);
      if (llTargetCount == null) {
        break missingId;
      }

      id = R.id.llTargetLeft;
      LinearLayout llTargetLeft = ViewBindings.findChildViewById(rootView, id);
      if (llTargetLeft == null) {
        break missingId;
      }

      id = R.id.llTargetOptions;
      LinearLayout llTargetOptions = ViewBindings.findChildViewById(rootView, id);
      if (llTargetOptions == null) {
        break missingId;
      }

      id = R.id.llTargetPeriod;
      LinearLayout llTargetPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llTargetPeriod == null) {
        break missingId;
      }

      id = R.id.llTargetWaiver;
      LinearLayout llTargetWaiver = ViewBindings.findChildViewById(rootView, id);
      if (llTargetWaiver == null) {
        break missingId;
      }

      // A generic lookup is cast at assignment, so a view with this id that is not a SwitchCompat
      // throws ClassCastException here rather than the missing-view error.
      id = R.id.swTargetAlert;
      SwitchCompat swTargetAlert = ViewBindings.findChildViewById(rootView, id);
      if (swTargetAlert == null) {
        break missingId;
      }

      id = R.id.swTargetAverage;
      SwitchCompat swTargetAverage = ViewBindings.findChildViewById(rootView, id);
      if (swTargetAverage == null) {
        break missingId;
      }

      id = R.id.swTargetLeft;
      SwitchCompat swTargetLeft = ViewBindings.findChildViewById(rootView, id);
      if (swTargetLeft == null) {
        break missingId;
      }

      id = R.id.tvTargetAccept;
      ButtonProgress tvTargetAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetAccept == null) {
        break missingId;
      }

      id = R.id.tvTargetCompute;
      TextView tvTargetCompute = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetCompute == null) {
        break missingId;
      }

      id = R.id.tvTargetPeriodSpn;
      ImageTextView tvTargetPeriodSpn = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetPeriodSpn == null) {
        break missingId;
      }

      id = R.id.tvTargetTitle;
      TextView tvTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetTitle == null) {
        break missingId;
      }

      // The last check; passing it means all twenty-three views were found.
      id = R.id.vTargetHandler;
      View vTargetHandler = ViewBindings.findChildViewById(rootView, id);
      if (vTargetHandler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new BottomSheetTargetBinding((CoordinatorLayout) rootView, elTargetAlert,
          elTargetAverage, elTargetCount, elTargetLeft, elTargetPeriod, elTargetWaiver, etTargetCount,
          etTargetWaiverDays, llTargetAlert, llTargetAverage, llTargetCount, llTargetLeft,
          llTargetOptions, llTargetPeriod, llTargetWaiver, swTargetAlert, swTargetAverage, swTargetLeft,
          tvTargetAccept, tvTargetCompute, tvTargetPeriodSpn, tvTargetTitle, vTargetHandler);
    }
    // Turns the failing numeric id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
