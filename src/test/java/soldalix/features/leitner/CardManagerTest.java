/*
 * Drives CardManager directly against a freshly deleted database: each test seeds cards with a
 * stored step string and a last-trained time, then calls prepare and load and reads the outcome
 * from the listener. Every callback is logged as a string in events, so a test checks both which
 * callbacks fired and in what order. The listener's onReady calls start, so a load that finds due
 * cards goes on to report the first card in the same call chain. Tests then answer with search,
 * advance with load, and take the last answer back by starting a new session with true.
 */
package soldalix.features.leitner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.card.model.WordStatus;
import app.context.ServiceFactory;
import app.data.dao.WordRepository;
import app.filter2.ScoredWord;
import app.settings.AppSettings;
import app.time.Clock;
import cards.CardManager;
import soldalix.data.database.Database;
import soldalix.data.database.table.CateRelationTable;
import soldalix.data.database.table.WordTable;
import soldalix.utils.CPPConst;

/** The Leitner engine against the real Room database: due cards, answers, undo and shuffle. */
@RunWith(RobolectricTestRunner.class)
public class CardManagerTest {

    private Context context;
    private ServiceFactory loader;
    private WordRepository words;
    private AppSettings prefs;
    private CardManager manager;
    /**
     * Callback log in arrival order; startSession clears it so each assertion sees only one
     * session's calls.
     */
    private final List<String> events = new ArrayList<>();

    private final CardManager.CardManagerListener listener = new CardManager.CardManagerListener() {
        @Override
        public void onReady() {
            events.add("ready");
            // Starting from onReady is what makes load go on to draw a card; without it the log
            // would stop at "ready".
            manager.start();
        }

        @Override
        public void onCardLoaded(WordTable card, ScoredWord scoredWord) {
            // Logs the front and the last character of the scored word, e.g. "card temp 4" for a
            // card stored with step "14".
            events.add("card " + card.getFront() + " " + scoredWord.getLastChar());
        }

        @Override
        public void onEmpty() {
            events.add("empty");
        }

        @Override
        public void onFinished() {
            events.add("finished");
        }

        @Override
        public void onCardNotFound() {
            events.add("notFound");
        }
    };

    @Before
    public void open() {
        context = RuntimeEnvironment.getApplication();
        // The singleton is cleared before the file is deleted, so the repositories made below open
        // a new database and not the previous test's instance.
        Database.instance = null;
        context.deleteDatabase(CPPConst.databaseName());
        loader = new ServiceFactory(context);
        words = loader.createDatabaseHelper().createPaymentRepository();
        prefs = loader.createPrefsManager();
        manager = new CardManager(loader);
        // The default category "1" is made on first use of the category list.
        loader.createDatabaseHelper().createUserRepository().getNames();
    }

    @After
    public void close() {
        // Closing and clearing the singleton keeps one test's database from reaching the next.
        if (Database.instance != null) Database.instance.close();
        Database.instance = null;
    }

    /** A front-method card in the default category, trained `ago` seconds back. */
    private void addCard(String front, String stat, long ago) {
        WordTable card = new WordTable();
        card.setFront(front);
        card.setBehind("mean of " + front);
        card.setFrontStat(stat);
        // ago uses the same unit as Clock.now(); e.g. 3 * 86400 puts the last training three days
        // back.
        card.setFrontTrainAt(Clock.now() - ago);
        words.addWordIfAbsent(card);
        // Links the card to category "1" with "en" and "noun", the same keys storedStat passes to
        // findWord.
        loader.createDatabaseHelper().createCourseRepository()
                .addIfValid(new CateRelationTable("1", front, "en", "noun"));
    }

    private void startSession(boolean isWordChanged) {
        events.clear();
        // false keeps the session under the free-use limit; the first test shows that true yields
        // only "empty".
        manager.prepare(context, false, listener);
        manager.load(isWordChanged);
    }

    private Set<String> dueFronts() {
        Set<String> fronts = new HashSet<>();
        for (WordTable card : manager.dueCards) fronts.add(card.getFront());
        return fronts;
    }

    private String storedStat(String front) {
        return words.findWord(front, "en", "noun").getFrontStat();
    }

    @Test
    public void dueCardsFollowTheBoxIntervals() {
        prefs.setTimingTemp(24);
        prefs.setTimingKnow(24);
        addCard("fresh", "1", 0);
        addCard("tempRecent", "14", 3600);
        addCard("tempOld", "14", 3 * 86400);
        addCard("knowRecent", "147", 3600);

        startSession(false);

        assertEquals("ready", events.get(0));
        // With both intervals at 24 hours, tempOld (72 h back) is due while tempRecent and
        // knowRecent (1 h back) are not. Fresh, with step "1", is due although it was trained just
        // now.
        assertEquals(new HashSet<>(Arrays.asList("fresh", "tempOld")), dueFronts());
        // The counts cover every stored card, due or not: one other, both temp cards and one know
        // card.
        assertEquals(1, manager.countByStatus(WordStatus.OTHER.value));
        assertEquals(2, manager.countByStatus(WordStatus.TEMP.value));
        assertEquals(1, manager.countByStatus(WordStatus.KNOW.value));

        // Over the free-use limit nothing is drawn.
        events.clear();
        manager.prepare(context, true, listener);
        manager.load(true);
        assertEquals(Arrays.asList("empty"), events);
    }

    @Test
    public void nothingDueFinishesAtOnce() {
        prefs.setTimingOther(24);
        prefs.setTimingKnow(24);
        addCard("trained", "12", 3600);
        addCard("known", "1789", 3600);

        startSession(false);

        // With nothing due, onFinished fires without onReady, so the listener never calls start.
        assertEquals(Arrays.asList("finished"), events);
        assertEquals(1, manager.countByStatus(WordStatus.OTHER.value));
        assertEquals(0, manager.countByStatus(WordStatus.TEMP.value));
        assertEquals(1, manager.countByStatus(WordStatus.KNOW.value));
    }

    @Test
    public void answersMoveCardsAndCanBeTakenBack() {
        // All weight on the temp box, so its card comes first.
        prefs.setLevelKnow(0);
        prefs.setLevelTemp(100);
        prefs.setLevelOther(0);
        addCard("other", "1", 0);
        addCard("temp", "14", 3 * 86400);

        startSession(false);
        assertFalse(manager.hasChanged());
        // The temp card comes first because its box holds all the level weight; onCardNotFound
        // follows it within the same load.
        assertEquals(Arrays.asList("ready", "card temp 4", "notFound"), events);

        // Temp again: one step up in the same box.
        manager.search(WordStatus.TEMP.value);
        // Answering temp on step "14" appends one step, giving "145", and resets the train time to
        // now, which is checked to within 5 seconds.
        assertEquals("145", storedStat("temp"));
        assertTrue(Clock.now() - words.findWord("temp", "en", "noun").getFrontTrainAt() < 5);
        events.clear();
        manager.load(false);
        assertEquals(Arrays.asList("card other 1"), events);

        // Know from the other box: first step of the know box.
        manager.search(WordStatus.KNOW.value);
        // Answering know on step "1" gives "17"; the card leaves the other box, so the counts
        // become 0, 1 and 1.
        assertEquals("17", storedStat("other"));
        assertEquals(0, manager.countByStatus(WordStatus.OTHER.value));
        assertEquals(1, manager.countByStatus(WordStatus.TEMP.value));
        assertEquals(1, manager.countByStatus(WordStatus.KNOW.value));
        events.clear();
        manager.load(false);
        assertEquals(Arrays.asList("finished"), events);
        // getWords still holds both cards answered in this session.
        assertEquals(2, manager.getWords().size());

        // Back: the last answer is undone and its card is shown first again.
        assertTrue(manager.hasChanged());
        // true marks the word list as changed, and load then undoes the last answer: "other"
        // returns to "1" and is drawn first.
        startSession(true);
        assertEquals("1", storedStat("other"));
        assertEquals(Arrays.asList("ready", "card other 1"), events);
        assertEquals(1, manager.countByStatus(WordStatus.OTHER.value));
        assertEquals(0, manager.countByStatus(WordStatus.KNOW.value));
    }

    @Test
    public void shuffleKeepsTheSessionAndTheShownCard() {
        for (int i = 0; i < 8; i++) addCard("card" + i, "1", 0);
        startSession(false);
        // Each of the 8 cards has step "1" and was trained just now, so the session holds all 8.
        String shown = manager.getCurrentCard().getFront();
        Set<String> before = dueFronts();

        manager.shuffle();

        assertEquals(before, dueFronts());
        assertEquals(8, manager.dueCards.size());
        // Shuffle reorders only around the shown card, which stays at index 0.
        assertEquals(shown, manager.getCurrentCard().getFront());
        assertEquals(shown, manager.dueCards.get(0).getFront());
    }
}
