/*
 * Callbacks the profile presenter uses to update the screen; ProfileFragment implements them, and
 * the interface also extends SnackView.
 */
package app.profile;

import app.base.SnackView;

import java.util.List;

import soldalix.data.api.model.UserModel;

public interface ProfileView extends SnackView {
    void setScore(int scoreCount);

    void showNotificationCount(int requestCount);

    void logout(boolean refresh);

    void setProgress(int progress);

    void showUser(UserModel user, boolean isVip, String vipText, List rewards, int complete);

    void showVipWarning(int lessonCount);

    void showRewards(List rewards);

    void showVipDialog();

    void openPayment();
}
