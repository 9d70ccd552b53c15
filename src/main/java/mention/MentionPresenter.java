/*
 * Maps the mention widget's stored preferences to a TrainingState for the view, and back again.
 * loadSettings reads the hard and new names, the on/off flag, and each card's item list and filter
 * JSON, building each WordFilter through createFilter. saveSettings writes the same keys, then
 * redraws any placed MentionWidgetProvider widgets. countCards lets the view show how many cards a
 * filter matches.
 */
package mention;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import app.base.BasePresenter;
import app.base.PresenterContract;
import app.filter.TrainingState;
import app.filter.WordFilter;
import app.util2.AppHelpers;
import app.util2.JsonConverter;
import app.util2.WordListFilter;

import java.util.List;

import soldalix.features.tools.mention.MentionWidgetProvider;
import soldalix.model.FilterModel;

/**
 * Loads and saves the two widget cards (hard = question, new = answer) from the mention prefs that
 * MentionWidgetProvider reads, and refreshes placed widgets after a save.
 */
public class MentionPresenter extends BasePresenter implements PresenterContract {

    public MentionPresenter(Context context, MentionView view) {
        super(context, view);
    }

    public void loadSettings() {
        TrainingState settings = new TrainingState();
        settings.setQuestion(loader.createPrefsManager().getMentionHardName());
        settings.setAnswer(loader.createPrefsManager().getMentionNewName());
        settings.setActive(loader.createPrefsManager().isMentionTrainer());
        // The hard items and filter JSON feed the question card and the new ones feed the answer
        // card; saveSettings writes them back in the same pairing.
        settings.setQuestionFilter(createFilter(loader.createPrefsManager().getMentionHardItems(), loader.createPrefsManager().getMentionHardFilter()));
        settings.setAnswerFilter(createFilter(loader.createPrefsManager().getMentionNewItems(), loader.createPrefsManager().getMentionNewFilter()));
        ((MentionView) view).bindItem(loader, settings);
    }

    public final WordFilter createFilter(List<String> items, String filterJson) {
        WordFilter filter = new WordFilter();
        filter.setWords(loader.createDatabaseHelper().createUserRepository().getNames());
        // Stored items pass through keepAvailableItems on load, and again in saveSettings.
        filter.setWordItems(AppHelpers.keepAvailableItems(loader, items));
        filter.setFilterModel(new JsonConverter<>(FilterModel.class).toObject(filterJson));
        return filter;
    }

    /**
     * Split2 and review-only are both switched off before counting.
     */
    public void countCards(WordFilter filter) {
        WordListFilter wordFilter = new WordListFilter(context, filter);
        wordFilter.setSplit2(false);
        wordFilter.setReviewOnly(false);
        ((MentionView) view).showCardCount(filter, wordFilter.count());
    }

    /**
     * Expects both filters and their filter models to be set, since each is dereferenced to write
     * the items and the JSON.
     */
    public void saveSettings(TrainingState settings) {
        loader.createPrefsManager().setMentionHardName(settings.getQuestion());
        loader.createPrefsManager().setMentionNewName(settings.getAnswer());
        loader.createPrefsManager().setMentionTrainer(settings.isActive());
        loader.createPrefsManager().setMentionHardItems(AppHelpers.keepAvailableItems(loader, settings.getQuestionFilter().getWordItems()));
        loader.createPrefsManager().setMentionHardFilter(settings.getQuestionFilter().getFilterModel().toJson());
        loader.createPrefsManager().setMentionNewItems(AppHelpers.keepAvailableItems(loader, settings.getAnswerFilter().getWordItems()));
        loader.createPrefsManager().setMentionNewFilter(settings.getAnswerFilter().getFilterModel().toJson());

        // refresh placed widgets with the new settings
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
        int[] widgetIds = widgetManager.getAppWidgetIds(new ComponentName(context, MentionWidgetProvider.class));
        // getAppWidgetIds gives an empty array when no widget is placed, so the update is skipped.
        // Otherwise onUpdate is called directly on a new provider instance to redraw each id.
        if (widgetIds.length > 0) {
            new MentionWidgetProvider().onUpdate(context, widgetManager, widgetIds);
        }
    }
}
