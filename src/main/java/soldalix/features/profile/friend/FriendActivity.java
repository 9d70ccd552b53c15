/*
 * Shows the user's friends and pending friend requests in two recycler lists inside one loading
 * view, and lets the user add a friend by username through a dialog. The presenter is created with
 * this activity as its view and starts loading in onCreate. It answers through showFriendList,
 * showFriendRequests, showError and onFriendAdded. Each adapter is built on the first list it
 * receives and diffed on later ones. An accepted request's response flows back from the request
 * adapter into the same two show methods. The inputDialog field is shared state: arriving lists
 * close it, and errors go into it while it is attached.
 */
package soldalix.features.profile.friend;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.FriendActivityBinding;

import app.friend.FriendPresenter;
import app.friend.FriendView;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import soldalix.core.BaseActivity;
import soldalix.data.api.model.UserModel;
import soldalix.data.api.request.GetFriendModel;
import soldalix.model.enums.Guide;
import soldalix.model.enums.Snack;

import app.util2.AppHelpers;
import app.util2.ContentDialogFragment;
import app.util2.EmptyGuideProvider;

public class FriendActivity extends BaseActivity<FriendPresenter, FriendActivityBinding> implements FriendView {
    /**
     * Set each time the find dialog is opened and never cleared here. While it is shown,
     * errors and list updates go through it.
     */
    public ContentDialogFragment inputDialog;
    /**
     * Null until the first showFriendList call, then reused, so later lists go through updateList
     * instead of a new adapter.
     */
    public FriendListAdapter friendAdapter;
    /**
     * Null until the first showFriendRequests call, then reused in the same way.
     */
    public FriendRequestAdapter requestAdapter;

    @Override
    public FriendActivityBinding createBinding() {
        return FriendActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public FriendPresenter createPresenter() {
        return new FriendPresenter(context, this);
    }

    @Override
    public void showFriendList(List<UserModel> friendList) {
        // Content is shown first so that the empty check below can override it. A list of size 0
        // ends in the empty state.
        binding.loadingView.showContent();
        // Any arriving friend list closes the find dialog if one was ever opened.
        if (inputDialog != null) {
            inputDialog.dismiss();
        }
        binding.friendCountText.setText(String.valueOf(friendList.size()));
        presenter.setFriendSort(friendList.size());
        if (friendAdapter == null) {
            // updateCount is handed over as the CountListener, and the adapter calls it after a
            // friend is deleted.
            friendAdapter = new FriendListAdapter(activity, friendList, this::updateCount);
            binding.friendRecycler.setLayoutManager(new LinearLayoutManager(context));
            binding.friendRecycler.setAdapter(friendAdapter);
            binding.friendRecycler.setNestedScrollingEnabled(false);
            binding.friendRecycler.setFocusable(false);
        } else {
            // Existing rows are diffed against the new list rather than rebuilt.
            friendAdapter.updateList(friendList);
        }
        if (friendList.isEmpty()) {
            binding.loadingView.showEmpty();
        }
    }

    /**
     * Only ever switches to the empty state; a nonzero size just updates the text. For example,
     * deleting the last of one friend gives size 0 and shows the empty view.
     */
    private void updateCount(int size) {
        binding.friendCountText.setText(String.valueOf(size));
        if (size == 0) {
            binding.loadingView.showEmpty();
        }
    }

    @Override
    public void showFriendRequests(List<UserModel> requestList) {
        // The requests header is hidden when there are no requests. For example, an empty list
        // gives GONE and three requests give VISIBLE.
        binding.requestTitleLayout.setVisibility(requestList.isEmpty() ? View.GONE : View.VISIBLE);
        presenter.setFriendFilter(requestList.size());
        if (inputDialog != null) {
            inputDialog.dismiss();
        }
        if (requestAdapter == null) {
            // onListChanged re-renders both lists from an accept response. onCountChanged hides
            // the header once rejects bring the count to 0.
            requestAdapter = new FriendRequestAdapter(activity, requestList,
                    new FriendRequestAdapter.Listener() {
                        @Override
                        public void onListChanged(GetFriendModel apiModel) {
                            // listOrEmpty keeps a null list in the response from reaching the
                            // size() calls in the show methods.
                            showFriendList(AppHelpers.listOrEmpty(apiModel.getFriendList()));
                            showFriendRequests(AppHelpers.listOrEmpty(apiModel.getFriendRequestList()));
                        }

                        @Override
                        public void onCountChanged(int count) {
                            binding.requestTitleLayout.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
                        }
                    });
            binding.requestRecycler.setLayoutManager(new LinearLayoutManager(context));
            binding.requestRecycler.setAdapter(requestAdapter);
            binding.requestRecycler.setNestedScrollingEnabled(false);
            binding.requestRecycler.setFocusable(false);
        } else {
            requestAdapter.updateList(requestList);
        }
    }

    /**
     * While the find dialog is shown, the error goes to it with its buttons reset. Otherwise the
     * loading view shows it.
     */
    @Override
    public void showError(String message) {
        // The field keeps the last dialog even after it is dismissed, so isAdded decides whether
        // that dialog is still attached to take the message.
        if (inputDialog != null && inputDialog.isAdded()) {
            inputDialog.resetButtons();
            inputDialog.showSnack(Snack.FAIL, message);
        } else {
            binding.loadingView.showError(message);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.ivFriendFind) {
            // Each click builds a new dialog and replaces the reference, so later errors and
            // dismissals target only the latest one.
            inputDialog = new ContentDialogFragment.Builder()
                    .setHeading(getString(R.string.friend_find_title))
                    .setMessage(getString(R.string.friend_find_desc))
                    .setInput(getString(R.string.friend_find_username_hint),
                            "", InputType.TYPE_CLASS_TEXT, 20)
                    .setFirstButtonText(getString(R.string.label_add))
                    .setDismissButtonText(getString(R.string.label_cancel))
                    .setAnimateOnClick(true)
                    .setListener(new ContentDialogFragment.ActionListener() {
                        @Override
                        public void onFirstButton(ContentDialogFragment dialog, String editTextText, boolean passedValidation) {
                            // Checks run in order, and only the first failure is shown, inside the
                            // dialog. For example, input of only spaces trims to "" and gives the
                            // empty-text error even when online. Only a name passing all four
                            // checks reaches addFriend.
                            String userName = editTextText.trim();
                            if (!AppHelpers.isNetworkConnected(context)) {
                                showError(getString(R.string.error_disconnect));
                            } else if (userName.isEmpty()) {
                                showError(getString(R.string.error_text_empty));
                            } else if (!AppHelpers.isSafeText(userName)) {
                                showError(getString(R.string.error_text_char));
                            } else if (!AppHelpers.hasNoSymbols(userName)) {
                                showError(getString(R.string.error_text_emoji));
                            } else {
                                presenter.addFriend(userName);
                            }
                            // Runs after every branch, whether or not addFriend was called.
                            FriendActivity.this.dismissPresenter();
                        }

                        // Only the first and dismiss buttons are configured in the builder, so
                        // these two callbacks have no work.
                        @Override
                        public void onSecondButton(ContentDialogFragment dialog, String editTextText, boolean passedValidation) {

                        }

                        @Override
                        public void onThirdButton(ContentDialogFragment dialog, String editTextText, boolean passedValidation) {

                        }
                    }).show(getSupportFragmentManager(),
                            "FriendFind");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guides come from EmptyGuideProvider. applyBackgroundTheme is the loading view's callback
        // and it only reloads the friends.
        binding.loadingView.setDataAndShowLoading(null, new EmptyGuideProvider().getFriendGuides(context), this::applyBackgroundTheme);
        binding.findButton.setOnClickListener(this);
        // First load; its results arrive through the show methods above.
        presenter.loadFriends();
    }

    @Override
    public Guide getDefaultGuide() {
        return Guide.PROFILE;
    }

    @Override
    public void onFriendAdded() {
        // The presenter may report a success before any dialog was opened, when the field is still
        // null.
        if (inputDialog != null) {
            inputDialog.dismiss();
        }
    }

    /**
     * Despite its name, it does the same reload as onCreate.
     */
    private void applyBackgroundTheme() {
        presenter.loadFriends();
    }
}
