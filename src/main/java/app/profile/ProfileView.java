package app.profile;

import app.base.SnackView;

import java.util.List;

import soldalix.data.api.model.UserModel;

/**
 * The contract that ProfilePresenter calls to update the profile screen; ProfileFragment
 * implements it.
 */
public interface ProfileView extends SnackView {
    void setScore(int scoreCount);

    void showNotificationCount(int force_notify_count);

    void logout(boolean refresh);

    void setProgress(int progress);

    void showUser(UserModel user, boolean isVip, String vipText, List list_friend, int complete);

    void showVipWarning(int lessonCount);

    void showFriends(List list_friend);

    void showVipDialog();

    void openPayment();
}
