/*
 * Callbacks the category presenter uses to show loaded and newly added categories.
 */
package app.cate;

import app.base.SnackView;

import java.util.List;

import soldalix.data.database.table.CateTable;

public interface CateView extends SnackView {
   void showTables(List tables);

   void onTableAdded(CateTable table);
}
