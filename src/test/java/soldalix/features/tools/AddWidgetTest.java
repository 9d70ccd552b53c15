/*
 * Places the add widget through Robolectric's shadow AppWidgetManager and clicks its button. It
 * then reads the next activity the application was asked to start, which must be AddDialog with
 * the widget's FromAt value inside its DEFAULT_CARD extra.
 */
package soldalix.features.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ir.english_pocket.hvm.english_pocket.R;
import soldalix.features.add.AddDialog;
import soldalix.features.add.AddWidgetProvider;
import soldalix.model.filter_enums.FromAt;

/** The add widget's button opens AddDialog with a card marked as coming from the widget. */
@RunWith(RobolectricTestRunner.class)
public class AddWidgetTest {

    @Test
    public void buttonOpensAddDialog() {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // createWidget inflates widget_add for this provider and returns the id that getViewFor
        // needs below.
        int widgetId = shadowOf(manager).createWidget(AddWidgetProvider.class, R.layout.widget_add);

        shadowOf(manager).getViewFor(widgetId).findViewById(R.id.ivWidAdd).performClick();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AddDialog.class.getName(), started.getComponent().getClassName());
        // A substring match on the serialized card, so the card's other fields and their order
        // don't affect the check.
        assertTrue(started.getStringExtra("DEFAULT_CARD").contains("\"fromAt\":" + FromAt.WIDGET.value));
    }
}
