/*
 * Stores one card, "door", in category "A", points both mention lists at that category and places
 * a mention widget. It then drives MentionActivity: it checks the two counts, saves two names with
 * the hide box checked, and reads the widget view back through the shadow AppWidgetManager.
 * Finally it taps the hidden meaning twice and reads today's progress row to check that one
 * training was counted.
 */
package soldalix.features.tools.mention;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.context.ServiceFactory;
import app.settings.AppSettings;
import app.util2.AppHelpers;
import ir.english_pocket.hvm.english_pocket.R;
import soldalix.data.database.Database;
import soldalix.data.database.table.CateRelationTable;
import soldalix.data.database.table.CateTable;
import soldalix.data.database.table.WordTable;

/** The mention widget settings screen saves, and a placed widget shows the saved names and a card. */
@RunWith(RobolectricTestRunner.class)
public class MentionWidgetTest {

    @After
    public void close() {
        if (Database.instance != null) Database.instance.close();
        Database.instance = null;
    }

    /**
     * Reads the text of a view under the widget root; the id must belong to a TextView or the cast
     * throws.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void savedSettingsAppearInThePlacedWidget() {
        Context app = RuntimeEnvironment.getApplication();
        ServiceFactory loader = new ServiceFactory(app);
        loader.createDatabaseHelper().createUserRepository().insertIfAbsent(new CateTable("A"));
        WordTable card = new WordTable();
        card.setFront("door");
        card.setBehind("a way in");
        card.setShow(true);
        loader.createDatabaseHelper().createPaymentRepository().addWordIfAbsent(card);
        loader.createDatabaseHelper().createCourseRepository().addIfValid(new CateRelationTable("A", "door", "en", "noun"));
        // Settings are written through the same AppSettings the screen reads on setup.
        AppSettings prefs = loader.createPrefsManager();
        // both cards take their words from category 1, as if chosen earlier in the filter dialog
        prefs.setMentionHardItems(Collections.singletonList("A"));
        prefs.setMentionNewItems(Collections.singletonList("A"));

        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // The widget is placed before the screen saves, so saving has a placed widget whose view
        // can change.
        int widgetId = shadowOf(manager).createWidget(MentionWidgetProvider.class, R.layout.widget_mention);

        MentionActivity screen = Robolectric.buildActivity(MentionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // each card shows its own count
        assertEquals(screen.getString(R.string.label_card_count, 1), screen.binding.count1.getText().toString());
        assertEquals(screen.getString(R.string.label_card_count, 1), screen.binding.count2.getText().toString());

        screen.binding.name1.setText("Hard ones");
        screen.binding.name2.setText("Fresh ones");
        // Checking the hide box turns on trainer mode, which isMentionTrainer confirms below.
        screen.binding.hideCheckBox.setChecked(true);
        screen.binding.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        View widget = shadowOf(manager).getViewFor(widgetId);
        assertEquals("Hard ones", text(widget, R.id.tvWidMentionHardName));
        assertEquals("Fresh ones", text(widget, R.id.tvWidMentionNewName));
        // "door" is the only card, so both widget cards show it.
        assertEquals("door", text(widget, R.id.tvWidMentionHardWord));
        assertEquals("door", text(widget, R.id.tvWidMentionNewWord));
        // trainer mode: the meaning stays hidden until tapped
        assertEquals("", text(widget, R.id.tvWidMentionHardMean));
        assertTrue(prefs.isMentionTrainer());

        // tapping the meaning counts one training, however often it is tapped
        widget.findViewById(R.id.tvWidMentionHardMean).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        widget.findViewById(R.id.tvWidMentionHardMean).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the progress row for currentDayNumber(), that is today, after both taps have been
        // handled.
        assertEquals(1, loader.createDatabaseHelper().createProgressRepository().findByDay(AppHelpers.currentDayNumber()).getTrain());
    }
}
