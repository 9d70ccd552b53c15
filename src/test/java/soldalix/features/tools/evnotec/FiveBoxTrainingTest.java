/*
 * Drives TrainPresenter through a stub TrainView that only records, in the shown list, each card
 * front it is asked to show and "empty" for an empty state. One test stores a real card, marks it
 * for review and answers it. The other classifies unsaved cards by their front-side level and last
 * training time, then records answers on stored cards by setting the presenter's currentWord and
 * currentState by hand. After each test the Database singleton is closed and set to null, so the
 * next test doesn't reuse it.
 */
package soldalix.features.tools.evnotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.card.model.ReviewStage;
import app.card.model.WordStatus;
import app.context.ServiceFactory;
import app.data.dao.WordRepository;
import app.evnotec.model.TrainPresenter;
import app.evnotec.model.TrainView;
import app.filter2.ScoredWord;
import app.time.Clock;
import soldalix.data.database.Database;
import soldalix.data.database.table.CateRelationTable;
import soldalix.data.database.table.CateTable;
import soldalix.data.database.table.WordTable;
import soldalix.model.TargetModel;
import soldalix.model.enums.Snack;
import soldalix.model.filter_enums.TrainMethod;

/** Five-box training: a box-1 card answered right reaches box 2; the box level and time rules. */
@RunWith(RobolectricTestRunner.class)
public class FiveBoxTrainingTest {

    /**
     * One day in seconds; inBox subtracts multiples of it from Clock.now(), and the first test
     * treats a stored train time within 5 of Clock.now() as "now".
     */
    private static final long DAY = 86400;

    private ServiceFactory loader;
    private WordRepository words;
    private TrainPresenter presenter;
    /**
     * Filled in call order, so a list of just "door" means exactly one card was shown and no empty
     * state.
     */
    private final List<String> shown = new ArrayList<>();

    private final TrainView view = new TrainView() {
        @Override public void showTutorial() {}
        @Override public void showContent() {}
        @Override public void showEmptyState() { shown.add("empty"); }
        @Override public void reloadWords() {}
        @Override public void showWordCard(WordTable word, ScoredWord state, List<String> frontHints, List<String> behindHints, boolean hasSimilar) {
            shown.add(word.getFront());
        }
        @Override public void showPhoneticHints(List<String> hints) {}
        @Override public void showFrontHints(List<String> hints) {}
        @Override public void showBehindHints(List<String> hints) {}
        @Override public void showStatistics(TargetModel target, int totalWords, int dueWords, List<WordTable> word1, List<WordTable> word1Due,
                                             List<WordTable> word2, List<WordTable> word2Due, List<WordTable> word3, List<WordTable> word3Due,
                                             List<WordTable> word4, List<WordTable> word4Due, List<WordTable> word5, List<WordTable> word5Due) {}
        @Override public void showHistory(List<WordTable> list) {}
        @Override public void setSoundEnabled(boolean enabled) {}
        @Override public void setVibrationEnabled(boolean enabled) {}
        @Override public void setAutoSpeechEnabled(boolean enabled) {}
        @Override public void setHandDirection(int property) {}
        @Override public void setSpeechRate(float speechRate) {}
        @Override public void showSnack(Snack title, String message) {}
    };

    @Before
    public void open() {
        Context app = RuntimeEnvironment.getApplication();
        loader = new ServiceFactory(app);
        // Category "A" has to exist before addCard links cards to it.
        loader.createDatabaseHelper().createUserRepository().insertIfAbsent(new CateTable("A"));
        words = loader.createDatabaseHelper().createPaymentRepository();
        presenter = new TrainPresenter(app, view);
    }

    @After
    public void close() {
        if (Database.instance != null) Database.instance.close();
        Database.instance = null;
    }

    /**
     * Stores a shown card, links it to category "A" as an "en" "noun", and reads it back by front,
     * language and type, so the returned row is what the database holds rather than the object
     * built here.
     */
    private WordTable addCard(String front) {
        WordTable card = new WordTable();
        card.setFront(front);
        card.setBehind("mean of " + front);
        card.setShow(true);
        words.addWordIfAbsent(card);
        loader.createDatabaseHelper().createCourseRepository().addIfValid(new CateRelationTable("A", front, "en", "noun"));
        return words.findWord(front, "en", "noun");
    }

    /**
     * Builds an unsaved card with a fixed id, setting only its front-side box level and last
     * training time. For example, trainedAgo = DAY puts the training time one day before now.
     */
    private static WordTable inBox(int id, String front, int level, long trainedAgo) {
        WordTable card = new WordTable();
        card.setId(id);
        card.setFront(front);
        TrainMethod.setEvnoTecLevel(card, TrainMethod.FRONT.value, level);
        TrainMethod.setEvnoTecTrainAt(card, TrainMethod.FRONT.value, Clock.now() - trainedAgo);
        return card;
    }

    @Test
    public void aBoxOneCardAnsweredRightReachesBoxTwo() {
        WordTable card = addCard("door");
        // added to the five boxes: box 1, trained yesterday, so due today
        presenter.markWordsForReview(new ArrayList<>(Collections.singletonList(card)), TrainMethod.FRONT.value);
        assertEquals(Collections.singletonList("door"), shown);
        // The fresh card sits in box 1 and was due at once, so it is the one shown and the only
        // box-1 due card.
        assertEquals(1, presenter.levelOneDue.size());

        // KNOW answers the card on screen, which is "door".
        presenter.recordAnswer(WordStatus.KNOW.value);

        WordTable stored = words.findWord("door", "en", "noun");
        // A right answer from box 1 stores the first level of box 2 and stamps the training time;
        // the margin of 5 allows for the time the test itself takes.
        assertEquals(ReviewStage.TWO_1.value, stored.getG5FrontLevel());
        assertTrue(Clock.now() - stored.getG5FrontTrainAt() < 5);
        assertEquals(1, presenter.levelTwoWords.size());
        // The presenter's in-memory lists move the card too, not just the stored row.
        assertTrue(presenter.levelOneWords.isEmpty() && presenter.levelOneDue.isEmpty());
    }

    @Test
    public void boxLevelAndTimeRules() {
        WordTable today = inBox(1001, "today", ReviewStage.ONE_1.value, 0);
        WordTable yesterday = inBox(1002, "yesterday", ReviewStage.ONE_1.value, DAY);
        WordTable boxTwoLate = inBox(1003, "late", ReviewStage.TWO_1.value, 5 * DAY);
        WordTable boxThree = inBox(1004, "three", ReviewStage.THREE_1.value, 2 * DAY);
        WordTable boxFiveEnd = inBox(1005, "end", ReviewStage.FIVE_15.value, DAY);
        presenter.classifyWords(new ArrayList<>(Arrays.asList(today, yesterday, boxTwoLate, boxThree, boxFiveEnd)), TrainMethod.FRONT.value, false);

        // box 1 is due from the next day on
        assertEquals(Arrays.asList(today, yesterday), presenter.levelOneWords);
        // "today" was trained 0 seconds ago and is not due yet; "yesterday", one DAY back, is.
        assertEquals(Collections.singletonList(yesterday), presenter.levelOneDue);
        // each passed day moves a card up inside its box; past the box's top it waits there, due
        assertEquals(ReviewStage.TWO_2.value, boxTwoLate.getG5FrontLevel());
        assertEquals(Collections.singletonList(boxTwoLate), presenter.levelTwoDue);
        // Two days lift THREE_1 by two levels, which is still below that box's top, so nothing in
        // box three is due.
        assertEquals(ReviewStage.THREE_1.value + 2, boxThree.getG5FrontLevel());
        assertTrue(presenter.levelThreeDue.isEmpty());
        // FIVE_15 trained a day ago is due in box five.
        assertEquals(Collections.singletonList(boxFiveEnd), presenter.levelFiveDue);

        // answers: "temp" moves back one box, "other" back to box 1, "know" past box 5 leaves the boxes
        presenter.currentWord = addCard("temp");
        TrainMethod.setEvnoTecLevel(presenter.currentWord, TrainMethod.FRONT.value, ReviewStage.FOUR_8.value);
        presenter.currentWord.setMethod(TrainMethod.FRONT.value);
        presenter.currentState = new ScoredWord(presenter.currentWord.getFrontStat());
        presenter.recordAnswer(WordStatus.TEMP.value);
        // TEMP from FOUR_8 ends at THREE_4: one box back, while keeping a level inside box three.
        assertEquals(ReviewStage.THREE_4.value, words.findWord("temp", "en", "noun").getG5FrontLevel());

        presenter.currentWord = addCard("other");
        TrainMethod.setEvnoTecLevel(presenter.currentWord, TrainMethod.FRONT.value, ReviewStage.FIVE_1.value);
        presenter.currentWord.setMethod(TrainMethod.FRONT.value);
        presenter.currentState = new ScoredWord(presenter.currentWord.getFrontStat());
        presenter.recordAnswer(WordStatus.OTHER.value);
        // OTHER sends FIVE_1 straight back to ONE_1.
        assertEquals(ReviewStage.ONE_1.value, words.findWord("other", "en", "noun").getG5FrontLevel());

        presenter.currentWord = addCard("know");
        TrainMethod.setEvnoTecLevel(presenter.currentWord, TrainMethod.FRONT.value, ReviewStage.FIVE_15.value);
        presenter.currentWord.setMethod(TrainMethod.FRONT.value);
        presenter.currentState = new ScoredWord(presenter.currentWord.getFrontStat());
        presenter.recordAnswer(WordStatus.KNOW.value);
        // KNOW at FIVE_15 stores one above ReviewStage.getMax(), and the card leaves
        // levelFiveWords.
        assertEquals(ReviewStage.getMax() + 1, words.findWord("know", "en", "noun").getG5FrontLevel());
        assertTrue(presenter.levelFiveWords.stream().noneMatch(w -> "know".equals(w.getFront())));
    }
}
