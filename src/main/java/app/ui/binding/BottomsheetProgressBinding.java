/*
 * Binds the bottomsheet_progress layout, whose root is a LinearLayout, to ten typed children: two
 * buttons, a progress line, two ConstraintLayout groups, a shimmer container, three texts and a
 * plain view. inflate inflates that layout and passes it to bind. bind looks up each child by a
 * resource id whose name differs from the field name. If every lookup succeeds it builds the
 * instance; otherwise it throws a NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.ProgressLine;

public final class BottomsheetProgressBinding implements ViewBinding {
  /**
   * The root is named rootLayout rather than rootView; getRoot returns this same object, which
   * bind obtains by casting the bound view to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ProgressLine progressLine;

  /**
   * Both fields are ConstraintLayout Group instances, which control visibility for the views they
   * reference, so showing or hiding a group affects every view it lists.
   */
  @NonNull
  public final Group progressingGroup;

  @NonNull
  public final Group resultGroup;

  /**
   * A Shimmer library container; binding only stores the reference and does not start or stop any
   * shimmer animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView resultTitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Declared as a plain View, so bind accepts any class under vDlgPrgHandler and fails only if
   * that id is absent.
   */
  @NonNull
  public final View handlerView;

  /**
   * Stores the eleven views without checks; bind is the caller that guarantees each one is
   * non-null and of the declared type.
   */
  public BottomsheetProgressBinding(@NonNull LinearLayout rootLayout,
      @NonNull Button cancelButton, @NonNull Button closeButton,
      @NonNull ProgressLine progressLine, @NonNull Group progressingGroup,
      @NonNull Group resultGroup, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView percentText, @NonNull TextView resultTitleText,
      @NonNull TextView titleText, @NonNull View handlerView) {
    this.rootLayout = rootLayout;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.progressLine = progressLine;
    this.progressingGroup = progressingGroup;
    this.resultGroup = resultGroup;
    this.shimmerLayout = shimmerLayout;
    this.percentText = percentText;
    this.resultTitleText = resultTitleText;
    this.titleText = titleText;
    this.handlerView = handlerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BottomsheetProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no parent layout params and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; when attachToParent is true, the separate
    // addView below does it and needs a non-null parent, or it throws.
    View root = inflater.inflate(R.layout.bottomsheet_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so when a lookup returns null and control breaks out, id
    // names the failing view.
    missingId: {
      // Ids and fields are paired by position: btDlgPrgResultCancel fills cancelButton,
      // btDlgPrgResultClose fills closeButton, cvProgress fills progressLine, and so on down to
      // vDlgPrgHandler filling handlerView.
      id = R.id.btDlgPrgResultCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btDlgPrgResultClose;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.cvProgress;
      ProgressLine progressLine = ViewBindings.findChildViewById(rootView, id);
      if (progressLine == null) {
        break missingId;
      }

      // A view of a different class under gpDlgProgressing or gpDlgResult throws
      // ClassCastException at assignment, not the missing-view exception.
      id = R.id.gpDlgProgressing;
      Group progressingGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressingGroup == null) {
        break missingId;
      }

      id = R.id.gpDlgResult;
      Group resultGroup = ViewBindings.findChildViewById(rootView, id);
      if (resultGroup == null) {
        break missingId;
      }

      id = R.id.shProgress;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvDlgPrgPercent;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.tvDlgPrgResultTitle;
      TextView resultTitleText = ViewBindings.findChildViewById(rootView, id);
      if (resultTitleText == null) {
        break missingId;
      }

      id = R.id.tvDlgPrgTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vDlgPrgHandler;
      View handlerView = ViewBindings.findChildViewById(rootView, id);
      if (handlerView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, so a different root type fails here
      // even when all ten children were found.
      return new BottomsheetProgressBinding((LinearLayout) rootView, cancelButton, closeButton,
          progressLine, progressingGroup, resultGroup, shimmerLayout, percentText, resultTitleText,
          titleText, handlerView);
    }
    // The message carries the resource name of the first missing id, of the form
    // package:id/tvDlgPrgTitle if only that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
