/*
 * Presenter for the pattern sheet. It loads every stored pattern and the saved filter JSON, then
 * pushes both to the view. New patterns are checked by name, stamped with the current filter
 * serialized as JSON, and inserted. An update overwrites a pattern's stored filter with the
 * current one. The filter field is the state shared across these calls.
 */
package app.pattern;

import android.content.Context;

import app.base.BasePresenter;
import app.base.PresenterContract;
import app.util2.AppHelpers;
import app.util2.JsonConverter;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import soldalix.core.App;
import soldalix.data.database.table.PatternTable;
import soldalix.model.FilterModel;
import soldalix.model.enums.Snack;

public class PatternPresenter extends BasePresenter<PatternView> implements PresenterContract {

    /**
     * Null until loadPatterns runs; addPattern and updatePattern call toJson on it, so
     * loadPatterns must come first.
     */
    public FilterModel filter;

    public PatternPresenter(Context context, PatternView view) {
        super(context, view);
    }

    public void loadPatterns() {
        final List entities = loader.createDatabaseHelper().createQuizRepository().listAll();
        view.showPatterns(entities);

        filter = (FilterModel) new JsonConverter(FilterModel.class).toObject(loader.createPrefsManager().getFilterJson());
        view.showFilter(loader, filter);
    }

    public void addPattern(PatternTable entity) {
        // An empty name or the literal "1" is rejected with a failure snack before anything is
        // written.
        if (entity.getName().isEmpty()) {
            view.showSnack(Snack.FAIL, getString2(R.string.pattern_error_name_empty));
            return;
        }
        if (entity.getName().equals("1")) {
            view.showSnack(Snack.FAIL, getString2(R.string.pattern_error_illegal));
            return;
        }
        // The pattern stores a JSON snapshot of whatever filter is current at the moment of
        // saving.
        entity.setPattern(filter.toJson());
        final long id = loader.createDatabaseHelper().createQuizRepository().insertNew(entity);
        // An insert result of -1 is reported as a repeated name; any other value is taken as the
        // new row ID and narrowed to int for the entity.
        if (id != -1) {
            entity.setId((int) id);
            view.onPatternSaved(entity);
            AppHelpers.markMissionFlag(loader, "AddPattern");
            App.container.profileReporter.reportFilters(loader);
            App.container.profileReporter.reportFilters2(loader);
        } else {
            view.showSnack(Snack.FAIL, getString2(R.string.pattern_error_repeat));
        }
    }

    public void setFilter(FilterModel filter) {
        this.filter = filter;
    }

    public void updatePattern(PatternTable entity) {
        // The update replaces the row's stored filter with the current one, not the filter the
        // pattern was first saved with.
        entity.setPattern(filter.toJson());
        loader.createDatabaseHelper().createQuizRepository().update(entity);
    }
}
