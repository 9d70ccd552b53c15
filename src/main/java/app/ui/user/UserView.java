/*
 * Callbacks UserPresenter uses to drive the profile sheet, on top of SnackView's snacks: profile,
 * stats, ranks, hard cards, chart and rewards, plus feedback on friend requests and reports.
 */
package app.ui.user;

import app.base.SnackView;

import java.util.List;

import soldalix.data.api.model.RankModel;
import soldalix.data.api.model.ScoreModel;
import soldalix.data.api.model.UserModel;
import soldalix.data.database.table.WordTable;

public interface UserView extends SnackView {

    void showStats(final ScoreModel score);

    void showRank(final RankModel rank);

    void showCards(final List<WordTable> words);

    void showChart(List<String> labels, final List<Integer> chartValues, final boolean empty);

    void showUser(final UserModel user, final String updateTime, final String currentUsername);

    void showFriendState(final UserModel user, final String currentUsername);

    void showRewards(final List rewards);

    void showFriendPending();

    /**
     * UserFragment routes this to the report dialog once one was built, else to its loading error
     * view.
     */
    void showMessage(final String message);

    void dismissReportDialog();

    void showError(String error);
}
