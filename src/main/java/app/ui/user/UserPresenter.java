/*
 * Loads a user's profile, sends friend requests and reports users through the API from the service
 * factory, then turns each reply into calls on the UserView. Each request first checks
 * connectivity. When offline it reports the disconnect and skips the API. Error replies become a
 * message from the error code or the HTTP text. A profile reply is passed to the view in a fixed
 * order ending with showFriendState. The hard-card list and the learning chart are derived from
 * JSON strings inside that reply.
 */
package app.ui.user;

import android.content.Context;

import app.base.BasePresenter;
import app.base.PresenterContract;
import app.base.SnackView;
import app.context.ServiceFactory;
import app.util2.AppHelpers;
import app.util2.JsonConverter;
import app.util2.WordCardConverter;

import app.database.ApiCallback;

import app.time.Clock;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import soldalix.data.api.model.CardModel;
import soldalix.data.api.model.ScoreModel;
import soldalix.data.api.request.BaseGetModel;
import soldalix.data.api.request.GetUserProfileModel;
import soldalix.data.database.table.StatTable;
import soldalix.data.database.table.WordTable;
import soldalix.model.enums.Snack;

public class UserPresenter extends BasePresenter implements PresenterContract {

    public UserPresenter(Context context, UserView view) {
        super(context, view);
    }

    /**
     * The reply callbacks run later and reach the fragment through the static accessors at the end
     * of this class.
     */
    public void loadUserProfile(int userId) {

        if (AppHelpers.isNetworkConnected(context)) {
            loader.createLocalStore().getApi(context).getUserProfile(userId).enqueue(new ApiCallback() {
                @Override
                public void onError(int error, String httpError) {

                    // An error code of 404 gives callback_error formatted with 404; a code of -1
                    // shows httpError as it came.
                    String message = (error != -1) ? UserPresenter.this.getFormattedString(R.string.callback_error, error) : httpError;
                    ((UserView) getErrorView(UserPresenter.this)).showMessage(message);
                }

                @Override
                public void onSuccess(Object response) {
                    handleProfile((GetUserProfileModel) response);
                }

                public void handleProfile(GetUserProfileModel response) {
                    // The undefined-time text stands unless stats exist and carry an update time
                    // above zero.
                    String updateTime = UserPresenter.this.getString2(R.string.user_update_undefine);

                    if (response.getStats() != null && response.getStats().getUpdateAt() > 0)
                        updateTime = new Clock().format("yyyy/MM/dd", response.getStats().getUpdateAt());

                    ((UserView) getUserView(UserPresenter.this)).showUser(response.getUser(), updateTime, getProfileSource(UserPresenter.this).createPrefsManager().getUsername());
                    ((UserView) getStatsView(UserPresenter.this)).showStats(response.getStats());
                    // Builds the learning chart from the same stats and pushes it through
                    // showChart, between the stats and the ranks.
                    showStatsOf(UserPresenter.this, response.getStats());
                    ((UserView) getRankView(UserPresenter.this)).showRank(response.getRank());
                    ((UserView) getRewardView(UserPresenter.this)).showRewards(AppHelpers.listOrEmpty(response.getRewards()));

                    // Hard cards arrive as a JSON list of CardModel and become WordTable rows for
                    // the fragment's card adapter.
                    JsonConverter<CardModel> converter = new JsonConverter<>(CardModel.class);
                    WordCardConverter wordCarConverter = new WordCardConverter();
                    List<WordTable> words = wordCarConverter.toWordTables(converter.toList(response.getCardHards()));

                    ((UserView) getCardView(UserPresenter.this)).showCards(words);
                    ((UserView) getFriendStateView(UserPresenter.this)).showFriendState(response.getUser(), getFriendStateSource(UserPresenter.this).createPrefsManager().getUsername());
                }
            });

        } else {
            ((UserView) view).showMessage(getString2(R.string.error_disconnect));
        }
    }

    public void addFriend(String userName) {

        int friendCount = loader.createPrefsManager().getFriendCount();

        // The limit check runs before the connectivity check, so a count of 100 or more gets the
        // limit error even offline; 99 passes on to the network check.
        if (friendCount >= 100) {
            ((UserView) view).showError(getString2(R.string.friend_error_add_limit));
        } else if (!AppHelpers.isNetworkConnected(context)) {
            ((UserView) view).showError(getString2(R.string.error_disconnect));
        } else {

            loader.createLocalStore().getApi(context).sendFriendRequest(userName).enqueue(new ApiCallback() {
                @Override
                public void onError(int error, String httpError) {

                    String message = (error != -1) ? UserPresenter.this.getFormattedString(R.string.callback_error, error) : httpError;

                    ((UserView) getFriendErrorView(UserPresenter.this)).showError(message);
                }

                @Override
                public void onSuccess(Object response) {
                    handleFriendSent((BaseGetModel) response);
                }

                // On success the invite button switches to its waiting state before the success
                // snack shows.
                public void handleFriendSent(BaseGetModel response) {
                    ((UserView) getFriendView(UserPresenter.this)).showFriendPending();
                    ((UserView) getFriendActionView(UserPresenter.this)).showSnack(Snack.SUCCESS, UserPresenter.this.getString2(R.string.friend_send_done));
                }
            });
        }
    }

    /**
     * The fragment passes the message already trimmed and validated. Success dismisses the report
     * dialog, and failures appear in the dialog through showMessage.
     */
    public void reportUser(int userId, String message) {
        if (!AppHelpers.isNetworkConnected(context)) {
            ((UserView) view).showMessage(getString2(R.string.error_disconnect));
        } else {
            loader.createLocalStore().getApi(context).reportUser(userId, message).enqueue(new ApiCallback() {
                @Override
                public void onError(int error, String httpError) {
                    String message = (error != -1) ? UserPresenter.this.getFormattedString(R.string.callback_error, error) : httpError;
                    ((UserView) getReportErrorView(UserPresenter.this)).showMessage(message);
                }

                @Override
                public void onSuccess(Object response) {
                    handleReport((BaseGetModel) response);
                }

                public void handleReport(BaseGetModel response) {
                    ((UserView) getReportSuccessView(UserPresenter.this)).dismissReportDialog();
                    ((UserView) getReportResultView(UserPresenter.this)).showSnack(Snack.SUCCESS, UserPresenter.this.getString2(R.string.user_report_done));
                }
            });
        }
    }

    // Builds the training counts of the last 14 days for the chart
    public final void showLearningChart(final ScoreModel score) {
        // With a null score this stays empty, so every day charts as zero and empty stays true.
        List<StatTable> scores = new ArrayList<>();

        if (score != null) {
            JsonConverter<StatTable> converter = new JsonConverter<>(StatTable.class);
            scores = converter.toList(score.getThirtyStats());
        }

        List<String> labels = new ArrayList<>();
        List<Integer> chartValues = new ArrayList<>();
        List<String> latestScrapsRemove = new LinkedList<>();

        boolean empty = true;

        // Walks 14 day stamps oldest first, stepping back 86400 per day from currentDayNumber(). i
        // = 13 gives the stamp 1123200 below today's and i = 0 gives today's own. Entries matching
        // none of these stamps are ignored.
        for (int i = 13; i >= 0; i--) {
            long day = AppHelpers.currentDayNumber() - (i * 86400);

            labels.add(new Clock().format("M/d", day));

            boolean exist = false;
            // Only the first entry with a matching stamp counts. empty turns false only when a
            // matched day had training above zero, so matched days of zero still leave the chart
            // marked empty.
            for (StatTable item : scores) {
                if (item.getDaystamp().equals(day)) {
                    exist = true;
                    chartValues.add(item.getTrain());

                    if (item.getTrain() > 0)
                        empty = false;
                    break;
                }
            }

            if (!exist) {
                chartValues.add(0);
            }
        }

        ((UserView) view).showChart(labels, chartValues, empty);
    }

    /**
     * These static accessors return the presenter's view or service factory so the anonymous
     * callbacks can reach them.
     */
    public static ServiceFactory getProfileSource(UserPresenter context) {
        return context.loader;
    }

    public static SnackView getFriendErrorView(UserPresenter context) {
        return context.view;
    }

    public static SnackView getCardView(UserPresenter context) {
        return context.view;
    }

    public static SnackView getErrorView(UserPresenter context) {
        return context.view;
    }

    public static SnackView getUserView(UserPresenter context) {
        return context.view;
    }

    public static SnackView getFriendStateView(UserPresenter context) {
        return context.view;
    }

    public static SnackView getRewardView(UserPresenter context) {
        return context.view;
    }

    public static SnackView getRankView(UserPresenter context) {
        return context.view;
    }

    public static void showStatsOf(UserPresenter context, ScoreModel stats) {
        context.showLearningChart(stats);
    }

    public static SnackView getStatsView(UserPresenter context) {
        return context.view;
    }

    public static SnackView getReportErrorView(UserPresenter context) {
        return context.view;
    }

    public static SnackView getReportResultView(UserPresenter context) {
        return context.view;
    }

    public static SnackView getReportSuccessView(UserPresenter context) {
        return context.view;
    }

    public static SnackView getFriendActionView(UserPresenter context) {
        return context.view;
    }

    public static SnackView getFriendView(UserPresenter context) {
        return context.view;
    }

    public static ServiceFactory getFriendStateSource(UserPresenter context) {
        return context.loader;
    }

}
