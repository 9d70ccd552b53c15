/*
 * Loads all visual rows from the database repository and hands them to the view for display, both
 * on first load and on refresh.
 */
package visual.list;

import android.content.Context;

import app.base.BasePresenter;
import app.base.PresenterContract;

import java.util.List;

import soldalix.data.database.table.VisualTable;

public class VisualListPresenter extends BasePresenter<VisualListView> implements PresenterContract
{
    public VisualListPresenter(Context context, VisualListView view)
    {
        super(context, view);
    }

    public void onRefresh()
    {
        loadTables();
    }

    public final void loadTables()
    {
        // Reads every row synchronously on the calling thread, then passes the list to the view.
        List<VisualTable> result = loader.createDatabaseHelper().createRankRepository().findAll();
        view.showTables(result);
    }
}
