package app.friend;

import app.base.SnackView;

import java.util.List;

/**
 * Screen contract for the friend list. The list parameters are raw, so element types are not
 * checked at compile time.
 */
public interface FriendView extends SnackView {

    void showFriendList(List tables);

    void showFriendRequests(List tables);

    void showError(String message);

    void onFriendAdded();
    
}
