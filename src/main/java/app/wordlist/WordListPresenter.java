/*
 * Drives a word-list screen: loads, filters, sorts, separates and searches words and hands results
 * to a WordListView. The filter, sort and separate choices are saved in preferences, the sort and
 * separate choices as filter JSON, and reload rebuilds the filter state from those preferences
 * each time. Each apply method therefore saves first and then calls reload. initialize builds the
 * filters on the calling thread, then loads words on a new thread. View updates from background
 * work are posted to App.mainHandler. Searches run on their own thread, and a new search
 * interrupts the previous one.
 */
package app.wordlist;

import android.content.Context;

import app.base.BasePresenter;
import app.base.PresenterContract;

import app.context.ServiceFactory;

import app.filter.WordFilter;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import app.util2.AppConstants;
import app.util2.AppHelpers;
import app.util2.WordListFilter;
import app.util2.JsonConverter;

import app.util2.ErrorLogger;

import soldalix.core.App;
import soldalix.data.database.table.WordTable;
import soldalix.model.FilterModel;
import soldalix.model.enums.Filter;
import soldalix.model.enums.Separate;
import soldalix.model.enums.Snack;

public class WordListPresenter extends BasePresenter implements PresenterContract {
    /**
     * Result of the latest reload; null until then. updateCount reads its size and removeDuplicate
     * removes entries from it.
     */
    public List<WordTable> words;
    public Thread searchThread;
    /**
     * Passed by finishLoad as the reset flag, so only a load started before any reload resets the
     * view; reload clears it.
     */
    public boolean firstLoad = true;
    /**
     * Null until initFilters runs, so every method that reads filters needs initialize or
     * initFilters first.
     */
    public WordFilter filters;

    public void applySelection(List<WordTable> pWordCheckedArray) {
        ((WordListView) view).reloadData();
        filters.setWordItems(pWordCheckedArray);
        // Saved as well as set, because reload replaces the in-memory items with the saved ones.
        loader.createPrefsManager().setWordItems(filters.getWordItems());
        ((WordListView) view).showEmptyState();
        // The reset flag comes from a preference, not from firstLoad.
        reload(loader.createPrefsManager().shouldResetList());
    }

    public void applyFilter(FilterModel mFilterModel) {
        AppHelpers.markMissionFlag(loader, "UseFilter");
        ((WordListView) view).reloadData();
        filters.setFilterModel(mFilterModel);
        // Without this save the change would be lost, since reload reads the filter model back
        // from this JSON.
        loader.createPrefsManager().setFilterJson(filters.getFilterModel().toJson());
        ((WordListView) view).showEmptyState();
        reload(loader.createPrefsManager().shouldResetList());
    }

    public void applySeparate(String pCheckedItem) {
        ((WordListView) view).reloadData();
        filters.getFilterModel().setSeparate(pCheckedItem);
        AppHelpers.markMissionFlag(loader, "UseSeparate");
        loader.createPrefsManager().setFilterJson(filters.getFilterModel().toJson());
        ((WordListView) view).restoreFilter(filters.getFilterModel());
        ((WordListView) view).showEmptyState();
        reload(loader.createPrefsManager().shouldResetList());
    }

    public void applySort(String pCheckedItem) {
        ((WordListView) view).reloadData();

        // A custom sort is refused while a separate mode other than NONE is active: the view is
        // restored to the current model, a failure snack is shown and nothing is saved.
        if (!filters.getFilterModel().getSafeSeparate().equalsIgnoreCase(Separate.NONE.name())
                && pCheckedItem.contains("custom")) {
            ((WordListView) view).applyFilterModel(filters.getFilterModel());
            ((WordListView) view).showSnack(Snack.FAIL, getString2(R.string.book_error_cant_use_sort));
        } else {
            // Selecting the current sort again toggles its direction
            if (filters.getFilterModel().getSafeSort().equals(pCheckedItem)) {
                // Picking the saved sort again flips the ascending marker: with "name" saved,
                // picking "name" stores "name" plus the marker, and picking the marked value
                // strips the marker back to "name".
                if (pCheckedItem.contains(Filter.getSortASC())) {
                    pCheckedItem = pCheckedItem.replace(Filter.getSortASC(), "");
                } else {
                    pCheckedItem = pCheckedItem + Filter.getSortASC();
                }
            }

            filters.getFilterModel().setSort(pCheckedItem);
            AppHelpers.markMissionFlag(loader, "UseSort");

            // Random order is made permanent: all rows are shuffled and their new positions are
            // written to the database before reload runs.
            if (pCheckedItem.contains("random")) {
                List<WordTable> mWords = loader.createDatabaseHelper().createPaymentRepository().findAll();
                Collections.shuffle(mWords);
                // Positions become 0 to n-1 in shuffled order; for three words the shuffled list
                // gets 0, 1 and 2.
                for (int i = 0; i < mWords.size(); i++) mWords.get(i).setPosition(i);
                loader.createDatabaseHelper().createPaymentRepository().updateAll(mWords);
            }
            loader.createPrefsManager().setFilterJson(filters.getFilterModel().toJson());
            ((WordListView) view).applyFilterModel(filters.getFilterModel());
            ((WordListView) view).showEmptyState();
            reload(loader.createPrefsManager().shouldResetList());
        }
    }

    public final void initFilters() {
        filters = new WordFilter();
        filters.setWords(loader.createDatabaseHelper().createUserRepository().getNames());
        // Saved selections pass through keepAvailableItems before use, here and again in reload.
        filters.setWordItems(AppHelpers.keepAvailableItems(loader, loader.createPrefsManager().getWordItems()));
        filters.setFilterModel(new JsonConverter<FilterModel>(FilterModel.class).toObject(loader.createPrefsManager().getFilterJson()));
        ((WordListView) view).showFilterSheet(loader, filters);
    }

    public void updateCount() {
        if (words != null) {
            ((WordListView) view).updateWordCount(words.size());
        }
    }

    /**
     * Runs the database load on the caller's thread (a background thread from finishLoad, but the
     * caller's own thread from the apply methods) and only posts the view update to the main
     * thread.
     */
    public final void reload(boolean isFirst) {
        firstLoad = false;
        filters.setWordItems(AppHelpers.keepAvailableItems(loader, loader.createPrefsManager().getWordItems()));
        filters.setFilterModel(new JsonConverter<FilterModel>(FilterModel.class).toObject(loader.createPrefsManager().getFilterJson()));
        WordListFilter wordListFilter = new WordListFilter(context, filters);
        wordListFilter.setSplit2(true);

        wordListFilter.setReviewOnly(true);

        words = wordListFilter.loadWords();
        // The view is touched only on the main thread; isFirst is captured so the posted call
        // keeps this load's reset flag.
        App.mainHandler.post(() -> showWords(isFirst));
    }

    public WordListPresenter(Context context, WordListView _view) {
        super(context, _view);
        _view.setTextScale(loader.createPrefsManager().getSpeedSpeech());

    }

    /**
     * Reads the saved flag, negates it, and writes the negated value to preferences, the database
     * and the view, then posts both flags.
     */
    public void toggleFrontFlag() {
        boolean isChecked = loader.createPrefsManager().isFlipFront();
        ErrorLogger.log(!isChecked);
        loader.createPrefsManager().setFlipFront(!isChecked);
        // The first argument picks the face: true for front, false for back. The setting, the
        // stored words and the view all receive the same negated value.
        loader.createDatabaseHelper().createPaymentRepository().setHiddenAll(true, !isChecked);
        ((WordListView) view).setFaceVisibility(true, !isChecked);
        postFlagState();
    }

    public void toggleBackFlag() {
        boolean isChecked = loader.createPrefsManager().isFlipBack();
        ErrorLogger.log(!isChecked);
        loader.createPrefsManager().setFlipBack(!isChecked);
        loader.createDatabaseHelper().createPaymentRepository().setHiddenAll(false, !isChecked);
        ((WordListView) view).setFaceVisibility(false, !isChecked);
        postFlagState();
    }

    /**
     * Reads both flags after any write and posts them, so calls from any thread update the view on
     * the main thread.
     */
    public final void postFlagState() {
        boolean flipBack = loader.createPrefsManager().isFlipBack();
        boolean flipFront = loader.createPrefsManager().isFlipFront();
        App.mainHandler.post(() -> updateFlags(flipBack, flipFront));
    }

    public void openSeparateDialog() {
        // Mirror of the rule in applySort: separating is refused while a custom sort is saved.
        if (filters.getFilterModel().getSafeSort().contains("custom")) {
            ((WordListView) view).showSnack(Snack.FAIL, getString2(R.string.book_error_cant_use_separate));
        } else {
            ((WordListView) view).refreshView();
        }
    }

    public void refreshWords() {
        ((WordListView) view).showWordList(filters.getWordItems());
    }

    public void setReloadPending() {
        // A static flag outside this presenter; consumeReloadPending acts on it.
        AppConstants.flagEnabled = true;
    }

    public void consumeReloadPending() {
        // Calls to setReloadPending before one consume collapse into a single initialize posted to
        // the main thread.
        if (AppConstants.flagEnabled) {
            AppConstants.flagEnabled = false;
            App.mainHandler.post(this::initialize);
        }
    }

    public final void updateFlags(boolean flipBack, boolean flipFront) {
        ((WordListView) view).setCardVisibility(flipBack, flipFront);
    }

    /**
     * Restores the saved scroll position on the view.
     */
    public final void updateTitle() {
        ((WordListView) view).scrollToPosition(loader.createPrefsManager().getScrollPosition());
    }

    /**
     * Runs on the thread started by initialize: words first, then flags, then the scroll restore,
     * posted last so it follows the posted word display.
     */
    public final void finishLoad() {
        reload(firstLoad);
        postFlagState();
        App.mainHandler.post(this::updateTitle);
    }

    public final void initialize() {
        // Must come first: the view calls below read filters.
        initFilters();
        ((WordListView) view).showEmptyState();
        ((WordListView) view).applyFilterModel(filters.getFilterModel());
        ((WordListView) view).restoreFilter(filters.getFilterModel());
        ((WordListView) view).showSortSheet(loader, filters);
        new Thread(this::finishLoad).start();
    }

    public final void showSearchResults(LinkedList wordTables, String title) {
        ((WordListView) view).applyFilterResult(filters.getWordItems(), wordTables, title, false);
    }

    public final void searchWords(String search) {
        LinkedList wordTables = loader.createDatabaseHelper().createPaymentRepository().searchWords(search);
        // A search interrupted by a newer startSearch that finishes its query afterwards returns
        // here without posting its stale results.
        if (Thread.currentThread().isInterrupted()) return;
        App.mainHandler.post(() -> showSearchResults(wordTables, search));
    }

    public final void showWords(boolean reset) {
        ((WordListView) view).applyFilterResult(filters.getWordItems(), words, "", reset);
        ((WordListView) view).setSortAndSeparate(filters.getFilterModel().getSafeSort(), filters.getFilterModel().getSafeSeparate());
    }

    public void stopSearch() {
        // Interrupts only; the thread still completes its query but posts nothing if it reaches
        // the check in searchWords.
        if (searchThread != null) {
            searchThread.interrupt();
            searchThread = null;
        }
    }

    public void startSearch(final String search) {
        // Each call starts a new thread; the previous search, if any, is interrupted rather than
        // joined.
        if (searchThread != null) searchThread.interrupt();
        searchThread = new Thread(() -> searchWords(search));
        searchThread.start();
    }

    public void removeDuplicate(WordTable item) {
        // Iterates over a copy so removing from words does not disturb the loop.
        List<WordTable> wordList = new ArrayList<>(words);
        for (WordTable dicItem : wordList) {
            // Skips the item itself by id; at most one other entry with the same front, front
            // language and type, compared ignoring case, is removed.
            if (!dicItem.getId().equals(item.getId())) {
                if (dicItem.getFront().equalsIgnoreCase(item.getFront()) && dicItem.getFrontLang().equalsIgnoreCase(item.getFrontLang())
                        && dicItem.getType().equalsIgnoreCase(item.getType())) {
                    words.remove(dicItem);
                    break;
                }
            }
        }
    }

    public void setLimit(int limit) {
        // Only saved here; nothing in this presenter reloads in response.
        loader.createPrefsManager().setLimit(limit);
    }
}
