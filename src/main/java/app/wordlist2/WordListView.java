/*
 * Callbacks through which the word-list screen receives counts, word sets with their filter label,
 * recent words, language choices, an empty state and the filter editor, plus inherited snack
 * messages.
 */
package app.wordlist2;

import app.base.SnackView;

import app.context.ServiceFactory;

import app.filter.WordFilter;

import java.util.List;

import soldalix.data.database.table.WordTable;

public interface WordListView extends SnackView {

    void showCount(int count);

    void showWordSet(List<WordTable> rows, List<?> items, String filterLabel);

    void showWords(List<?> items);

    void showRecent(List<WordTable> filteredWords);

    void showLanguageOptions(String[] labels, String[] values);

    void showEmptyState();

    void showFilter(ServiceFactory loader, WordFilter filter);
}
