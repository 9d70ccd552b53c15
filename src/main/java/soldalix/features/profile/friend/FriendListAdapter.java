/*
 * Binds friends into user rows that show level and name, with a delete button and a tap that opens
 * the profile. Delete sends removeFriend with a spinner in place of the button. On success
 * DeleteCallback removes the friend from the adapter's items by id, stores the new count, reports
 * it to the CountListener and rebinds the list. On error it restores the button and shows a snack
 * on the hosting FriendActivity. New lists from the activity are applied through a DiffUtil pass.
 */
package soldalix.features.profile.friend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DiffUtil;

import app.base.BaseListAdapter;
import app.base.BindingViewHolder;

import app.ui.binding.UserItemBinding;

import app.diff.ListDiffCallback;
import app.diff.UserComparator;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.Iterator;
import java.util.List;

import app.database.ApiCallback;

import soldalix.data.api.model.UserModel;
import soldalix.data.api.request.BaseGetModel;
import soldalix.model.enums.Snack;

import app.ui.user.UserFragment;

import app.util2.AppHelpers;

public class FriendListAdapter extends BaseListAdapter<BindingViewHolder, UserModel, UserItemBinding> {
    /**
     * May be null; each use checks for null first.
     */
    public final CountListener countListener;

    public FriendListAdapter(AppCompatActivity activity, List<UserModel> adapterList,
                             CountListener countListener) {
        super(activity, adapterList, true);
        this.countListener = countListener;
    }

    @Override
    public void bindItem(BindingViewHolder holder, UserModel data, UserItemBinding binding, int position) {
        binding.tvAdpUserLevel.setText(AppHelpers.stringOrEmpty(data.getLevel()));
        binding.tvAdpUserName.setText(AppHelpers.stringOrEmpty(data.getUsername()));

        // Rows are recycled, so each bind sets every control again. A holder left showing a
        // spinner from an earlier delete gets its delete button back.
        binding.pbAdpUserLoading.setVisibility(View.GONE);
        binding.tvAdpUserAdd.setVisibility(View.GONE);
        binding.ivAdpUserAccept.setVisibility(View.GONE);
        binding.ivAdpUserReject.setVisibility(View.GONE);
        binding.ivAdpUserDelete.setVisibility(View.VISIBLE);
        // The friend captured at bind time is the one that DeleteCallback later removes.
        binding.ivAdpUserDelete.setOnClickListener((v) -> onDeleteClick(binding, data, v));
        binding.adpUserContainer.setOnClickListener((v) -> onProfileClick(data, v));
    }

    private void onDeleteClick(UserItemBinding binding, UserModel data, View view) {
        // Offline clicks send no request and only show a snack.
        if (AppHelpers.isNetworkConnected(context)) {
            binding.pbAdpUserLoading.setVisibility(View.VISIBLE);
            binding.ivAdpUserDelete.setVisibility(View.GONE);
            // The spinner replaces the delete button until DeleteCallback restores or removes the
            // row.
            loader.createLocalStore().getApi(context).removeFriend(data.getId()
            ).enqueue(new DeleteCallback(data, binding));
        } else {
            ((FriendActivity) contextRef).showSnack(Snack.FAIL, getString(R.string.error_disconnect));
        }
    }

    private void onProfileClick(UserModel data, View view) {
        // contextRef is cast to FriendActivity here and in the callbacks, so this adapter only
        // works inside that activity.
        UserFragment.newInstance(((FriendActivity) contextRef).getSupportFragmentManager(), data.getId());
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(UserItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public void updateList(List<UserModel> list) {
        // The diff is calculated before items is replaced, because it still has to read the old
        // list.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(items, list, new UserComparator()));
        items.clear();
        items.addAll(list);
        diffResult.dispatchUpdatesTo(this);
    }

    public class DeleteCallback extends ApiCallback<BaseGetModel> {
        private final UserModel item;
        private final UserItemBinding binding;

        public DeleteCallback(UserModel item, UserItemBinding binding) {
            super();
            this.item = item;
            this.binding = binding;
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            binding.pbAdpUserLoading.setVisibility(View.GONE);
            binding.ivAdpUserDelete.setVisibility(View.VISIBLE);
            // NO_ANSWER means there is no response code, so the message is shown as it is
            ((FriendActivity) contextRef).showSnack(Snack.FAIL,
                    errorCode != ApiCallback.NO_ANSWER ?
                            FriendListAdapter.this.getFormattedString(R.string.callback_error, errorCode) :
                            errorMessage);
        }

        @Override
        public void onSuccess(BaseGetModel response) {
            // The deleted friend is removed by id, and the stored friend count and the activity's count
            // text both follow the new size.
            removeById(items, item.getId());
            // For example, with 5 friends a successful delete stores 4 and passes 4 to the
            // listener, which is the activity's updateCount.
            loader.createPrefsManager().setFriendCount(items.size());
            if (countListener != null) countListener.onCountChanged(items.size());
            // The whole list is rebound because the removed row's position was not tracked.
            FriendListAdapter.this.notifyDataSetChanged();
            ((FriendActivity) contextRef).showSnack(Snack.SUCCESS, FriendListAdapter.this.getString(R.string.friend_delete_done));
        }
    }

    /** Removes the first user with this id, so a refreshed list still loses the right row. */
    static void removeById(List<UserModel> users, int id) {
        for (Iterator<UserModel> it = users.iterator(); it.hasNext(); ) {
            if (it.next().getId() == id) {
                it.remove();
                // Stopping here leaves any later duplicate in place; when no id matches, the list
                // is left unchanged.
                break;
            }
        }
    }

    /**
     * Receives the friend count after a successful delete.
     */
    public interface CountListener {
        void onCountChanged(int count);
    }
}
