/*
 * Screen contract that receives the loaded visual rows from the presenter.
 */
package visual.list;

import app.base.SnackView;

import java.util.List;

import soldalix.data.database.table.VisualTable;

public interface VisualListView extends SnackView
{
    void showTables(List<VisualTable> tables);
}
