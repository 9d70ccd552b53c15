/*
 * Screen contract for patterns: show the list, open a filter with a FilterModel, and react when a
 * PatternTable is saved.
 */
package app.pattern;

import app.base.SnackView;

import app.context.ServiceFactory;

import java.util.List;

import soldalix.data.database.table.PatternTable;
import soldalix.model.FilterModel;

public interface PatternView extends SnackView {
    void showPatterns(List list);

    void showFilter(ServiceFactory factory, FilterModel pattern);

    void onPatternSaved(PatternTable table);
}
