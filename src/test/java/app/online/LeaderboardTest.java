package app.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.backup.Jobs;
import app.context.ServiceFactory;
import app.database.LocalDatabase;
import app.rank.RankFragment;
import app.rank.RankPresenter;
import app.rank.RankingView;
import ir.english_pocket.hvm.english_pocket.R;
import soldalix.UserActions;
import soldalix.data.api.model.ScoreModel;
import soldalix.data.api.model.UserModel;
import soldalix.data.api.request.SendScoreModel;
import soldalix.data.database.table.StatTable;
import soldalix.features.PocketlyActivity;
import soldalix.model.enums.Rank;
import soldalix.model.enums.Snack;
import stubs.server.StandInServer;

/** J24 leaderboard: scores of three users, the order the leaderboard shows, and its error branches. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest extends OnlineTest {

    /**
     * Records what RankPresenter reports, so a test can poll the fields instead of reading views;
     * ServerErrorTest reuses it for its leaderboard request.
     */
    static final class Board implements RankingView {
        /**
         * Stays null until showLeaderboard runs, which is what the tests wait on; it holds a copy
         * of the list, so later changes to the presenter's list do not show here.
         */
        List<UserModel> list;
        /**
         * Holds the nextBoundary argument as passed; no test reads it.
         */
        Integer myRank;
        /**
         * Set by showMessage, the path the error branch takes; a test waits for it to become
         * non-null after stopping the server.
         */
        String message;

        @Override public void showSnack(Snack title, String message) { }
        @Override public void showLeaderboard(List<UserModel> userModelList, UserModel currentUserModel, Integer nextBoundary, Rank duration, Rank forWhat, int currentPage, int pageSize, boolean shuffled) {
            list = new ArrayList<>(userModelList);
            myRank = nextBoundary;
        }
        @Override public void showRankFilters(Rank duration, Rank type) { }
        @Override public void showMessage(String text) { message = text; }
    }

    /** Another device's user: registers and sends a score with this many learned cards. */
    static void otherUser(String mobile, String username, int learned) throws Exception {
        // register returns the token it leaves in AppSettings, so setUsername and the sendScore
        // call below run as this number's user.
        RegisterProfileTest.register(mobile);
        RegisterProfileTest.setUsername(username);
        ScoreModel score = new ScoreModel();
        score.setAllLearn(learned);
        // execute() sends the request synchronously on this thread; a null body fails the setup at
        // once rather than leaving a missing score to surface later as a wrong order.
        assertNotNull(new LocalDatabase().getApi(Online.app()).sendScore(new SendScoreModel(score, 0)).execute().body());
        // Clears the token and resets LocalDatabase, so the next registration starts with no user
        // signed in.
        Online.signIn("");
    }

    @Test
    public void sendsTheScoreAndShowsTheLeaderboardInOrder() throws Exception {
        // Scores 40 and 90 here, while the device's own user sends none, give the expected order
        // top reader (90), middle reader (40), new reader.
        otherUser("09121110021", "middle reader", 40);
        otherUser("09121110022", "top reader", 90);
        RegisterProfileTest.register("09121110023");
        RegisterProfileTest.setUsername("new reader");
        // a day of training on this device, as the trainers record it
        new ServiceFactory(Online.app()).createDatabaseHelper().createProgressRepository().insertStat(new StatTable());

        Board board = new Board();
        RankPresenter presenter = new RankPresenter(Online.app(), board);
        // The answer arrives on the main looper, so the list stays null until Online.await idles
        // that looper.
        presenter.fetchServerTime();
        Online.await(() -> board.list != null);
        List<String> names = new ArrayList<>();
        for (UserModel u : board.list) names.add(u.getUsername());
        assertEquals(List.of("top reader", "middle reader", "new reader"), names);

        // With nothing listening, the same fetch has to end in showMessage; await fails the test
        // if no message arrives within its 1000 rounds.
        StandInServer.stop();
        presenter.fetchServerTime();
        Online.await(() -> board.message != null);
    }

    @Test
    public void theTopThreesMedalsShowAgainAfterTheTotal() throws Exception {
        // Nine other users with numbers ending 0030 to 0038 and 10 to 18 learned cards; the tenth
        // number, ending 0039, stays signed in on this device.
        for (int i = 0; i < 9; i++) otherUser("0912111003" + i, "reader " + i, 10 + i);
        RegisterProfileTest.register("09121110039");
        PocketlyActivity main = Robolectric.buildActivity(PocketlyActivity.class).setup().get();
        UserActions.tap(main.findViewById(R.id.profileFragment));
        // Jobs.reach is called on the rank row before it is tapped.
        Jobs.reach(main.findViewById(R.id.llProfileRank));
        UserActions.tap(main.findViewById(R.id.llProfileRank));
        RankFragment rank = (RankFragment) main.getSupportFragmentManager().findFragmentByTag("RankFragment");
        // the sheet opens on the total, which gives no medals
        Online.await(() -> rank.binding.gRankBest1.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rank.binding.ivRankBestMedal1.getVisibility());

        // The remaining-time text of the total tab; the month tab's data counts as arrived once
        // tvRankBestRemain no longer shows it.
        String total = main.getString(R.string.rank_remain_unlimit);
        UserActions.tap(rank.binding.tvRankTabMonth);
        Online.await(() -> !total.contentEquals(rank.binding.tvRankBestRemain.getText()));
        assertEquals(View.VISIBLE, rank.binding.ivRankBestMedal1.getVisibility());
        assertEquals(View.VISIBLE, rank.binding.ivRankBestMedal3.getVisibility());
    }
}
