/*
 * Callbacks RankPrePresenter uses to deliver the rank list or an error message.
 */
package app.rank2;

import app.base.SnackView;

import java.util.List;

public interface RankPreView extends SnackView {

    void showRankList(List items);

    void showError(String error);
}
