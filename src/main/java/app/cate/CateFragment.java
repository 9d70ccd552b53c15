/*
 * Bottom sheet listing the user's categories, with fields to add one and a button to open the
 * archive. CatePresenter loads active categories and calls back showTables, which puts a synthetic
 * "all" row at index 0 and wires a CateAdapter plus an ItemTouchHelper; the adapter calls
 * startDrag here when a handle is pressed. New names go through the presenter, which answers with
 * onTableAdded or a snack, and dismissing the sheet notifies the listener given to showCateDialog.
 */
package app.cate;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.archive.ArchiveFragment;
import app.base.BaseBottomSheetFragment;
import app.filter2.SwipeCallback;
import app.ui.binding.CategorySheetBinding;
import app.util2.DismissListener;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import soldalix.data.database.table.CateTable;
import soldalix.model.enums.Snack;

public class CateFragment extends BaseBottomSheetFragment<CatePresenter, CategorySheetBinding> implements CateView, CateAdapter.StartDragListener {
   public CateAdapter adapter;
   public ItemTouchHelper itemTouchHelper;
   public DismissListener dismissListener2;

   /**
    * The manager is searched under the tag "CateFragment"; when a sheet is already there it is
    * returned unchanged and keeps its earlier listener, so the new listener is ignored.
    */
   public static CateFragment showCateDialog(FragmentManager manager, DismissListener listener) {
      CateFragment fragment = (CateFragment)manager.findFragmentByTag("CateFragment");
      if (fragment == null) {
         fragment = new CateFragment();
         fragment.setDismissListener(listener);
         fragment.show(manager, "CateFragment");
      }

      return fragment;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // The listener is only set in showCateDialog, so a fragment the system recreates has none
      // and takes the dismiss path.
      if (this.dismissListener2 == null) {
         this.dismiss();
      } else {
         ((CatePresenter)this.presenter).loadTables();
         this.releaseResources();
         ((CategorySheetBinding)this.binding).optionLayout.setOnClickListener((View.OnClickListener)null);
         ((CategorySheetBinding)this.binding).addButton.setOnClickListener(this);
         ((CategorySheetBinding)this.binding).archiveButton.setOnClickListener(this);
      }

   }

   /**
    * Changes the list it receives: the "all" row is a new CateTable with only its name set, and
    * CateAdapter recognises it by that name and skips index 0 when saving positions.
    */
   @Override
   public void showTables(List tables) {
      CateTable allTable = new CateTable();
      allTable.setName(this.context.getString(R.string.selection_all));
      tables.add(0, allTable);
      this.adapter = new CateAdapter(this, this.context, tables, this);
      ((CategorySheetBinding)this.binding).categoryList.setAdapter(this.adapter);
      ((CategorySheetBinding)this.binding).categoryList.setLayoutManager(new LinearLayoutManager(this.context));
      ((CategorySheetBinding)this.binding).categoryList.setNestedScrollingEnabled(false);
      ((CategorySheetBinding)this.binding).categoryList.setFocusable(false);
      // startDrag needs this helper, so drags can begin only after showTables has run.
      SwipeCallback callback = new SwipeCallback(this.adapter, this.context, false, false);
      this.itemTouchHelper = new ItemTouchHelper(callback);
      this.itemTouchHelper.attachToRecyclerView(((CategorySheetBinding)this.binding).categoryList);
   }

   @Override
   public CategorySheetBinding createBinding() {
      return CategorySheetBinding.inflate(this.getLayoutInflater());
   }

   public void setDismissListener(DismissListener listener) {
      this.dismissListener2 = listener;
   }

   @Override
   public CatePresenter createPresenter() {
      return new CatePresenter(this.context, this);
   }

   @Override
   public void startDrag(RecyclerView.ViewHolder holder) {
      this.itemTouchHelper.startDrag(holder);
   }

   /**
    * The add button sends the trimmed text unchecked; the presenter rejects empty names and the
    * "all" label.
    */
   @Override
   public void onClick(View view) {
      super.onClick(view);
      if (view.getId() == R.id.btDlgCateAdd) {
         CateTable table = new CateTable();
         table.setName(((CategorySheetBinding)this.binding).nameField.getText().toString().trim());
         ((CatePresenter)this.presenter).addTable(table);
      } else if (view.getId() == R.id.btDlgCateArchive) {
         ArchiveFragment.showArchiveDialog(this.activity.getSupportFragmentManager());
      }

   }

   /**
    * The listener is told before the base class handles the dismissal.
    */
   @Override
   public void onDismiss(DialogInterface dialog) {
      if (this.dismissListener2 != null) {
         this.dismissListener2.onDismiss();
      }

      super.onDismiss(dialog);
   }

   /**
    * The adapter is null until showTables runs; the field is cleared and the snack shown either
    * way.
    */
   @Override
   public void onTableAdded(CateTable table) {
      ((CategorySheetBinding)this.binding).nameField.setText("");
      if (this.adapter != null) {
         this.adapter.addTable(table);
      }

      this.showSnack(Snack.SUCCESS, this.context.getString(R.string.cate_added, table.getName()));
   }
}
