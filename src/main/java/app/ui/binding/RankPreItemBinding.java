/*
 * Holds typed references to the views of the item_rank_pre layout, whose root is a LinearLayout.
 * inflate builds the tree with attach set to false, adds it to parent by hand when asked, and
 * calls bind. bind looks up six child views by id in a fixed order and takes one more field
 * straight from the root. The first missing id ends bind with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.FitTextView;

public final class RankPreItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdpRankPreBadge;

  /**
   * The same object as rootView; bind fills both fields from the root without an id lookup.
   */
  @NonNull
  public final LinearLayout llAdpRankPreRoot;

  @NonNull
  public final TextView tvAdpRankPreGrade;

  /**
   * Typed as the library's FitTextView, so the layout must use that class at this id or bind
   * throws ClassCastException.
   */
  @NonNull
  public final FitTextView tvAdpRankPreLevel;

  @NonNull
  public final TextView tvAdpRankPreName;

  @NonNull
  public final TextView tvAdpRankPreScore;

  @NonNull
  public final TextView tvAdpRankPreTitle;

  /**
   * Filled from the view with id ivAdpRankPreReward; the field name does not match that id.
   */
  @NonNull
  public final ImageView yourImage;

  /**
   * The field-to-argument order differs from the declaration order: yourImage is second. Callers
   * must pass the root twice, once as rootView and once as llAdpRankPreRoot.
   */
  public RankPreItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView yourImage,
      @NonNull LinearLayout llAdpRankPreBadge, @NonNull LinearLayout llAdpRankPreRoot,
      @NonNull TextView tvAdpRankPreGrade, @NonNull FitTextView tvAdpRankPreLevel,
      @NonNull TextView tvAdpRankPreName, @NonNull TextView tvAdpRankPreScore,
      @NonNull TextView tvAdpRankPreTitle) {
    this.rootView = rootView;
    this.llAdpRankPreBadge = llAdpRankPreBadge;
    this.llAdpRankPreRoot = llAdpRankPreRoot;
    this.tvAdpRankPreGrade = tvAdpRankPreGrade;
    this.tvAdpRankPreLevel = tvAdpRankPreLevel;
    this.tvAdpRankPreName = tvAdpRankPreName;
    this.tvAdpRankPreScore = tvAdpRankPreScore;
    this.tvAdpRankPreTitle = tvAdpRankPreTitle;
    this.yourImage = yourImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload, so every caller must pass a parent argument and an attach
   * flag. Passing true for the flag requires a non-null parent.
   */
  @NonNull
  public static RankPreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rank_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankPreItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The lookup under id ivAdpRankPreReward comes first, so it is the first id reported when
      // the layout lacks it.
      id = R.id.ivAdpRankPreReward;
      ImageView yourImage = ViewBindings.findChildViewById(rootView, id);
      if (yourImage == null) {
        break missingId;
      }

      id = R.id.llAdpRankPreBadge;
      LinearLayout llAdpRankPreBadge = ViewBindings.findChildViewById(rootView, id);
      if (llAdpRankPreBadge == null) {
        break missingId;
      }

      // Taken from the root itself rather than by id, because findChildViewById searches only the
      // root's children. This cast runs after two lookups, so a root that is not a LinearLayout
      // still reports a missing ivAdpRankPreReward or llAdpRankPreBadge first.
      LinearLayout llAdpRankPreRoot = (LinearLayout) rootView;

      id = R.id.tvAdpRankPreGrade;
      TextView tvAdpRankPreGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvAdpRankPreGrade == null) {
        break missingId;
      }

      id = R.id.tvAdpRankPreLevel;
      FitTextView tvAdpRankPreLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdpRankPreLevel == null) {
        break missingId;
      }

      id = R.id.tvAdpRankPreName;
      TextView tvAdpRankPreName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdpRankPreName == null) {
        break missingId;
      }

      id = R.id.tvAdpRankPreScore;
      TextView tvAdpRankPreScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAdpRankPreScore == null) {
        break missingId;
      }

      id = R.id.tvAdpRankPreTitle;
      TextView tvAdpRankPreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdpRankPreTitle == null) {
        break missingId;
      }

      // Passes llAdpRankPreRoot in both the rootView and llAdpRankPreRoot slots.
      return new RankPreItemBinding(llAdpRankPreRoot, yourImage, llAdpRankPreBadge,
          llAdpRankPreRoot, tvAdpRankPreGrade, tvAdpRankPreLevel, tvAdpRankPreName,
          tvAdpRankPreScore, tvAdpRankPreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
