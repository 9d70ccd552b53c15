/*
 * Binds pending friend requests into user rows with accept and reject buttons and a tap that opens
 * the profile. Both buttons hide themselves behind a spinner and send a request. Accept calls
 * acceptFriend; its response carries both lists, which are stored as counts and passed to the
 * Listener. Reject calls removeFriend, the endpoint the friend list uses for delete, and then
 * removes the row locally by id. On errors both buttons come back and a snack is shown on the
 * hosting FriendActivity.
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

import java.util.List;

import app.database.ApiCallback;

import soldalix.data.api.model.UserModel;
import soldalix.data.api.request.BaseGetModel;
import soldalix.data.api.request.GetFriendModel;
import soldalix.model.enums.Snack;

import app.ui.user.UserFragment;

import app.util2.AppHelpers;

public class FriendRequestAdapter extends BaseListAdapter<BindingViewHolder, UserModel, UserItemBinding> {
    /**
     * May be null; each callback checks for null before using it.
     */
    public final Listener listener;

    public FriendRequestAdapter(AppCompatActivity activity, List<UserModel> items,
                                Listener listener) {
        super(activity, items, true);
        this.listener = listener;
    }

    @Override
    public void bindItem(BindingViewHolder holder, UserModel data, UserItemBinding binding, int position) {
        binding.tvAdpUserLevel.setText(AppHelpers.stringOrEmpty(data.getLevel()));
        binding.tvAdpUserName.setText(AppHelpers.stringOrEmpty(data.getUsername()));
        binding.pbAdpUserLoading.setVisibility(View.GONE);
        binding.tvAdpUserAdd.setVisibility(View.GONE);
        // Each bind resets all controls of the recycled row, showing accept and reject and hiding
        // add and delete.
        binding.ivAdpUserAccept.setVisibility(View.VISIBLE);
        binding.ivAdpUserReject.setVisibility(View.VISIBLE);
        binding.ivAdpUserDelete.setVisibility(View.GONE);
        binding.ivAdpUserAccept.setOnClickListener((v) -> onAcceptClick(binding, data, v));
        // Only reject removes its row itself. Accept refreshes both lists from its response
        // instead.
        binding.ivAdpUserReject.setOnClickListener((v) -> onRejectClick(binding, data, v));
        binding.adpUserContainer.setOnClickListener((v) -> onProfileClick(data, v));
    }


    /**
     * Offline clicks send no request and only show a snack.
     */
    private void onAcceptClick(UserItemBinding binding, UserModel item, View view) {
        if (AppHelpers.isNetworkConnected(context)) {
            binding.pbAdpUserLoading.setVisibility(View.VISIBLE);
            binding.ivAdpUserAccept.setVisibility(View.GONE);
            binding.ivAdpUserReject.setVisibility(View.GONE);
            // The row keeps its spinner after success; the refreshed lists delivered through the
            // listener replace it.
            loader.createLocalStore().getApi(context).acceptFriend(item.getId()
            ).enqueue(new AcceptCallback(binding));
        } else {
            ((FriendActivity) contextRef).showSnack(Snack.FAIL, getString(R.string.error_disconnect));
        }
    }

    /**
     * Hides the same controls as accept, so the two actions cannot both be sent from one row.
     */
    private void onRejectClick(UserItemBinding binding, UserModel item, View view) {
        if (AppHelpers.isNetworkConnected(context)) {
            binding.pbAdpUserLoading.setVisibility(View.VISIBLE);
            binding.ivAdpUserAccept.setVisibility(View.GONE);
            binding.ivAdpUserReject.setVisibility(View.GONE);
            // Only the friend's id is sent; the item itself is kept for removal after success.
            loader.createLocalStore().getApi(context).removeFriend(item.getId()
            ).enqueue(new RejectCallback(item, binding));
        } else {
            ((FriendActivity) contextRef).showSnack(Snack.FAIL, getString(R.string.error_disconnect));
        }
    }

    private void onProfileClick(UserModel data, View view) {
        UserFragment.newInstance(((FriendActivity) contextRef).getSupportFragmentManager(), data.getId());
    }


    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(UserItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public void updateList(List<UserModel> list) {
        // The diff reads the old items, so it runs before they are replaced.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(items, list, new UserComparator()));
        items.clear();
        items.addAll(list);
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Expects a GetFriendModel response, unlike reject, because accepting returns the updated
     * friend and request lists.
     */
    public class AcceptCallback extends ApiCallback<GetFriendModel> {
        private final UserItemBinding binding;

        public AcceptCallback(UserItemBinding binding) {
            super();
            this.binding = binding;
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            binding.pbAdpUserLoading.setVisibility(View.GONE);
            binding.ivAdpUserAccept.setVisibility(View.VISIBLE);
            binding.ivAdpUserReject.setVisibility(View.VISIBLE);
            // NO_ANSWER means there is no response code, so the message is shown as it is
            ((FriendActivity) contextRef).showSnack(Snack.FAIL,
                    errorCode != ApiCallback.NO_ANSWER ?
                            FriendRequestAdapter.this.getFormattedString(R.string.callback_error, errorCode) :
                            errorMessage);
        }

        @Override
        public void onSuccess(GetFriendModel response) {
            // Both stored counts come from the response, with null lists counted as 0.
            loader.createPrefsManager().setFriendCount(AppHelpers.listOrEmpty(response.getFriendList()).size());
            loader.createPrefsManager().setFriendRequestCount(AppHelpers.listOrEmpty(response.getFriendRequestList()).size());
            ((FriendActivity) contextRef).showSnack(Snack.SUCCESS, FriendRequestAdapter.this.getString(R.string.friend_invite_done));
            // The activity re-renders both lists from this response, and its request list goes
            // through updateList.
            if (listener != null) listener.onListChanged(response);
        }
    }

    /**
     * Holds the request item so that success can remove the same user by id.
     */
    public class RejectCallback extends ApiCallback<BaseGetModel> {
        private final UserModel item;
        private final UserItemBinding binding;

        public RejectCallback(UserModel item, UserItemBinding binding) {
            super();
            this.item = item;
            this.binding = binding;
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            // Restores both actions. An errorCode of NO_ANSWER is handled as in AcceptCallback.
            binding.pbAdpUserLoading.setVisibility(View.GONE);
            // Both buttons return, since the spinner had hidden both.
            binding.ivAdpUserAccept.setVisibility(View.VISIBLE);
            binding.ivAdpUserReject.setVisibility(View.VISIBLE);
            ((FriendActivity) contextRef).showSnack(Snack.FAIL,
                    errorCode != ApiCallback.NO_ANSWER ?
                            FriendRequestAdapter.this.getFormattedString(R.string.callback_error, errorCode) :
                            errorMessage);
        }

        @Override
        public void onSuccess(BaseGetModel response) {
            // The rejected request is removed by id, and the stored request count and the listener both
            // get the new size.
            FriendListAdapter.removeById(items, item.getId());
            // For example, with 3 requests a successful reject stores 2, and the activity hides
            // the header only when the count reaches 0.
            loader.createPrefsManager().setFriendRequestCount(items.size());
            if (listener != null) listener.onCountChanged(items.size());
            // The whole list is rebound after the removal, as in the friend list delete.
            FriendRequestAdapter.this.notifyDataSetChanged();
            ((FriendActivity) contextRef).showSnack(Snack.SUCCESS, FriendRequestAdapter.this.getString(R.string.friend_reject_done));
        }
    }

    /**
     * Implemented by FriendActivity to keep both lists and the requests header in sync.
     */
    public interface Listener {
        /**
         * Gets the full accept response, which holds both the friend list and the request list.
         */
        void onListChanged(GetFriendModel apiModel);

        /**
         * Gets the remaining request count after a reject.
         */
        void onCountChanged(int count);
    }
}
