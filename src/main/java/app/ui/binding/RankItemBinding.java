/*
 * Binds one list-row layout whose root is a ConstraintLayout and exposes that root plus five child
 * views, one of them a FitTextView, as final fields. inflate inflates the row into an optional
 * parent and passes it to bind, which resolves each child by ID and throws with the resource name
 * of the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.FitTextView;

public final class RankItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind sets both from a single cast of the root view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView rankRewardIcon;

  @NonNull
  public final FitTextView rankLevelText;

  @NonNull
  public final TextView rankNameText;

  @NonNull
  public final TextView rankNumText;

  @NonNull
  public final TextView rankScoreText;

  public RankItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView rankRewardIcon, @NonNull FitTextView rankLevelText,
      @NonNull TextView rankNameText, @NonNull TextView rankNumText, @NonNull TextView rankScoreText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rankRewardIcon = rankRewardIcon;
    this.rankLevelText = rankLevelText;
    this.rankNameText = rankNameText;
    this.rankNumText = rankNumText;
    this.rankScoreText = rankScoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists here, so callers always give the parent and say whether
   * to attach.
   */
  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root of another type fails with
      // ClassCastException even when every child is present.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The IDs searched for differ from the field names; for example, ivAdpRankReward feeds
      // rankRewardIcon, so renaming a field does not change which view it binds to.
      id = R.id.ivAdpRankReward;
      ImageView rankRewardIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rankRewardIcon == null) {
        break missingId;
      }

      id = R.id.tvAdpRankLevel;
      FitTextView rankLevelText = (FitTextView) ViewBindings.findChildViewById(rootView, id);
      if (rankLevelText == null) {
        break missingId;
      }

      id = R.id.tvAdpRankName;
      TextView rankNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankNameText == null) {
        break missingId;
      }

      id = R.id.tvAdpRankNum;
      TextView rankNumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankNumText == null) {
        break missingId;
      }

      id = R.id.tvAdpRankScore;
      TextView rankScoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankScoreText == null) {
        break missingId;
      }

      return new RankItemBinding((ConstraintLayout) rootView, rootLayout, rankRewardIcon, rankLevelText,
          rankNameText, rankNumText, rankScoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
