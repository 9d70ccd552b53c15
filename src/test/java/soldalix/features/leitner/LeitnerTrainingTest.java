package soldalix.features.leitner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.card.model.WordStatus;
import app.context.ServiceFactory;
import app.data.dao.WordRepository;
import app.leitner.LeitnerBoxFragment;
import app.settings.AppSettings;
import app.tools.ToolsFragment;
import motive.MotiveFragment;
import app.time.Clock;
import soldalix.data.database.Database;
import soldalix.data.database.table.CateRelationTable;
import soldalix.data.database.table.WordTable;
import soldalix.features.PocketlyActivity;

/**
 * The Leitner screen as a user runs it: cards stored through the data layer, the screen opened from
 * the Tools tab, one card answered right and one wrong; then the box statistics sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class LeitnerTrainingTest {

    private Context context;
    private ServiceFactory loader;
    private WordRepository words;
    private ActivityController<LeitnerActivity> controller;

    @Before
    public void open() {
        context = RuntimeEnvironment.getApplication();
        loader = new ServiceFactory(context);
        words = loader.createDatabaseHelper().createPaymentRepository();
        // The default category "1" is made on first use of the category list.
        loader.createDatabaseHelper().createUserRepository().getNames();
    }

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
        if (Database.instance != null) Database.instance.close();
        Database.instance = null;
    }

    private void addCard(String front, String stat, long ago, boolean show) {
        WordTable card = new WordTable();
        card.setFront(front);
        card.setBehind("mean of " + front);
        card.setFrontStat(stat);
        card.setFrontTrainAt(Clock.now() - ago);
        card.setShow(show);
        words.addWordIfAbsent(card);
        loader.createDatabaseHelper().createCourseRepository()
                .addIfValid(new CateRelationTable("1", front, "en", "noun"));
    }

    private String stat(String front) {
        return words.findWord(front, "en", "noun").getFrontStat();
    }

    /** As the user starts it: the Leitner card on the Tools tab of the main screen. */
    private LeitnerActivity openLeitner() {
        PocketlyActivity home = Robolectric.buildActivity(PocketlyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((ToolsFragment) home.getCurrentFragment()).binding.publicCard.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        controller = Robolectric.buildActivity(LeitnerActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private void answer(LeitnerActivity activity, View button) {
        // Answers closer than 500 ms count as cheating and are ignored.
        activity.lastClickTime = 0;
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void answeredCardsMoveBetweenBoxes() {
        AppSettings prefs = loader.createPrefsManager();
        prefs.setLevelKnow(0);
        prefs.setLevelTemp(100);
        prefs.setLevelOther(0);
        prefs.setTimingTemp(24);
        addCard("sun", "1", 0, true);
        addCard("moon", "14", 3 * 86400, true);

        LeitnerActivity activity = openLeitner();

        // The temp card comes first.
        assertNotNull(activity.currentWord);
        assertEquals("moon", activity.currentWord.getFront());
        assertEquals(1, activity.presenter.cardManager.countByStatus(WordStatus.OTHER.value));
        assertEquals(1, activity.presenter.cardManager.countByStatus(WordStatus.TEMP.value));
        assertEquals(0, activity.presenter.cardManager.countByStatus(WordStatus.KNOW.value));

        // Wrong: "don't know" moves it to the first step of the other box.
        answer(activity, activity.binding.llBtEnd);
        assertEquals("141", stat("moon"));
        assertEquals("sun", activity.currentWord.getFront());
        assertEquals("2", activity.binding.tvOtherCount.getText().toString());
        assertEquals("0", activity.binding.tvTempCount.getText().toString());
        // The first answer reaches the card-count milestone (0 at first): the motivation sheet opens.
        MotiveFragment motive = (MotiveFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("LeitnerMotiveFragment");
        assertNotNull(motive);
        motive.binding.cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("LeitnerMotiveFragment"));

        // Right: "know" moves the new card to the first step of the know box.
        answer(activity, activity.binding.llBtStart);
        assertEquals("17", stat("sun"));
        assertEquals("1", activity.binding.tvOtherCount.getText().toString());
        assertEquals("0", activity.binding.tvTempCount.getText().toString());
        assertEquals("1", activity.binding.tvKnowCount.getText().toString());
        // No card is left for this session.
        assertEquals(View.GONE, activity.binding.llTrain.getVisibility());
    }

    @Test
    public void boxStatisticsCountTheOtherBox() {
        AppSettings prefs = loader.createPrefsManager();
        prefs.setTimingOther(24);
        addCard("new", "1", 0, true);
        addCard("recent", "12", 3600, true);
        addCard("hidden", "121", 3 * 86400, false);
        addCard("known", "17", 3 * 86400, true);

        LeitnerActivity activity = openLeitner();
        LeitnerBoxFragment sheet = LeitnerBoxFragment.newInstance(activity.getSupportFragmentManager(), WordStatus.OTHER);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));

        // Three cards are in the other box.
        assertEquals("3", sheet.binding.tvLeitnerBoxTotalCount.getText().toString());
        // One of them was trained inside the 24-hour interval.
        assertEquals("1", sheet.binding.tvLeitnerBoxTimingCount.getText().toString());
        // One is hidden.
        assertEquals("1", sheet.binding.tvLeitnerBoxShowCount.getText().toString());
        // Only the new card can be trained now.
        assertEquals("1", sheet.binding.tvLeitnerBoxTrainableCount.getText().toString());
    }
}
