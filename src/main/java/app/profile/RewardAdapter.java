/*
 * Binds RewardModel items into rows inflated from RewardRankItemBinding: the rank chooses a medal
 * image, the event type chooses a title string, and a positive creation time is shown as a date.
 */
package app.profile;

import androidx.viewbinding.ViewBinding;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseListAdapter;
import app.base.BindingViewHolder;
import app.ui.binding.RewardRankItemBinding;
import app.time.Clock;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import soldalix.data.api.model.RewardModel;

public class RewardAdapter extends BaseListAdapter {

    /**
     * One formatter is created with the adapter and shared by all rows.
     */
    public Clock dateFormatter;

    public RewardAdapter(Context context, List items) {
        super(context, items, false);
        this.dateFormatter = new Clock();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView attaches the row itself.
        return new BindingViewHolder(RewardRankItemBinding.inflate(
                LayoutInflater.from(context), parent, false));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, Object item, ViewBinding binding, int position) {
        // Casts the generic holder, item and binding handed over by BaseListAdapter to the reward
        // types.
        bindRewardItem((BindingViewHolder) viewHolder, (RewardModel) item,
                (RewardRankItemBinding) binding, position);
    }

    public void bindRewardItem(BindingViewHolder holder, RewardModel model,
                               RewardRankItemBinding binding, int position) {
        // Only ranks 1 to 5 set an image; any other rank clears medalImage.
        if (model.getRank() == 1) {
            binding.medalImage.setImageResource(R.mipmap.pic_medal_gold);

        } else if (model.getRank() == 2) {
            binding.medalImage.setImageResource(R.mipmap.pic_medal_silver);

        } else if (model.getRank() == 3) {
            binding.medalImage.setImageResource(R.mipmap.pic_medal_bronze);

        } else if (model.getRank() == 4) {
            binding.medalImage.setImageResource(R.mipmap.pic_medal_other_4);

        } else if (model.getRank() == 5) {
            binding.medalImage.setImageResource(R.mipmap.pic_medal_other_5);
        } else {
            binding.medalImage.setImageDrawable(null);
        }

        // Codes 11 to 13 select the reward_month titles and 21 to 23 the reward_week titles.
        if (model.getEventType() == 11) {
            binding.titleText.setText(getString(R.string.reward_month_know));

        } else if (model.getEventType() == 12) {
            binding.titleText.setText(getString(R.string.reward_month_train));

        } else if (model.getEventType() == 13) {
            binding.titleText.setText(getString(R.string.reward_month_active));

        } else if (model.getEventType() == 21) {
            binding.titleText.setText(getString(R.string.reward_week_know));

        } else if (model.getEventType() == 22) {
            binding.titleText.setText(getString(R.string.reward_week_train));

        } else if (model.getEventType() == 23) {
            binding.titleText.setText(getString(R.string.reward_week_active));
        }

        // A createAt of zero or below skips formatting.
        if (model.getCreateAt() > 0) {
            binding.atText.setText(dateFormatter.format("yyyy/MM/dd", model.getCreateAt()));
        }
    }
}
