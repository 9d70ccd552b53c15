/*
 * Binds the current user's own ranking row: a medal image and texts for position, name, level and
 * score. inflate builds the row from its layout, and bind resolves the five children by id,
 * throwing with the first missing id's name. The row container itself is not looked up but taken
 * from the root, so the binding exposes the same ConstraintLayout under two fields.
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

/**
 * Binds R.layout.item_rank_mine, the user's own row under the ranking list. The root must be a ConstraintLayout.
 */
public final class RankMineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the root cast, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clRankItem;

  @NonNull
  public final ImageView ivRankItemMedal;

  @NonNull
  public final TextView tvRankItemPosition;

  @NonNull
  public final TextView tvRankItemName;

  @NonNull
  public final TextView tvRankItemLevel;

  @NonNull
  public final TextView tvRankItemScore;

  public RankMineBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRankItem, @NonNull ImageView ivRankItemMedal, @NonNull TextView tvRankItemPosition, @NonNull TextView tvRankItemName, @NonNull TextView tvRankItemLevel, @NonNull TextView tvRankItemScore) {
    this.rootView = rootView;
    this.clRankItem = clRankItem;
    this.ivRankItemMedal = ivRankItemMedal;
    this.tvRankItemPosition = tvRankItemPosition;
    this.tvRankItemName = tvRankItemName;
    this.tvRankItemLevel = tvRankItemLevel;
    this.tvRankItemScore = tvRankItemScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the row's own root, which clRankItem
    // depends on. With attachToRoot true the inflater would return the parent instead, and that
    // parent would become clRankItem.
    View root = inflater.inflate(R.layout.item_rank_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankMineBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Five child lookups run in declaration order. The first null leaves the block with id still
    // set to the missing view.
    missingId: {
      id = R.id.ivRankItemMedal;
      ImageView ivRankItemMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivRankItemMedal == null) {
        break missingId;
      }

      id = R.id.tvRankItemPosition;
      TextView tvRankItemPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvRankItemPosition == null) {
        break missingId;
      }

      id = R.id.tvRankItemName;
      TextView tvRankItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankItemName == null) {
        break missingId;
      }

      id = R.id.tvRankItemLevel;
      TextView tvRankItemLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRankItemLevel == null) {
        break missingId;
      }

      id = R.id.tvRankItemScore;
      TextView tvRankItemScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRankItemScore == null) {
        break missingId;
      }

      // The container field is taken from rootView directly rather than looked up, since
      // findChildViewById searches only below the root. The cast also throws ClassCastException
      // for any other root type.
      ConstraintLayout clRankItem = (ConstraintLayout) rootView;
      return new RankMineBinding((ConstraintLayout) rootView, clRankItem, ivRankItemMedal, tvRankItemPosition, tvRankItemName, tvRankItemLevel, tvRankItemScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break. The message carries the resource name of the id left in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
