package app.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.friend.FriendPresenter;
import app.group.list.GroupListPresenter;
import app.group.list.GroupListView;
import app.rank.RankPresenter;
import ir.english_pocket.hvm.english_pocket.R;
import news.NewsPresenter;
import news.NewsView;
import soldalix.data.api.model.NewsModel;
import soldalix.model.enums.Snack;
import stubs.server.StandInServer;
import theme.ThemeDownloadPresenter;

/** The error branches the online screens show: the server answers 500, then nobody answers. */
@RunWith(RobolectricTestRunner.class)
public class ServerErrorTest {

    /**
     * Serves each path on the port the app's URLs name.
     */
    HttpServer failing;

    @Before
    public void start() throws Exception {
        Online.start();
        StandInServer.stop();
        failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.getInteger(StandInServer.PORT_PROPERTY)), 0);
        failing.createContext("/", exchange -> {
            // A length of -1 sends the 500 status with no response body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
    }

    @After
    public void stop() {
        failing.stop(0);
    }

    /** The message each screen shows for one request: news, leaderboard, friends, groups, themes. */
    static String[] messages(Application app) throws Exception {
        // The slots hold news at 0, leaderboard at 1, friends at 2, groups at 3 and themes at 4;
        // the loops in the test compare all five alike.
        String[] shown = new String[5];
        new NewsPresenter(app, new NewsView() {
            @Override public void showSnack(Snack title, String message) { }
            @Override public void showError(String text) { shown[0] = text; }
            @Override public void showNews(List<NewsModel> newses) { }
        }).fetchNews();
        // All five requests are started before one shared wait, so their answers come back in any
        // order.
        LeaderboardTest.Board board = new LeaderboardTest.Board();
        new RankPresenter(app, board).fetchServerTime();
        FriendsTest.Friends friends = new FriendsTest.Friends();
        new FriendPresenter(app, friends).loadFriends();
        new GroupListPresenter(app, new GroupListView() {
            @Override public void showSnack(Snack title, String message) { }
            @Override public void showError(String message) { shown[3] = message; }
            @Override public void showGroups(List groups, List exams) { }
        }).loadGroups();
        ThemeNewsTest.Themes themes = new ThemeNewsTest.Themes();
        new ThemeDownloadPresenter(app, themes).fetchThemes();
        // The wait ends only when every screen has reported; the three view fields are copied into
        // the array afterwards.
        Online.await(() -> shown[0] != null && board.message != null && friends.error != null && shown[3] != null && themes.message != null);
        shown[1] = board.message;
        shown[2] = friends.error;
        shown[4] = themes.message;
        return shown;
    }

    @Test
    public void screensShowTheServerErrorThenTheNoAnswerMessage() throws Exception {
        Application app = Online.app();
        String serverError = app.getString(R.string.callback_error, 500);
        for (String message : messages(app)) assertEquals(serverError, message);

        // With nothing on the port, every request now fails to connect, so each screen must show
        // its no-answer message, not the 500 text.
        failing.stop(0);
        for (String message : messages(app)) {
            assertNotNull(message);
            assertNotEquals(serverError, message);
        }
    }
}
