/*
 * Callbacks the friend presenter uses to show requests and friends, report errors and confirm sent
 * requests.
 */
package app.friend;

import app.base.SnackView;

import java.util.List;

import soldalix.data.api.model.UserModel;

/**
 * Screen contract for the friend list.
 */
public interface FriendView extends SnackView {

    void showFriendList(List<UserModel> tables);

    void showFriendRequests(List<UserModel> tables);

    void showError(String message);

    void onFriendAdded();
    
}
