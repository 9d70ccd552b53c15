/*
 * Presents friend data through a FriendView, casting the base view on every call, so the
 * constructor takes a FriendView. fetchFriends runs only while the network is connected and
 * enqueues an asynchronous call. Its result feeds the request list and then the friend list to the
 * view, with null lists replaced by empty ones. addFriend checks a stored friend count and the
 * user's own name before sending a request. Any failure shows either a formatted message with the
 * response code or the raw message when the code is -1.
 */
package app.friend;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BasePresenter;
import app.base.PresenterContract;

import app.database.ApiCallback;

import ir.english_pocket.hvm.english_pocket.R;

import app.util2.AppHelpers;

import soldalix.data.api.request.BaseGetModel;
import soldalix.data.api.request.GetFriendModel;
import soldalix.model.enums.Snack;

public class FriendPresenter extends BasePresenter implements PresenterContract {

    public FriendPresenter(@NonNull Context context, @NonNull FriendView view) {
        super(context, view);
    }

    public void loadFriends() {
        fetchFriends();
    }

    public final void fetchFriends() {
        if (AppHelpers.isNetworkConnected(context)) {
            // enqueue returns at once; the view is updated later from one of the callback methods.
            loader.createLocalStore().getApi(context).getFriends().enqueue(new ApiCallback<GetFriendModel>() {
                @Override
                public void onSuccess(@Nullable GetFriendModel data) {
                    ((FriendView) view).showFriendRequests(AppHelpers.listOrEmpty(data.getFriendRequestList()));
                    ((FriendView) view).showFriendList(AppHelpers.listOrEmpty(data.getFriendList()));
                }

                // A real code such as 404 is shown through callback_error formatted with 404; -1
                // means no response code, so the raw message is shown.
                @Override
                public void onFailure(int response, @NonNull String message) {
                    ((FriendView) view).showError(response != -1L ? getFormattedString(R.string.callback_error,
                            response) : message);
                }
            });
        } else {
            ((FriendView) view).showError(getString2(R.string.error_disconnect));
        }
    }

    /**
     * Only stores the count. The list is not reloaded here.
     */
    public void setFriendSort(int sort) {
        // addFriend compares this stored count against 100.
        loader.createPrefsManager().setFriendCount(sort);
    }

    public void setFriendFilter(int filter) {
        // The filter value is kept in preferences under the friend request count.
        loader.createPrefsManager().setFriendRequestCount(filter);
    }

    /**
     * parent is the username the request is sent to. The limit is checked before the self check,
     * so a user at the limit sees the limit error even when adding themselves.
     */
    public void addFriend(String parent) {
        // A stored count of 100 or more blocks the request, for example 100 shows the limit error
        // while 99 goes on.
        if (loader.createPrefsManager().getFriendCount() >= 100) {
            ((FriendView) view).showError(getString2(R.string.friend_error_add_limit));
        } else if (loader.createPrefsManager().getUsername().equalsIgnoreCase(parent)) {
            ((FriendView) view).showError(getString2(R.string.friend_error_add_self));
        } else {
            // Reached only after both checks pass. On success the view is told first and then
            // shows a success snack.
            loader.createLocalStore().getApi(context).sendFriendRequest(parent)
                    .enqueue(new ApiCallback<BaseGetModel>() {
                        @Override
                        public void onSuccess(@Nullable BaseGetModel data) {
                            ((FriendView) view).onFriendAdded();
                            ((FriendView) view).showSnack(Snack.SUCCESS,
                                    getString2(R.string.friend_send_done));
                        }

                        @Override
                        public void onFailure(int response, @NonNull String message) {
                            ((FriendView) view).showError(response != -1L ?
                                    getFormattedString(R.string.callback_error, response) :
                                    message);
                        }
                    });
        }
    }
}
