/*
 * Loads the preliminary rank data for RankPreView and prepares it for RankAdapter. When offline,
 * it reports a disconnect error and makes no request. Otherwise it queues the getBestPre call. On
 * success the returned user objects are changed in place: best users get a period title and status
 * 100, and regular users get a section title on the first entry of each run of equal event types.
 * The best users then go first in one combined list passed to showRankList. Failures go to
 * showError.
 */
package app.rank2;

import android.content.Context;

import app.base.BasePresenter;
import app.base.PresenterContract;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.ArrayList;
import java.util.List;

import app.database.ApiCallback;

import soldalix.data.api.model.UserModel;
import soldalix.data.api.request.GetBestPreModel;

import app.util2.AppHelpers;

public class RankPrePresenter extends BasePresenter implements PresenterContract {

    public RankPrePresenter(Context context, RankPreView view) {
        super(context, view);
    }

    public void loadRankList() {
        if (AppHelpers.isNetworkConnected(context)) {
            // enqueue is asynchronous, so loadRankList returns before either callback runs.
            loader.createLocalStore().getApi(context).getBestPre().enqueue(new ApiCallback() {
                @Override
                public void onSuccess(Object result) {
                    showResult((GetBestPreModel) result);
                }

                public void showResult(GetBestPreModel item) {
                    List<UserModel> bestUsers = item.getBestUsers();
                    // A missing bestUsers or users list is treated as empty here and again when
                    // the lists are combined.
                    if (bestUsers != null) {
                        for (UserModel user : bestUsers) {
                            // Best users of other event types get no title but are still marked
                            // with status 100.
                            if (user.getEventType() == 11) {
                                user.setTitle(context
                                        .getString(R.string.rank_pre_best_month));
                            } else if (user.getEventType() == 21) {
                                user.setTitle(context
                                        .getString(R.string.rank_pre_best_week));
                            }

                            // Status 100 is what makes RankAdapter show a grade label instead of a
                            // medal for these rows.
                            user.setStatus(100);
                        }
                    }

                    List<UserModel> users = item.getUsers();
                    // Starting at 0 makes the first user's type count as a change. Example: types
                    // 11, 11, 12, 21 give titles at positions 0, 2 and 3 only.
                    int lastEventType = 0;
                    if (users != null) {
                        // This only groups correctly if users arrive ordered by event type; a type
                        // that comes back later gets a second header.
                        for (UserModel user : users) {
                            // check last event type
                            if (lastEventType != user.getEventType()) {
                                if (user.getEventType() == 11) {
                                    user.setTitle(context
                                            .getString(R.string.rank_pre_month_know));
                                } else if (user.getEventType() == 12) {
                                    user.setTitle(context
                                            .getString(R.string.rank_pre_month_train));
                                } else if (user.getEventType() == 13) {
                                    user.setTitle(context
                                            .getString(R.string.rank_pre_month_active));
                                } else if (user.getEventType() == 21) {
                                    user.setTitle(context
                                            .getString(R.string.rank_pre_week_know));
                                } else if (user.getEventType() == 22) {
                                    user.setTitle(context
                                            .getString(R.string.rank_pre_week_train));
                                } else if (user.getEventType() == 23) {
                                    user.setTitle(context
                                            .getString(R.string.rank_pre_week_active));
                                }

                                // update last rank event
                                lastEventType = user.getEventType();
                            }
                        }
                    }

                    // add all users together
                    List<UserModel> combineList = new ArrayList<>();
                    // Best users are added first so they lead the list, ahead of the sectioned
                    // regular users.
                    if (bestUsers != null) combineList.addAll(bestUsers);
                    if (users != null) combineList.addAll(users);

                    // call view callback
                    ((RankPreView) view).showRankList(combineList);
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    // Code NO_ANSWER shows the server's message as it is. Any other code is formatted
                    // into the generic callback error.
                    String error = (errorCode != ApiCallback.NO_ANSWER) ?
                            getFormattedString(R.string.callback_error, errorCode) : errorMessage;
                    ((RankPreView) view).showError(error);
                }
            });

        } else {
            ((RankPreView) view).showError(getString2(R.string.error_disconnect));
        }
    }
}
