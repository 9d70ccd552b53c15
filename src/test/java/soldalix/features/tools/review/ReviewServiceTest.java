/*
 * Stores two cards in category "A", makes English available to the shadow TextToSpeech, creates
 * ReviewService and starts auto review with an ExampleHost that asks for category "A" with the
 * text "1". The test then sleeps and idles the main looper until two cards are reported or 100
 * rounds pass. It checks the order numbers, that the two fronts differ, which front was spoken
 * last and the stored review count.
 */
package soldalix.features.tools.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.context.ServiceFactory;
import app.filter.QueryState;
import app.ui.review.ExampleHost;
import soldalix.data.database.Database;
import soldalix.data.database.table.CateRelationTable;
import soldalix.data.database.table.CateTable;
import soldalix.data.database.table.WordTable;
import soldalix.model.FilterModel;

/** The bound review service shows and speaks a new card each period, and counts the reviews. */
@RunWith(RobolectricTestRunner.class)
public class ReviewServiceTest {

    /**
     * Kept in a field so close can destroy the service even when an assertion fails first.
     */
    private ServiceController<ReviewService> controller;

    @After
    public void close() {
        if (controller != null) controller.destroy();
        if (Database.instance != null) Database.instance.close();
        Database.instance = null;
    }

    @Test
    public void speaksTheNextCardAfterItsInterval() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ServiceFactory loader = new ServiceFactory(app);
        loader.createDatabaseHelper().createUserRepository().insertIfAbsent(new CateTable("A"));
        for (String front : new String[]{"door", "window"}) {
            WordTable card = new WordTable();
            card.setFront(front);
            card.setBehind("mean of " + front);
            card.setShow(true);
            loader.createDatabaseHelper().createPaymentRepository().addWordIfAbsent(card);
            loader.createDatabaseHelper().createCourseRepository().addIfValid(new CateRelationTable("A", front, "en", "noun"));
        }
        // Lets the shadow engine report English as available, the language the cards are linked
        // with.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en"));

        controller = Robolectric.buildService(ReviewService.class).create();
        ReviewService service = controller.get();
        List<String> shown = new ArrayList<>();
        service.startAutoReview(new ExampleHost() {
            @Override
            public QueryState getPresenterHost() {
                QueryState state = new QueryState();
                state.getFilter().setWordItems(Collections.singletonList("A"));
                state.getFilter().setFilterModel(new FilterModel());
                // one card every second
                state.setText("1");
                return state;
            }

            @Override
            public void onTableReady(WordTable table, int count) {
                // Records entries such as "1 door"; the asserts cut the count off with
                // substring(2), which works while counts stay one digit.
                shown.add(count + " " + table.getFront());
            }
        });

        // The last TextToSpeech instance created, read after startAutoReview so it is the one the
        // service made.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // At most 100 rounds of 50 ms, about five seconds, each letting posted work on the main
        // looper run.
        for (int i = 0; i < 100 && shown.size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(2, shown.size());
        assertTrue(shown.get(0).startsWith("1 "));
        assertTrue(shown.get(1).startsWith("2 "));
        // the two cards alternate, and the last one shown is the one spoken
        assertTrue(!shown.get(0).substring(2).equals(shown.get(1).substring(2)));
        assertEquals(shown.get(1).substring(2), shadowOf(tts).getLastSpokenText());
        // Two cards shown give a stored review count of 2.
        assertEquals(2, loader.createPrefsManager().getReviewCount());
    }
}
