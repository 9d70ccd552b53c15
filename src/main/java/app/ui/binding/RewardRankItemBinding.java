/*
 * Binds the reward rank item layout: a ConstraintLayout root, a medal ImageView and two TextViews.
 * Only the three-argument inflate is offered; it inflates and passes the root to bind. bind checks
 * the three ids in order and throws naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.english_pocket.hvm.english_pocket.R;

public final class RewardRankItemBinding implements ViewBinding {
  /**
   * Same object as the view given to bind; getRoot returns it.
   */
  public final ConstraintLayout rootLayout;

  public final ImageView medalImage;

  public final TextView atText;

  public final TextView titleText;

  public RewardRankItemBinding(ConstraintLayout rootLayout, ImageView medalImage, TextView atText,
      TextView titleText) {
    this.rootLayout = rootLayout;
    this.medalImage = medalImage;
    this.atText = atText;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static RewardRankItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach; the root is added by hand only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_reward_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RewardRankItemBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivItemRewardRankMedal;
      ImageView medalImage = ViewBindings.findChildViewById(rootView, id);
      if (medalImage == null) {
        break missingId;
      }

      // Example: with the medal found but this text absent, id holds R.id.tvItemRewardRankAt at
      // the break and the message names it, even if the title text is missing too.
      id = R.id.tvItemRewardRankAt;
      TextView atText = ViewBindings.findChildViewById(rootView, id);
      if (atText == null) {
        break missingId;
      }

      id = R.id.tvItemRewardRankTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new RewardRankItemBinding((ConstraintLayout) rootView, medalImage, atText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
