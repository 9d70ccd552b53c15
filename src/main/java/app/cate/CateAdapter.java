/*
 * Drives the editable category list: each row shows a category's name, language and a progress
 * wheel of learned cards, with a menu to rename, archive or delete it and a handle to drag it. Row
 * actions read and write categories through the loader's user repository and report failures
 * through the owning fragment's snack bar. Dragging is split across three calls: onTouchDrag
 * starts the drag and stamps lastMoveTime, onItemMoved reorders rows and clears the stamp, and
 * onSwipeFinished stores every row's position and clicks the menu when little time has passed
 * since the press.
 */
package app.cate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.base.BaseListAdapter;
import app.base.BindingViewHolder;
import app.util2.ErrorLogger;
import app.filter2.SwipeListener;
import app.time.Clock;
import app.ui.binding.CateEditItemBinding;
import app.util2.AppHelpers;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import soldalix.data.database.table.CateTable;
import soldalix.model.enums.Snack;
import soldalix.utils.library.SelectSpinner;

public class CateAdapter extends BaseListAdapter implements SwipeListener {
   public final CateFragment fragment;
   public final StartDragListener dragStarter;
   /**
    * Set from Clock.now() when a handle is pressed and reset to 0 on every move; onSwipeFinished
    * subtracts it from the current time to decide whether to open the row's menu.
    */
   public long lastMoveTime = 0L;

   public CateAdapter(CateFragment fragment, Context context, List items, StartDragListener dragStarter) {
      super(context, items, true);
      this.fragment = fragment;
      this.dragStarter = dragStarter;
   }

   /**
    * Items must be CateTable rows and bindings CateEditItemBinding, or these casts throw
    * ClassCastException.
    */
   @Override
   public void bindItem(RecyclerView.ViewHolder holder, Object item, ViewBinding binding, int position) {
      this.bindTable((BindingViewHolder)holder, (CateTable)item, (CateEditItemBinding)binding, position);
   }

   /**
    * Appends after all current rows and redraws every row.
    */
   public void addTable(CateTable table) {
      this.items.add(table);
      this.notifyDataSetChanged();
   }

   /**
    * Option "1" unlocks the name for editing, "2" archives and "3" deletes. The word count comes
    * from bindTable, so a category with 4 words can be archived but not deleted, and an empty one
    * only deleted. releaseLoader runs after every choice, including values that match no case.
    */
   public final void onMenuSelected(CateEditItemBinding binding, int wordCount, CateTable table, int position, String label, String value) {
      // For a one-character string the hash is its character code ('1' is 49); each case still
      // checks equals, so another string with the same hash does nothing.
      switch(value.hashCode()) {
      case 49:
         if (value.equals("1")) {
            binding.renameIcon.setVisibility(View.VISIBLE);
            binding.nameInput.setEnabled(true);
         }
         break;
      case 50:
         if (value.equals("2")) {
            if (wordCount <= 0) {
               this.fragment.showSnack(Snack.FAIL, this.context.getString(R.string.cate_error_archive_empty));
            } else {
               table.setArchive(true);
               this.loader.createDatabaseHelper().createUserRepository().update(table);
               this.items.remove(position);
               this.notifyDataSetChanged();
            }
         }
         break;
      case 51:
         if (value.equals("3")) {
            if (wordCount > 0) {
               this.fragment.showSnack(Snack.FAIL, this.context.getString(R.string.cate_error_delte_not_empty));
            } else {
               this.fragment.showSnack(Snack.SUCCESS, this.context.getString(R.string.cate_delete_done, table.getName()));
               this.loader.createDatabaseHelper().createUserRepository().delete(table);
               this.items.remove(position);
               this.notifyDataSetChanged();
            }
         }
      }

      this.releaseLoader();
   }

   /**
    * Commits a rename begun by option "1" and acts only while the field is enabled. An empty name
    * restores the old one, an unchanged name writes nothing, a name findByName already knows
    * restores the old one with a duplicate warning, and any other name is stored through
    * renameAndUpdate.
    */
   public final void onNameEdited(CateEditItemBinding binding, CateTable table, View view) {
      if (binding.nameInput.isEnabled()) {
         binding.renameIcon.setVisibility(View.GONE);
         binding.nameInput.setEnabled(false);
         String name = binding.nameInput.getText().toString();
         if (name.isEmpty()) {
            binding.nameInput.setText(table.getName());
            this.fragment.showSnack(Snack.FAIL, this.getString(R.string.cate_error_name_empty));
         } else if (table.getName().equals(name)) {
            table.setName(name);
         } else if (this.loader.createDatabaseHelper().createUserRepository().findByName(name) != null) {
            binding.nameInput.setText(table.getName());
            this.fragment.showSnack(Snack.FAIL, this.getString(R.string.cate_error_repeative));
         } else {
            table.setName(name);
            this.loader.createDatabaseHelper().createUserRepository().renameAndUpdate(table);
         }
      }

      this.releaseLoader();
   }

   /**
    * Action 0 is MotionEvent.ACTION_DOWN. Returning false leaves the event unconsumed.
    */
   public final boolean onTouchDrag(CateEditItemBinding binding, BindingViewHolder holder, View view, MotionEvent event) {
      if (event.getAction() == 0) {
         binding.menuIcon.setPressed(true);
         this.lastMoveTime = Clock.now();
         this.dragStarter.startDrag(holder);
         this.releaseLoader();
      }

      return false;
   }

   /**
    * The "all" row totals every name from getNames, other rows count only their own. The wheel
    * takes degrees: 5 of 20 learned gives 5 * 360 / 20 = 90; a zero count gives 0 instead of
    * dividing, and the shape changes only when every card is learned. The label puts the total
    * first, as "20/5".
    */
   public void bindTable(BindingViewHolder holder, CateTable table, CateEditItemBinding binding, int position) {
      binding.nameInput.setEnabled(false);
      binding.nameInput.setText(table.getName());
      binding.langView.setText(table.getFrontLang());
      int wordCount;
      int learned;
      int percentage;
      if (table.getName().equals(this.context.getString(R.string.selection_all))) {
         binding.langView.setVisibility(View.GONE);
         int total = this.loader.createDatabaseHelper().createCourseRepository().countCates(Arrays.asList(this.loader.createDatabaseHelper().createUserRepository().getNames()));
         learned = this.loader.createDatabaseHelper().createCourseRepository().countKnownCards(Arrays.asList(this.loader.createDatabaseHelper().createUserRepository().getNames()));
         binding.statView.setText(total + "/" + learned);
         if (learned != 0 && total != 0) {
            percentage = learned * 360 / total;
         } else {
            percentage = 0;
         }

         binding.progressWheel.setPercentage(percentage);
         boolean complete;
         if (learned == total && total != 0) {
            complete = true;
         } else {
            complete = false;
         }

         binding.progressWheel.setShapeType(complete);
         // the "all" row offers no per-category word count to the menu
         wordCount = 0;
      } else {
         binding.langView.setVisibility(View.VISIBLE);
         wordCount = this.loader.createDatabaseHelper().createCourseRepository().countCates(Collections.singletonList(table.getName()));
         learned = this.loader.createDatabaseHelper().createCourseRepository().countKnownCards(Collections.singletonList(table.getName()));
         binding.statView.setText(wordCount + "/" + learned);
         if (learned != 0 && wordCount != 0) {
            percentage = learned * 360 / wordCount;
         } else {
            percentage = 0;
         }

         binding.progressWheel.setPercentage(percentage);
         boolean complete;
         if (learned == wordCount && wordCount != 0) {
            complete = true;
         } else {
            complete = false;
         }

         binding.progressWheel.setShapeType(complete);
      }

      // Neither the "all" row nor the category named "1" shows move or menu icons; the "1" row
      // displays the default-category label while its stored name stays "1".
      if (table.getName().equals(this.context.getString(R.string.selection_all))) {
         binding.moveIcon.setVisibility(View.GONE);
         binding.menuIcon.setVisibility(View.GONE);
         binding.nameInput.setTextColor(this.context.getColor(R.color.colorGray));
      } else if (table.getName().equals(String.valueOf(1))) {
         binding.moveIcon.setVisibility(View.GONE);
         binding.menuIcon.setVisibility(View.GONE);
         binding.nameInput.setTextColor(this.context.getColor(R.color.colorGray));
         binding.nameInput.setText(this.context.getString(R.string.default_cate));
      } else {
         binding.moveIcon.setVisibility(View.VISIBLE);
         binding.menuIcon.setVisibility(View.VISIBLE);
         binding.nameInput.setTextColor(this.context.getColor(R.color.colorText));
      }

      // The spinner and listeners are rebuilt on each bind because holders are reused. The lambdas
      // capture this row's table and word count; the position is read from the holder when used.
      final int menuCount = wordCount;
      (new SelectSpinner.Builder(this.context, binding.menuIcon)).setTitle(this.context.getString(R.string.select_cate_option)).setRequired(true).setEntries(this.context.getResources().getStringArray(R.array.cate_edit_menu_label)).setValues(AppHelpers.rangeAsStrings(1, 3)).setSingleValueListener((label, value) -> this.onMenuSelected(binding, menuCount, table, holder.getAdapterPosition(), label, value))
                .build();
      binding.renameIcon.setOnClickListener((view) -> this.onNameEdited(binding, table, view));
      binding.moveIcon.setOnTouchListener((view, event) -> this.onTouchDrag(binding, holder, view, event));
   }

   @Override
   public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new BindingViewHolder(CateEditItemBinding.inflate(LayoutInflater.from(this.context), parent, false));
   }

   /**
    * Positions are rewritten from index 1 up, skipping the "all" row at index 0, so each stored
    * position equals the row's list index; null rows are passed over. Since any move resets
    * lastMoveTime to 0, elapsed then equals Clock.now(), while a press with no move keeps the
    * press time.
    */
   @Override
   public void onSwipeFinished(RecyclerView.ViewHolder holder, boolean firstFlag, boolean secondFlag) {
      ErrorLogger.log("onItemSwipe");

      for(int index = 1; index < this.items.size(); ++index) {
         CateTable table = (CateTable)this.items.get(index);
         if (table != null) {
            table.setPosition(index);
            this.loader.createDatabaseHelper().createUserRepository().update(table);
         }
      }

      long elapsed = Clock.now() - this.lastMoveTime;
      ErrorLogger.log(elapsed);
      if (elapsed < 1.5D) {
         ((CateEditItemBinding)((BindingViewHolder)holder).binding).menuIcon.performClick();
      }

   }

   /**
    * Rows shift one step at a time: moving 2 to 5 swaps 2-3, 3-4, 4-5. Targets at index 0 or 1 are
    * ignored, keeping the first two rows in place, yet lastMoveTime is cleared on every call.
    */
   @Override
   public void onItemMoved(int from, int to) {
      ErrorLogger.log("onItemMove");
      if (to > 1) {
         int index;
         if (from < to) {
            for(index = from; index < to; ++index) {
               Collections.swap(this.items, index, index + 1);
            }
         } else {
            for(index = from; index > to; --index) {
               Collections.swap(this.items, index, index - 1);
            }
         }

         AppHelpers.markMissionFlag(this.loader, "SortCate");
         this.notifyItemMoved(from, to);
      }

      this.lastMoveTime = 0L;
   }

   /**
    * Implemented by the fragment, which owns the ItemTouchHelper that performs the drag.
    */
   public interface StartDragListener {
      void startDrag(RecyclerView.ViewHolder holder);
   }
}
