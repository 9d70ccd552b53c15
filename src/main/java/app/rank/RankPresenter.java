/*
 * Uploads the user's locally computed scores and shows a leaderboard from the server's reply.
 * fetchServerTime checks connectivity and asks for the server time; the reply goes through
 * onServerTime to sendScore, which builds a ScoreModel from the local repositories using week and
 * month offsets derived from that time and posts it. onScore caches the returned rank, best lists,
 * remaining counts and server time, then calls showRanking. The two selection setters re-render
 * from those cached fields with no network call, so before any reply they work from empty models
 * and zeros.
 */
package app.rank;

import android.content.Context;

import app.base.BasePresenter;
import app.base.PresenterContract;

import app.database.ApiCallback;

import app.time.CalendarHelper;
import app.time.Clock;

import app.util2.AppHelpers;

import com.google.gson.Gson;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import soldalix.data.api.model.BestModel;
import soldalix.data.api.model.MaxStatModel;
import soldalix.data.api.model.RankModel;
import soldalix.data.api.model.ScoreModel;
import soldalix.data.api.model.UserModel;
import soldalix.data.api.request.GetScoreModel;
import soldalix.data.api.request.GetServerTimeModel;
import soldalix.data.api.request.SendScoreModel;
import soldalix.data.database.table.StatTable;
import soldalix.model.enums.Rank;

public class RankPresenter extends BasePresenter implements PresenterContract {

    /**
     * Remaining-period values from the last score reply, passed to the view unchanged; both stay 0
     * until onScore runs.
     */
    public int remainMonth;
    public int remainWeek;

    /**
     * Server time from the last score reply; showRanking passes it to countForRank as the end of
     * the monthly and weekly windows when the selection changes.
     */
    public long serverTime;

    /**
     * Current leaderboard selection, starting at all-time known-words, a pair that showRanking has
     * a branch for.
     */
    public Rank durationRank = Rank.DUR_TOTAL;
    public Rank typeRank = Rank.TYPE_KNOW;

    /**
     * Replaced wholesale on each successful score reply; showRanking reads the per-selection lists
     * from bestModel and the user's server rank from rankModel.
     */
    public RankModel rankModel = new RankModel();
    public BestModel bestModel = new BestModel();

    public RankPresenter(Context context, RankingView view) {
        super(context, view);
    }

    public void fetchServerTime() {
        // Only this entry point checks connectivity; a direct call to sendScore skips the check
        // and reports failures through its error callback instead.
        if (AppHelpers.isNetworkConnected(context)) {
            loader.createLocalStore().getApi(context)
                    .getServerTime()
                    .enqueue(new ApiCallback() {

                        @Override
                        public void onSuccess(Object object) {
                            // Success hands the server time on, so a score is sent only after the
                            // time request succeeds.
                            onServerTime((GetServerTimeModel) object);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // A code of NO_ANSWER shows the callback's own message. Any other code is
                            // shown through callback_error with the number.
                            getRankView().showMessage(
                                    code != ApiCallback.NO_ANSWER ? getFormattedString(R.string.callback_error, code) : msg);
                        }
                    });

        } else {
            // Without a connection nothing is requested and no cached field changes.
            getRankView().showMessage(getString2(R.string.error_disconnect));
        }
    }

    private void onServerTime(GetServerTimeModel model) {
        sendScore(model.getServerTime());
    }

    private ScoreModel buildScoreModel(long serverTime) {

        CalendarHelper calendar = new CalendarHelper();
        // Offset is the helper's day number minus one, with -1 wrapped to 6: a day number of 3
        // gives 2, while 0 gives -1, then 6.
        int weekOffset = calendar.getDayOfWeek(serverTime) - 1;
        if (weekOffset == -1)
            weekOffset = 6;
        // Day number minus one, so a day number of 1 gives 0 and 15 gives 14.
        int monthOffset = calendar.getDayOfMonth(serverTime) - 1;

        ScoreModel result = new ScoreModel();

        // All-time figures ignore serverTime; the windowed blocks below pass an offset together
        // with serverTime.
        result.setAllCard(loader.createDatabaseHelper().createPaymentRepository().countAll());
        result.setAllCardUnique(loader.createDatabaseHelper().createPaymentRepository().countUnique());
        result.setAllDayTrain(loader.createDatabaseHelper().createProgressRepository().countTrainDays());
        result.setAllTrain(loader.createDatabaseHelper().createProgressRepository().sumTrain());
        result.setAllLearn(loader.createDatabaseHelper().createPaymentRepository().countKnownUnique());
        result.setAllActive(loader.createDatabaseHelper().createProgressRepository().sumActivate());

        // The monthly and weekly blocks call the same three queries and differ only in the offset,
        // so when both offsets are equal, e.g. 3 and 3, the two blocks receive identical
        // arguments.
        result.setMonthlyTrain(loader.createDatabaseHelper().createProgressRepository().sumTrainSince(monthOffset, serverTime));
        result.setMonthlyLearn(loader.createDatabaseHelper().createProgressRepository().sumKnowSince(monthOffset, serverTime));
        result.setMonthlyActive(loader.createDatabaseHelper().createProgressRepository().sumActivateSince(monthOffset, serverTime));

        result.setWeeklyTrain(loader.createDatabaseHelper().createProgressRepository().sumTrainSince(weekOffset, serverTime));
        result.setWeeklyLearn(loader.createDatabaseHelper().createProgressRepository().sumKnowSince(weekOffset, serverTime));
        result.setWeeklyActive(loader.createDatabaseHelper().createProgressRepository().sumActivateSince(weekOffset, serverTime));

        // Each of the four maximum rows is read once, and its value and daystamp go into the
        // matching pair of MaxStatModel fields.
        StatTable maxKnowStat = loader.createDatabaseHelper().createProgressRepository().maxKnow();
        StatTable maxTrainStat = loader.createDatabaseHelper().createProgressRepository().maxTrain();
        StatTable maxForgetStat = loader.createDatabaseHelper().createProgressRepository().maxForget();
        StatTable maxActiveStat = loader.createDatabaseHelper().createProgressRepository().maxActive();

        MaxStatModel forStats = new MaxStatModel();
        forStats.setMaxKnow(maxKnowStat.getKnow());
        forStats.setMaxKnowAt(maxKnowStat.getDaystamp());
        forStats.setMaxActive(maxActiveStat.getActivate());
        forStats.setMaxActiveAt(maxActiveStat.getDaystamp());
        forStats.setMaxForget(maxForgetStat.getForget());
        forStats.setMaxForgetAt(maxForgetStat.getDaystamp());
        forStats.setMaxTrain(maxTrainStat.getTrain());
        forStats.setMaxTrainAt(maxTrainStat.getDaystamp());

        // Maximums and the recent-day list travel as JSON strings inside ScoreModel, serialized
        // with Gson; listSince gets a fixed 29 rather than a computed offset.
        result.setMaxStats(new Gson().toJson(forStats));
        result.setThirtyStats(new Gson().toJson(loader.createDatabaseHelper().createProgressRepository().listSince(29, serverTime)));
        // Hard cards come from the preferences manager, not from the repositories.
        result.setCardsHard(loader.createPrefsManager().getHardCardsJson());

        return result;
    }

    public final void sendScore(long serverTime) {

        // buildScoreModel runs, with all its queries, on the calling thread before the request is
        // enqueued, so a slow database delays the send itself.
        loader.createLocalStore().getApi(context)
                .sendScore(new SendScoreModel(buildScoreModel(serverTime), 0))
                .enqueue(new ApiCallback() {

                    @Override
                    public void onSuccess(Object object) {
                        onScore((GetScoreModel) object);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // An error only shows a message; the cached ranking fields and the last
                        // send time stay as they were.
                        getRankView().showMessage(
                                code != ApiCallback.NO_ANSWER ? getFormattedString(R.string.callback_error, code)
                                        : msg);
                    }
                });
    }

    private void onScore(GetScoreModel model) {
        // The cache must be filled before showRanking, because showRanking reads bestModel and
        // rankModel from the fields rather than from the reply.
        this.rankModel = model.getRank();
        this.bestModel = model.getBest();
        this.remainMonth = model.getRemainMonth();
        this.remainWeek = model.getRemainWeek();
        this.serverTime = model.getServerTime();

        showRanking(durationRank, typeRank, model.getRemainMonth(), model.getRemainWeek(), serverTime);

        // Recorded with the device clock, not the server time, and only after a successful reply.
        loader.createPrefsManager().setLastStatsSendTime(Clock.now());
    }

    public void setDurationRank(Rank durationRank) {
        this.durationRank = durationRank;
        // Month and week have no days branch in showRanking, so a days selection falls back to
        // known-words; e.g. total plus days switched to week becomes week plus know.
        if ((durationRank == Rank.DUR_MONTH || durationRank == Rank.DUR_WEEK) && typeRank == Rank.TYPE_DAYS)
            typeRank = Rank.TYPE_KNOW;
        showRanking(durationRank, typeRank, remainMonth, remainWeek, serverTime);
    }

    public void setTypeRank(Rank typeRank) {
        // Any duration and type pair is accepted here; a pair without a branch in showRanking
        // shows an empty list with score 0 and no rank.
        this.typeRank = typeRank;
        showRanking(durationRank, typeRank, remainMonth, remainWeek, serverTime);
    }

    public void showRanking(Rank durationRank, Rank typeRank, int remainMonth, int remainWeek, long serverTime) {

        // Filters are shown first, even when the chosen pair has no data branch.
        getRankView().showRankFilters(durationRank, typeRank);
        List<UserModel> models = new ArrayList<>();

        // userRank stays null unless the local score reaches the branch minimum, and the view then
        // receives null for the user's rank.
        Integer userRank = null;
        int userScore = 0;

        // Each branch copies the top list from bestModel, takes the local score from countForRank,
        // and reveals the server rank only at or above a fixed minimum: a weekly known score of 4
        // gives null, while 5 gives getWeeklyLearnRank.
        if (durationRank == Rank.DUR_TOTAL && typeRank == Rank.TYPE_KNOW) {
            models.addAll(bestModel.getAllLearns());
            userScore = countForRank(1, serverTime);
            if (userScore >= 20)
                userRank = rankModel.getAllLearnRank();
        } else if (durationRank == Rank.DUR_TOTAL && typeRank == Rank.TYPE_TRAIN) {
            models.addAll(bestModel.getAllTrains());
            userScore = countForRank(2, serverTime);
            if (userScore >= 100)
                userRank = rankModel.getAllTrainRank();
        } else if (durationRank == Rank.DUR_TOTAL && typeRank == Rank.TYPE_ACTIVE) {
            models.addAll(bestModel.getAllActives());
            userScore = countForRank(3, serverTime);
            if (userScore >= 300)
                userRank = rankModel.getAllActiveRank();
        } else if (durationRank == Rank.DUR_TOTAL && typeRank == Rank.TYPE_DAYS) {
            models.addAll(bestModel.getAllDayTrains());
            userScore = countForRank(4, serverTime);
            if (userScore >= 3)
                userRank = rankModel.getAllDayTrainRank();
        } else if (durationRank == Rank.DUR_MONTH && typeRank == Rank.TYPE_KNOW) {
            models.addAll(bestModel.getMonthlyLearns());
            userScore = countForRank(5, serverTime);
            if (userScore >= 10)
                userRank = rankModel.getMonthlyLearnRank();
        } else if (durationRank == Rank.DUR_MONTH && typeRank == Rank.TYPE_TRAIN) {
            models.addAll(bestModel.getMonthlyTrains());
            userScore = countForRank(6, serverTime);
            if (userScore >= 80)
                userRank = rankModel.getMonthlyTrainRank();
        } else if (durationRank == Rank.DUR_MONTH && typeRank == Rank.TYPE_ACTIVE) {
            models.addAll(bestModel.getMonthlyActives());
            userScore = countForRank(7, serverTime);
            if (userScore >= 240)
                userRank = rankModel.getMonthlyActiveRank();
        } else if (durationRank == Rank.DUR_WEEK && typeRank == Rank.TYPE_KNOW) {
            models.addAll(bestModel.getWeeklyLearns());
            userScore = countForRank(8, serverTime);
            if (userScore >= 5)
                userRank = rankModel.getWeeklyLearnRank();
        } else if (durationRank == Rank.DUR_WEEK && typeRank == Rank.TYPE_TRAIN) {
            models.addAll(bestModel.getWeeklyTrains());
            userScore = countForRank(9, serverTime);
            if (userScore >= 30)
                userRank = rankModel.getWeeklyTrainRank();
        } else if (durationRank == Rank.DUR_WEEK && typeRank == Rank.TYPE_ACTIVE) {
            models.addAll(bestModel.getWeeklyActives());
            userScore = countForRank(10, serverTime);
            if (userScore >= 60)
                userRank = rankModel.getWeeklyActiveRank();
        }

        // Sorts highest score first, so the order of the server's list does not matter.
        Collections.sort(models, RankPresenter::compareByScore);

        // The user's own row is built locally and passed separately; it is not inserted into
        // models.
        UserModel user = new UserModel();
        // Level comes from the all-time known count, whatever duration or type is selected.
        user.setLevel(AppHelpers.pageLabel(
                loader.createDatabaseHelper().createPaymentRepository().countKnownUnique()));
        user.setUsername(loader.createPrefsManager().getUsername());
        user.setScore(userScore);

        getRankView().showLeaderboard(models, user, userRank, durationRank, typeRank,
                remainMonth, remainWeek, loader.createPrefsManager().isActiveAnim());
    }

    /**
     * Arguments are compared in reverse for descending order: scores 50 and 80 give compare(80,
     * 50), which is positive, so 80 sorts first; Integer.compare avoids subtraction overflow.
     */
    public static int compareByScore(UserModel rank1, UserModel rank2) {
        return Integer.compare(rank2.getScore(), rank1.getScore());
    }

    // 1-4: all-time totals, 5-7: current month, 8-10: current week
    public final int countForRank(int typeRank, long serverTime) {
        // Same offsets as buildScoreModel, also derived from serverTime, where the window ends.
        int weekOffset = new CalendarHelper().getDayOfWeek(serverTime) - 1;
        if (weekOffset == -1)
            weekOffset = 6;
        int monthOffset = new CalendarHelper().getDayOfMonth(serverTime) - 1;

        // Each code uses the same query, with the same offset arithmetic, that buildScoreModel
        // uses for its matching field, e.g. 9 matches weeklyTrain; codes 1 to 4 ignore the
        // offsets.
        if (typeRank == 4)
            return loader.createDatabaseHelper().createProgressRepository().countTrainDays();
        else if (typeRank == 2)
            return loader.createDatabaseHelper().createProgressRepository().sumTrain();
        else if (typeRank == 1)
            return loader.createDatabaseHelper().createPaymentRepository().countKnownUnique();
        else if (typeRank == 3)
            return loader.createDatabaseHelper().createProgressRepository().sumActivate();
        else if (typeRank == 6)
            return loader.createDatabaseHelper().createProgressRepository().sumTrainSince(monthOffset, serverTime);
        else if (typeRank == 5)
            return loader.createDatabaseHelper().createProgressRepository().sumKnowSince(monthOffset, serverTime);
        else if (typeRank == 7)
            return loader.createDatabaseHelper().createProgressRepository().sumActivateSince(monthOffset, serverTime);
        else if (typeRank == 9)
            return loader.createDatabaseHelper().createProgressRepository().sumTrainSince(weekOffset, serverTime);
        else if (typeRank == 8)
            return loader.createDatabaseHelper().createProgressRepository().sumKnowSince(weekOffset, serverTime);
        else if (typeRank == 10)
            return loader.createDatabaseHelper().createProgressRepository().sumActivateSince(weekOffset, serverTime);

        // Codes outside 1 to 10 give 0.
        return 0;
    }

    /**
     * The cast holds because the constructor only accepts a RankingView.
     */
    private RankingView getRankView() {
        return (RankingView) view;
    }
}
