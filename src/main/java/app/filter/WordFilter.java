/*
 * Groups a word array, the same names as a List, and a FilterModel. The no-argument constructor
 * leaves all three null; the loader constructor fills them from the user repository's getNames.
 */
package app.filter;

import java.util.Arrays;
import java.util.List;

import app.context.ServiceFactory;

import soldalix.model.FilterModel;

public class WordFilter {

    public String[] words;
    public List wordItems;
    public FilterModel filterModel;

    public String[] getWords() {
        return words;
    }

    public List getWordItems() {
        return wordItems;
    }

    public FilterModel getFilterModel() {
        return filterModel;
    }

    public void setWords(String[] words) {
        this.words = words;
    }

    public void setWordItems(List wordItems) {
        this.wordItems = wordItems;
    }

    public void setFilterModel(FilterModel filterModel) {
        this.filterModel = filterModel;
    }

    public WordFilter() {
    }

    public WordFilter(ServiceFactory loader) {
        this.words = loader.createDatabaseHelper().createUserRepository().getNames();
        // Arrays.asList gives a fixed-size list view of the array it gets, so adding to or
        // removing from wordItems throws UnsupportedOperationException.
        this.wordItems = Arrays.asList(loader.createDatabaseHelper().createUserRepository().getNames());
        this.filterModel = new FilterModel();
    }
}
