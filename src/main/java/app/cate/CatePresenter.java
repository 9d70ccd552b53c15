/*
 * Loads active categories for the view and validates and inserts new ones. A successful insert is
 * followed, in order, by the view update, the result checker, the "AddCate" mission flag and a
 * report of all category names.
 */
package app.cate;

import android.content.Context;

import app.base.BasePresenter;
import app.base.PresenterContract;
import app.filter2.ResultChecker;
import app.util2.AppHelpers;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.Arrays;
import java.util.List;

import soldalix.core.App;
import soldalix.data.database.table.CateTable;
import soldalix.model.enums.Snack;

public class CatePresenter extends BasePresenter implements PresenterContract {
   public CatePresenter(Context context, CateView view) {
      super(context, view);
   }

   public void loadTables() {
      List tables = this.loader.createDatabaseHelper().createUserRepository().getActive();
      ((CateView)this.view).showTables(tables);
   }

   /**
    * Names equal to the "all" label are refused because that label marks the synthetic first row.
    * checkAnswers runs before the insert, applyResults only after success; insertIfAbsent
    * returning -1 is reported as a repeated name, any other id is narrowed to int and set on the
    * table.
    */
   public void addTable(CateTable table) {
      if (table.getName().isEmpty()) {
         ((CateView)this.view).showSnack(Snack.FAIL, this.getString2(R.string.cate_error_name_empty));
      } else if (table.getName().equals(this.getString2(R.string.selection_all))) {
         ((CateView)this.view).showSnack(Snack.FAIL, this.getString2(R.string.cate_error_illegal));
      } else {
         ResultChecker checker = new ResultChecker(this.loader);
         checker.checkAnswers();
         long id = this.loader.createDatabaseHelper().createUserRepository().insertIfAbsent(table);
         if (id != -1L) {
            table.setId((int)id);
            ((CateView)this.view).onTableAdded(table);
            checker.applyResults();
            AppHelpers.markMissionFlag(this.loader, "AddCate");
            App.container.profileReporter.reportCategories(String.valueOf(Arrays.toString(this.loader.createDatabaseHelper().createUserRepository().getNames())));
         } else {
            ((CateView)this.view).showSnack(Snack.FAIL, this.getString2(R.string.cate_error_repeative));
         }
      }

   }
}
