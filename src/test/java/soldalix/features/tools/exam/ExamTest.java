/*
 * Runs ExamActivity in Robolectric on a 360dp by 640dp screen. Cards go into category "A" through
 * the app's own repositories, and the exam is opened either by tapping the Tools tab's exam card
 * or with the extras a group screen builds. Answers are given by tapping the option the presenter
 * marks as correct, or the next one round. The main looper is idled after each step so posted UI
 * work runs before the asserts. The group test goes through ApiService calls that await waits on;
 * after each test the Database singleton is closed and cleared and StandInServer is stopped.
 */
package soldalix.features.tools.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static soldalix.UserActions.assertShown;
import static soldalix.UserActions.tap;
import static soldalix.UserActions.type;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.context.ServiceFactory;
import app.database.ApiCallback;
import app.database.ApiService;
import app.database.LocalDatabase;
import app.exam.ExamPresenter;
import app.settings.AppSettings;
import app.tools.ToolsFragment;
import app.util2.ContentDialogFragment;
import ir.english_pocket.hvm.english_pocket.R;
import retrofit2.Call;
import soldalix.data.api.model.CardModel;
import soldalix.data.api.model.GroupModel;
import soldalix.data.api.model.GroupUserModel;
import soldalix.data.api.request.SendGroupCardModel;
import soldalix.data.database.Database;
import soldalix.data.database.table.CateRelationTable;
import soldalix.data.database.table.CateTable;
import soldalix.data.database.table.WordTable;
import soldalix.features.PocketlyActivity;
import soldalix.utils.CPPConst;
import app.online.Online;
import stubs.server.StandInServer;

/** The exam screen, from the Tools tab or a group's exam: a personal exam finished early shows its score; a group exam sends its score. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ExamTest {

    /**
     * Four fronts, so a question can have four options and the group exam makes one step per card.
     */
    private static final String[] FRONTS = {"door", "window", "kitchen", "chair"};

    @After
    public void close() {
        if (Database.instance != null) Database.instance.close();
        Database.instance = null;
        StandInServer.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Maps options 1 to 3 to their views; any other number gives the fourth view.
     */
    private static View option(ExamActivity screen, int option) {
        return option == 1 ? screen.binding.tvExamAns1 : option == 2 ? screen.binding.tvExamAns2
                : option == 3 ? screen.binding.tvExamAns3 : screen.binding.tvExamAns4;
    }

    /** Taps the right option, or a wrong one, of the open question, then Next. */
    private static void answer(ExamActivity screen, boolean right, boolean next) {
        int correct = screen.presenter.correctOption;
        // correct % 4 + 1 picks the next option and wraps around (4 gives 1, 2 gives 3), so a
        // wrong tap never hits the right option.
        tap(option(screen, right ? correct : correct % 4 + 1));
        if (next)
            tap(screen.binding.btExamNext);
    }

    /** Opens the exam the way the Tools tab's exam card does. */
    private static ExamActivity openFromTools() {
        // setup() takes the activity through create, start and resume; the current fragment is
        // cast to ToolsFragment, so the Tools tab must be the one shown first.
        PocketlyActivity main = Robolectric.buildActivity(PocketlyActivity.class).setup().get();
        idle();
        ToolsFragment tools = (ToolsFragment) main.getCurrentFragment();
        View card = tools.binding.examCard;
        // Asks the parent views to bring the exam card into view immediately before it is tapped.
        card.requestRectangleOnScreen(new Rect(0, 0, card.getWidth(), card.getHeight()), true);
        tap(card);
        // Robolectric records started activities instead of launching them, so the exam screen is
        // built from the recorded intent.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ExamActivity.class.getName(), opened.getComponent().getClassName());
        ExamActivity screen = Robolectric.buildActivity(ExamActivity.class, opened).setup().get();
        idle();
        return screen;
    }

    /** Four cards in category "A", which the exam asks about. */
    private static AppSettings addCards() {
        Context app = RuntimeEnvironment.getApplication();
        ServiceFactory loader = new ServiceFactory(app);
        loader.createDatabaseHelper().createUserRepository().insertIfAbsent(new CateTable("A"));
        for (String front : FRONTS) {
            WordTable card = new WordTable();
            card.setFront(front);
            card.setBehind("mean of " + front);
            card.setShow(true);
            loader.createDatabaseHelper().createPaymentRepository().addWordIfAbsent(card);
            loader.createDatabaseHelper().createCourseRepository().addIfValid(new CateRelationTable("A", front, "en", "noun"));
        }
        AppSettings prefs = loader.createPrefsManager();
        // Limits the exam to category "A" with five steps and an exam time of 30; the early-finish
        // test stops after three answers, before the step count is reached.
        prefs.setExamWordItems(Collections.singletonList("A"));
        prefs.setExamStepCount(5);
        prefs.setExamTime(30);
        return prefs;
    }

    @Test
    public void finishingEarlyShowsTheTruncatedScoreAndTheWrongCard() {
        AppSettings prefs = addCards();
        ExamActivity screen = openFromTools();
        tap(screen.binding.btExamSettingsStart);
        assertShown(screen.binding.tvExamQuest);

        answer(screen, true, true);
        answer(screen, true, true);
        // The third answer is wrong and Next is not tapped, so finishing takes place on an
        // answered question.
        answer(screen, false, false);

        tap(screen.binding.ivExamFinish);
        // The finish icon opens a confirmation dialog tagged "ExamReset"; its alertButton
        // confirms.
        ContentDialogFragment dialog = (ContentDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ExamReset");
        tap(dialog.binding.alertButton);
        // Moves the looper clock one second ahead so work delayed after confirming also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // 2 right and 1 wrong: 200 / 3 truncated
        assertShown(screen.binding.tvExamResult);
        assertShown(screen.binding.tvExamResultRestart);
        assertEquals(screen.getString(R.string.exam_result_score, 66), screen.binding.tvExamResult.getText().toString());
        // Only the one wrongly answered card is listed.
        assertEquals(1, screen.binding.rvExamResultWrong.getAdapter().getItemCount());
        assertTrue(prefs.isExamFinished());
    }

    @Test
    public void aStepCountOfZeroEndsWithAScoreOfZero() {
        addCards();
        ExamActivity screen = openFromTools();
        // The typed "0" replaces the stored step count of 5, and the exam goes straight to its
        // result.
        type(screen.binding.etExamSettingsCount, "0");
        tap(screen.binding.btExamSettingsStart);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertShown(screen.binding.tvExamResult);
        assertEquals(screen.getString(R.string.exam_result_score, 0), screen.binding.tvExamResult.getText().toString());
    }

    /**
     * Callback for await: done turns true on both success and error, so polling stops either way;
     * on error body stays null.
     */
    static final class Result<T> extends ApiCallback<T> {
        T body;
        boolean done;

        @Override
        public void onSuccess(T body) {
            this.body = body;
            done = true;
        }

        @Override
        public void onError(int code, String message) {
            done = true;
        }
    }

    /**
     * Enqueues the call and polls up to 1000 times every 10 ms, about ten seconds, idling the main
     * looper each round so callbacks posted there can run. It returns null on error or timeout, so
     * a chained getter on the result then throws NullPointerException.
     */
    static <T> T await(Call<T> call) throws InterruptedException {
        Result<T> result = new Result<>();
        call.enqueue(result);
        for (int i = 0; i < 1000 && !result.done; i++) {
            Thread.sleep(10);
            idle();
        }
        return result.body;
    }

    @Test
    public void aGroupExamSendsItsScoreToTheServer() throws Exception {
        Online.start();
        Application app = RuntimeEnvironment.getApplication();

        // sign in as a new user, create a group and set its exam
        AppSettings.of(app).setToken("");
        LocalDatabase.reset();
        ApiService api = new LocalDatabase().getApi(app);
        String mobile = "09120000002";
        await(api.verifyMobile(CPPConst.webToken(), mobile));
        AppSettings.of(app).setToken(await(api.verifyCode(CPPConst.webToken(), mobile)).getJwt());
        // After the token is stored, LocalDatabase is reset and the api fetched again, so the
        // calls that follow go through a newly built api.
        LocalDatabase.reset();
        api = new LocalDatabase().getApi(app);
        int groupId = await(api.createGroup("readers")).getGroup().getId();
        List<CardModel> cards = new ArrayList<>();
        for (String front : FRONTS) {
            CardModel card = new CardModel();
            card.setFront(front);
            card.setBehind("mean of " + front);
            cards.add(card);
        }
        await(api.sendGroupCards(new SendGroupCardModel(cards, 10, groupId)));
        GroupModel group = await(api.getGroup(groupId)).getGroup();
        // The signed-in user's membership, passed as GROUP_USER and read again at the end for its
        // exam score.
        GroupUserModel me = await(api.getGroupUsers(groupId)).getMyGroupUser();

        // the intent the group screen builds for its exam
        Intent intent = new Intent(app, ExamActivity.class)
                .putExtra("GROUP_DETAIL", new Gson().toJson(group))
                .putExtra("GROUP_USER", new Gson().toJson(me));
        ExamActivity screen = Robolectric.buildActivity(ExamActivity.class, intent).setup().get();
        idle();
        assertShown(screen.binding.tvExamSettingsGroupTitle);
        // The group start button starts the exam at once with the group's cards.
        tap(screen.binding.btExamSettingsGroupStart);
        // four cards make four steps; the last Next ends the exam and sends the score
        answer(screen, true, true);
        answer(screen, true, true);
        answer(screen, true, true);
        // Three right out of four: 300 / 4 gives 75.
        answer(screen, false, true);
        // The score is sent without blocking; this polls isSendToServer with the same budget as
        // await, idling the looper so the result can arrive.
        for (int i = 0; i < 1000 && !screen.presenter.exam.isSendToServer(); i++) {
            Thread.sleep(10);
            idle();
        }

        assertShown(screen.binding.tvExamResult);
        assertEquals(screen.getString(R.string.exam_result_score, 75), screen.binding.tvExamResult.getText().toString());
        // The score stored on the server matches the one shown.
        assertEquals(75, (int) await(api.getGroupUsers(groupId)).getMyGroupUser().getExamScore());
    }
}
