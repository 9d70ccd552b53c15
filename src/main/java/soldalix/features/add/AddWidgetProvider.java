/*
 * Renders the add widget: for each widget id it builds the widget_add layout and makes its button
 * open AddDialog. The intent carries a DEFAULT_CARD extra holding Gson JSON of a WordTable made
 * from FromAt.WIDGET.value, which AddDialog reads before any other intent source.
 * FLAG_ACTIVITY_NEW_TASK is set because the activity is started from outside an activity context,
 * and every widget shares request code 1021.
 */
package soldalix.features.add;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.google.gson.Gson;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.data.database.table.WordTable;
import soldalix.model.filter_enums.FromAt;

public class AddWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_add);
            Intent searcher = new Intent(context, AddDialog.class);
            WordTable defaultCard = new WordTable(FromAt.WIDGET.value);
            String jsonCard = new Gson().toJson(defaultCard);
            searcher.putExtra("DEFAULT_CARD", jsonCard);
            searcher.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            PendingIntent pendingInternalActivity = PendingIntent.getActivity(context, 1021, searcher, PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(R.id.ivWidAdd, pendingInternalActivity);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }
}
