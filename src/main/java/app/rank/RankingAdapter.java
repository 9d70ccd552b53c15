/*
 * Binds ranking rows of UserModel items for a RecyclerView. bindItem casts the generic arguments
 * and passes them to bindUser, which fills in level, name and score. bindUser then shows a medal
 * or a rank number, chosen from the duration and type fixed at construction. Tapping a row opens
 * that user's profile.
 */
package app.rank;

import androidx.viewbinding.ViewBinding;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseListAdapter;
import app.base.BindingViewHolder;

import app.ui.binding.RankItemBinding;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import app.ui.user.UserFragment;

import app.util2.AppHelpers;

import soldalix.data.api.model.UserModel;
import soldalix.features.PocketlyActivity;
import soldalix.model.enums.Rank;

public class RankingAdapter extends BaseListAdapter {

    /**
     * Fixed for the adapter's life; only Rank.DUR_MONTH changes bindUser, turning the first two
     * rows into medal rows, while type is only checked against Rank.TYPE_ACTIVE.
     */
    public final Rank duration;
    public final Rank type;

    public RankingAdapter(Context context, List dataList, Rank duration, Rank type) {
        super(context, dataList, false);
        this.duration = duration;
        this.type = type;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, Object item, ViewBinding rankItemBinding, int position) {
        // The casts assume every item is a UserModel and every binding a RankItemBinding, as
        // onCreateViewHolder creates them.
        bindUser((BindingViewHolder) holder, (UserModel) item, (RankItemBinding) rankItemBinding, position);
    }

    public final void openUserProfile(UserModel userModel, View v) {
        // contextRef must be a PocketlyActivity, or this cast throws ClassCastException.
        UserFragment.newInstance(((PocketlyActivity) contextRef).getSupportFragmentManager(), userModel.getId());
        releaseLoader();
    }

    public void bindUser(BindingViewHolder holder, UserModel userModel, RankItemBinding binding, int position) {
        binding.rankLevelText.setText(AppHelpers.stringOrEmpty(userModel.getLevel()));
        binding.rankNameText.setText(AppHelpers.stringOrEmpty(userModel.getUsername()));
        binding.rankScoreText.setText(userModel.getScore() + "");

        if (type == Rank.TYPE_ACTIVE) {
            // Replaces the plain score set just above with the score divided by 60 and an
            // apostrophe appended.
            binding.rankScoreText.setText((userModel.getScore() / 60) + "'");
        }

        if (duration == Rank.DUR_MONTH && position == 0) {
            binding.rankRewardIcon.setImageResource(R.mipmap.pic_medal_other_4);
            binding.rankRewardIcon.setVisibility(View.VISIBLE);
            binding.rankNumText.setVisibility(View.INVISIBLE);

        } else if (duration == Rank.DUR_MONTH && position == 1) {
            binding.rankRewardIcon.setImageResource(R.mipmap.pic_medal_other_5);
            binding.rankRewardIcon.setVisibility(View.VISIBLE);
            binding.rankNumText.setVisibility(View.INVISIBLE);

        } else {

            // Numbering is offset by 4, so position 0 reads 4 and position 5 reads 9; monthly
            // positions 0 and 1 never reach here and get medals instead.
            binding.rankNumText.setText(String.valueOf(position + 4));
            binding.rankNumText.setVisibility(View.VISIBLE);
            // Visibility is set in every branch because a recycled holder keeps whatever the
            // previous row left.
            binding.rankRewardIcon.setVisibility(View.INVISIBLE);
        }

        binding.rootLayout.setOnClickListener(v -> openUserProfile(userModel, v));
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(RankItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

}
