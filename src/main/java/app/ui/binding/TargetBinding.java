/*
 * Wraps an already inflated view whose root is a ConstraintLayout, giving typed access to four
 * required children: a WaveView, two CountAnimationTextView views and a plain View. There is no
 * inflate method, so the caller inflates the layout and passes the root to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.CountAnimationTextView;
import soldalix.utils.library.WaveView;

public final class TargetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WaveView waveView;

  @NonNull
  public final CountAnimationTextView countText;

  @NonNull
  public final CountAnimationTextView periodCountText;

  @NonNull
  public final View periodLine;

  public TargetBinding(@NonNull ConstraintLayout rootView, @NonNull WaveView waveView,
      @NonNull CountAnimationTextView countText, @NonNull CountAnimationTextView periodCountText,
      @NonNull View periodLine) {
    this.rootView = rootView;
    this.waveView = waveView;
    this.countText = countText;
    this.periodCountText = periodCountText;
    this.periodLine = periodLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the ids in the order cvTarget, tvTargetCount, tvTargetPeriodCount, tvTargetPeriodLine;
   * the first absent one is left in id and named in the thrown NullPointerException.
   */
  @NonNull
  public static TargetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvTarget;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      id = R.id.tvTargetCount;
      CountAnimationTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tvTargetPeriodCount;
      CountAnimationTextView periodCountText = ViewBindings.findChildViewById(rootView, id);
      if (periodCountText == null) {
        break missingId;
      }

      id = R.id.tvTargetPeriodLine;
      // Typed as View, so any view class with this id satisfies the lookup.
      View periodLine = ViewBindings.findChildViewById(rootView, id);
      if (periodLine == null) {
        break missingId;
      }

      // Requires the passed root itself to be a ConstraintLayout, since the four lookups only
      // search beneath it.
      return new TargetBinding((ConstraintLayout) rootView, waveView, countText, periodCountText,
          periodLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
