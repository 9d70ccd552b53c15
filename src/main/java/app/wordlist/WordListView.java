/*
 * Operations the word list screen offers its presenter: showing, scrolling and reloading the list,
 * filter and sort sheets, filter results, word counts, and card face visibility, plus the
 * inherited snack methods.
 */
package app.wordlist;

import app.base.SnackView;

import app.context.ServiceFactory;

import app.filter.WordFilter;

import java.util.List;

import soldalix.model.FilterModel;

public interface WordListView extends SnackView {

    void showWordList(List items);
    void scrollToPosition(int position);
    void setTextScale(float size);
    void reloadData();
    void refreshView();
    void showEmptyState();
    void showFilterSheet(ServiceFactory serviceFactory, WordFilter wordFilter);
    void showSortSheet(ServiceFactory serviceFactory, WordFilter wordFilter);
    /**
     * Takes the sort key first, the reverse of the adapter's setSortAndGroup.
     */
    void setSortAndSeparate(String sortKey, String separateKey);
    void applyFilterModel(FilterModel lastModel);
    void applyFilterResult(List filtered, List books, String mean, boolean closeBook);
    void restoreFilter(FilterModel lastModel);
    void updateWordCount(int size);
    void setFaceVisibility(boolean isFront, boolean hidden);
    void setCardVisibility(boolean hideBack, boolean hideFront);
}
