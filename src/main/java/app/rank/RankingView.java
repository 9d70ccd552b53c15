/*
 * Callbacks a ranking screen implements to show a leaderboard page, its duration and type filters,
 * and plain messages, on top of SnackView.
 */
package app.rank;

import app.base.SnackView;

import java.util.List;

import soldalix.data.api.model.UserModel;
import soldalix.model.enums.Rank;

public interface RankingView extends SnackView {

    void showLeaderboard(List<UserModel> userModelList, UserModel currentUserModel, Integer nextBoundary, Rank duration, Rank forWhat, int currentPage, int pageSize, boolean shuffled);

    void showRankFilters(Rank duration, Rank type);

    void showMessage(String text);
}
