/*
 * Runs a home-screen widget with two slots, "hard" and "new", each showing one random card drawn
 * from an item list and a JSON filter kept in preferences. onUpdate resets the two per-slot skip
 * flags, picks a card for each slot, writes its front and language back to preferences, and
 * renders every instance of the widget. When trainer mode is on, the behind text starts empty, and
 * tapping it sends a broadcast back to this provider carrying BEHIND_CLICK ("1" or "2") and
 * CARD_ID. onReceive then reloads that card, reveals its behind text through a partial update, and
 * records progress and a training time once per slot until the next onUpdate.
 */
package soldalix.features.tools.mention;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.Collections;
import java.util.List;

import app.util2.ErrorLogger;

import soldalix.data.database.table.WordTable;
import soldalix.model.FilterModel;

import app.context.ServiceFactory;

import app.time.Clock;

import app.util2.AppHelpers;
import app.util2.JsonConverter;
import app.util2.WordListFilter;

public class MentionWidgetProvider extends AppWidgetProvider {

    /**
     * Hold the cards chosen by the latest onUpdate and are cleared at its start. onReceive does
     * not use them; it reloads the card by CARD_ID instead.
     */
    public WordTable hardWord;
    public WordTable newWord;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        final String behindClick = intent.getStringExtra("BEHIND_CLICK");
        int cardId = intent.getIntExtra("CARD_ID", 0);

        // Ordinary widget broadcasts carry no CARD_ID, which defaults to 0, so they stop here
        // after super.onReceive has handled them. Only the trainer taps go further.
        if (cardId == 0 || behindClick == null) return;

        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Only the revealed text is set on this RemoteViews. partiallyUpdateAppWidget merges it
        // into the current widget, so the rest of the layout stays as onUpdate left it.
        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_mention);
        final ServiceFactory services = new ServiceFactory(context);
        final WordTable newCard = services.createDatabaseHelper().createPaymentRepository().findById(cardId);

        // show card's behind text
        if ("1".equals(behindClick)) {
            remoteViews.setTextViewText(R.id.tvWidMentionHardMean, newCard.getBehind());
            // The skip flag is false after each onUpdate and becomes true on the first reveal.
            // Repeated taps on the hard slot therefore add progress and stamp the training time at
            // most once per card shown.
            if (!services.createPrefsManager().isMentionHardSkipStat()) {
                services.createDatabaseHelper().createProgressRepository().addProgress(1, 1);
                newCard.setFrontTrainAt(Clock.now());
                services.createDatabaseHelper().createPaymentRepository().saveWord(newCard, false);
                services.createPrefsManager().setMentionHardSkipStat(true);
            }
        } else if ("2".equals(behindClick)) {
            remoteViews.setTextViewText(R.id.tvWidMentionNewMean, newCard.getBehind());
            // Same one-time guard for the new slot, using its own flag, so revealing one slot does
            // not block counting the other.
            if (!services.createPrefsManager().isMentionNewSkipStat()) {
                services.createDatabaseHelper().createProgressRepository().addProgress(1, 1);
                newCard.setFrontTrainAt(Clock.now());
                services.createDatabaseHelper().createPaymentRepository().saveWord(newCard, false);
                services.createPrefsManager().setMentionNewSkipStat(true);
            }
        }

        ComponentName componentName = new ComponentName(context, MentionWidgetProvider.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);

        // Applies the reveal to every instance of this widget, not only to the tapped one, which
        // matches onUpdate showing the same two cards everywhere.
        if (appWidgetIds != null && appWidgetIds.length > 0) {
            appWidgetManager.partiallyUpdateAppWidget(appWidgetIds, remoteViews);
        }

    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        final ServiceFactory services = new ServiceFactory(context);

        AppHelpers.markMissionFlag(services, "WidgetMention");

        hardWord = null;
        newWord = null;

        // Reopens counting for both slots, because fresh cards are about to be picked.
        services.createPrefsManager().setMentionHardSkipStat(false);
        services.createPrefsManager().setMentionNewSkipStat(false);

        // One filter object serves both slots. Split2 and review-only are set once for both, while
        // the words and the filter are replaced before each loadWords call.
        final WordListFilter wordFilter = new WordListFilter(context);
        wordFilter.setSplit2(false);
        wordFilter.setReviewOnly(false);

        // Only the items kept by keepAvailableItems are passed on, and the stored filter JSON is
        // turned back into a FilterModel.
        wordFilter.setWords(AppHelpers.keepAvailableItems(services, services.createPrefsManager().getMentionHardItems()));
        wordFilter.setFilter(new JsonConverter<>(FilterModel.class).toObject(services.createPrefsManager().getMentionHardFilter()));
        List<WordTable> words = wordFilter.loadWords();
        // Shuffling and then taking index 0 picks a random card. An empty result leaves hardWord
        // null, so the slot shows the empty message instead.
        Collections.shuffle(words);
        if (!words.isEmpty()) hardWord = words.get(0);

        wordFilter.setWords(AppHelpers.keepAvailableItems(services, services.createPrefsManager().getMentionNewItems()));
        wordFilter.setFilter(new JsonConverter<>(FilterModel.class).toObject(services.createPrefsManager().getMentionNewFilter()));
        List<WordTable> words1 = wordFilter.loadWords();
        Collections.shuffle(words1);
        if (!words1.isEmpty()) newWord = words1.get(0);

        ErrorLogger.e("hardWord", hardWord);
        ErrorLogger.e("newWord", newWord);

        // Both cards are picked once before this loop, so every instance shows the same pair.
        for (int appWidgetId : appWidgetIds) {
            final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_mention);

            if (hardWord != null) {
                remoteViews.setViewVisibility(R.id.tvWidMentionHardMean, View.VISIBLE);
                remoteViews.setTextViewText(R.id.tvWidMentionHardName, services.createPrefsManager().getMentionHardName());
                remoteViews.setTextViewText(R.id.tvWidMentionHardWord, hardWord.getFront());
                remoteViews.setTextViewText(R.id.tvWidMentionHardMean, hardWord.getBehind());
                remoteViews.setTextColor(R.id.tvWidMentionHardWord, context.getColor(R.color.colorForceLight));
                // Stores the front and language of the card just shown in preferences.
                services.createPrefsManager().setMentionHardWord(hardWord.getFront());
                services.createPrefsManager().setMentionHardLang(hardWord.getFrontLang());

                // show trainer
                if (services.createPrefsManager().isMentionTrainer()) {
                    // Trainer mode hides the behind text until it is tapped. Request code 1071
                    // keeps this PendingIntent apart from the new slot's 1072. Because every
                    // instance shares the code, FLAG_UPDATE_CURRENT leaves the extras from the
                    // last loop pass in force, and CARD_ID is the same in every pass.
                    remoteViews.setTextViewText(R.id.tvWidMentionHardMean, "");
                    Intent hardIntent = new Intent(context, MentionWidgetProvider.class);
                    hardIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                    hardIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                    hardIntent.putExtra("BEHIND_CLICK", "1");
                    hardIntent.putExtra("CARD_ID", hardWord.getId());
                    remoteViews.setOnClickPendingIntent(R.id.tvWidMentionHardMean, PendingIntent.getBroadcast(context, 1071, hardIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                }
            } else {
                // With no card, the behind view is hidden and the empty message is shown in gray
                // where the front word would be.
                showHardWord(context, remoteViews, context.getString(R.string.mention_error_empty));
            }

            if (newWord != null) {
                remoteViews.setViewVisibility(R.id.tvWidMentionNewMean, View.VISIBLE);
                remoteViews.setTextViewText(R.id.tvWidMentionNewName, services.createPrefsManager().getMentionNewName());
                remoteViews.setTextViewText(R.id.tvWidMentionNewWord, newWord.getFront());
                remoteViews.setTextViewText(R.id.tvWidMentionNewMean, newWord.getBehind());
                remoteViews.setTextColor(R.id.tvWidMentionNewWord, context.getColor(R.color.colorForceLight));
                services.createPrefsManager().setMentionNewWord(newWord.getFront());
                services.createPrefsManager().setMentionNewLang(newWord.getFrontLang());

                // show trainer
                if (services.createPrefsManager().isMentionTrainer()) {
                    remoteViews.setTextViewText(R.id.tvWidMentionNewMean, "");
                    Intent newIntent = new Intent(context, MentionWidgetProvider.class);
                    newIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                    newIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                    newIntent.putExtra("BEHIND_CLICK", "2");
                    newIntent.putExtra("CARD_ID", newWord.getId());
                    remoteViews.setOnClickPendingIntent(R.id.tvWidMentionNewMean, PendingIntent.getBroadcast(context, 1072, newIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                }
            } else {
                showNewWord(context, remoteViews, context.getString(R.string.mention_error_empty));
            }

            // A full update replaces the whole layout of this instance, which drops any behind
            // text revealed earlier.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }

    /**
     * Hides the hard slot's behind view and shows the given message in gray in place of the front
     * word. onUpdate uses it when no hard card is found.
     */
    public final void showHardWord(Context context, RemoteViews remoteViews, String error) {
        remoteViews.setViewVisibility(R.id.tvWidMentionHardMean, View.GONE);
        remoteViews.setTextViewText(R.id.tvWidMentionHardWord, error);
        remoteViews.setTextColor(R.id.tvWidMentionHardWord, context.getColor(R.color.colorGray));
    }

    public final void showNewWord(Context context, RemoteViews remoteViews, String error) {
        remoteViews.setViewVisibility(R.id.tvWidMentionNewMean, View.GONE);
        remoteViews.setTextViewText(R.id.tvWidMentionNewWord, error);
        remoteViews.setTextColor(R.id.tvWidMentionNewWord, context.getColor(R.color.colorGray));
    }

}
