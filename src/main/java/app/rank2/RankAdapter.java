/*
 * Shows one leaderboard row per UserModel in a RecyclerView. RankPrePresenter prepares the items:
 * it sets a title on the first row of each event group and marks the best users with status 100.
 * Each bind turns those fields into views. Status 100 rows show a grade label chosen by event type
 * (11/21, 12/22, 13/23). All other rows show a medal image for ranks 1 to 5. Tapping a row opens
 * that user's profile through UserFragment. Views are recycled, so each branch sets every view it
 * affects, making sure no earlier row's state stays behind.
 */
package app.rank2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseListAdapter;
import app.base.BindingViewHolder;

import app.ui.binding.RankPreItemBinding;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import soldalix.data.api.model.UserModel;
import soldalix.features.PocketlyActivity;

import app.ui.user.UserFragment;

import app.util2.AppHelpers;

import androidx.viewbinding.ViewBinding;

public class RankAdapter extends BaseListAdapter {

    public RankAdapter(Context context, List items) {
        super(context, items, false);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, Object item, ViewBinding binding, int position) {
        bindRank((BindingViewHolder) holder, (UserModel) item, (RankPreItemBinding) binding, position);
    }

    public void bindRank(BindingViewHolder holder, UserModel item, RankPreItemBinding binding, int position) {
        // A null or empty title hides the header; setting visibility on both paths keeps a
        // recycled row from showing a stale title.
        if (item.getTitle() != null && !item.getTitle().isEmpty()) {
            binding.tvAdpRankPreTitle.setText(item.getTitle());
            binding.tvAdpRankPreTitle.setVisibility(View.VISIBLE);
        } else {
            binding.tvAdpRankPreTitle.setVisibility(View.GONE);
        }

        // Null level or username are turned into text by AppHelpers.stringOrEmpty rather than
        // passed to setText as they are.
        binding.tvAdpRankPreLevel.setText(AppHelpers.stringOrEmpty(item.getLevel()));
        binding.tvAdpRankPreName.setText(AppHelpers.stringOrEmpty(item.getUsername()));
        binding.tvAdpRankPreScore.setText(String.valueOf(item.getScore()));

        // active time is shown in minutes
        if (item.getEventType() == 13
                || item.getEventType() == 23) {
            // This overwrites the plain score set just above, so it has to come after that line.
            binding.tvAdpRankPreScore.setText((item.getScore() / 60) + "'");
        }

        // Status 100 is set by RankPrePresenter on its best-user entries; those rows swap the
        // medal image for a grade label.
        if (item.getStatus() == 100) {
            binding.yourImage.setVisibility(View.GONE);
            binding.tvAdpRankPreGrade.setVisibility(View.VISIBLE);

            if (item.getEventType() == 11
                    || item.getEventType() == 21) {
                binding.tvAdpRankPreGrade.setText(R.string.rank_tab_know);
            } else if (item.getEventType() == 12
                    || item.getEventType() == 22) {
                binding.tvAdpRankPreGrade.setText(R.string.rank_tab_train);
            } else if (item.getEventType() == 13
                    || item.getEventType() == 23) {
                binding.tvAdpRankPreGrade.setText(R.string.rank_tab_active);
            }
        } else {
            // Both views are reset here as well, because a recycled holder may last have shown a
            // status 100 row.
            binding.yourImage.setVisibility(View.VISIBLE);
            binding.tvAdpRankPreGrade.setVisibility(View.GONE);

            // Only ranks 1 to 5 set an image. Other ranks clear the icon's image.
            if (item.getRank() == 1) {
                binding.yourImage.setImageResource(R.mipmap.pic_medal_gold);
            } else if (item.getRank() == 2) {
                binding.yourImage.setImageResource(R.mipmap.pic_medal_silver);
            } else if (item.getRank() == 3) {
                binding.yourImage.setImageResource(R.mipmap.pic_medal_bronze);
            } else if (item.getRank() == 4) {
                binding.yourImage.setImageResource(R.mipmap.pic_medal_other_4);
            } else if (item.getRank() == 5) {
                binding.yourImage.setImageResource(R.mipmap.pic_medal_other_5);
            } else {
                binding.yourImage.setImageDrawable(null);
            }
        }

        // The listener captures this bind's item; rebinding replaces it, so a recycled row opens
        // the user it now shows.
        binding.llAdpRankPreRoot.setOnClickListener(view -> openProfile(item, view));
    }

    private void openProfile(UserModel item, View view) {
        // contextRef must be a PocketlyActivity, or the cast throws ClassCastException.
        PocketlyActivity activity = (PocketlyActivity) contextRef;
        UserFragment.newInstance(activity.getSupportFragmentManager(), item.getId());

        // The inherited releaseLoader runs after the profile fragment has been requested.
        releaseLoader();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses the same layout; attachToRoot is false
        // because RecyclerView attaches the row itself.
        return new BindingViewHolder(RankPreItemBinding.inflate(
                LayoutInflater.from(context), parent, false));
    }
}
