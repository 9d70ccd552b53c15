/*
 * Bottom sheet that lists saved patterns and lets the user add a new named pattern. onViewCreated
 * asks PatternPresenter to load data, and the presenter calls back showPatterns and showFilter.
 * The add button sends a trimmed name to the presenter, which validates it and calls
 * onPatternSaved on success. Adapter edits come back through onPatternUpdated, and filter changes
 * from FilterMenu are stored in the presenter for the next save or update. Closing the sheet
 * notifies the DismissListener passed to obtain.
 */
package app.pattern;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseBottomSheetFragment;
import app.context.ServiceFactory;
import app.filter2.FilterMenu;
import app.filter2.SwipeCallback;
import app.ui.binding.PatternSheetBinding;
import app.util2.DismissListener;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import soldalix.data.database.table.PatternTable;
import soldalix.model.FilterModel;
import soldalix.model.enums.Snack;
import soldalix.utils.library.SelectSpinner;

public class PatternFragment extends BaseBottomSheetFragment<PatternPresenter, PatternSheetBinding>
        implements PatternView,
        PatternAdapter.Listener {

    /**
     * This must be set before the view is created; onViewCreated closes the sheet straight away
     * when it is null.
     */
    public DismissListener dismissListener;
    /**
     * Stays null until showPatterns runs, which is why onPatternSaved checks it before appending.
     */
    public PatternAdapter adapter;
    /**
     * Created in showPatterns; onStartDrag relies on it already existing.
     */
    public ItemTouchHelper itemTouchHelper;
    /**
     * Built at most once, by the first showFilter call.
     */
    public FilterMenu filterDialog;

    /**
     * When a sheet with this tag already exists it is returned unchanged, and the listener passed
     * here is not given to it.
     */
    public static PatternFragment obtain(FragmentManager fm, DismissListener dismissListener) {
        PatternFragment dialog = (PatternFragment) fm.findFragmentByTag("PatternFragment");
        if (dialog == null) {
            dialog = new PatternFragment();
            dialog.setDismissListener(dismissListener);
            dialog.show(fm, "PatternFragment");
        }
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A sheet with no listener is dismissed before anything is loaded or wired.
        if (dismissListener == null) {
            dismiss();
            return;
        }
        // The presenter calls showPatterns and showFilter synchronously from here, so the list and
        // filter menu are ready before the click listeners below are set.
        presenter.loadPatterns();
        releaseResources();
        binding.llDlgPatternButton.setOnClickListener(null);
        binding.tvDlgPatternQuset.setOnClickListener(this);
        binding.btDlgPatternAdd.setOnClickListener(this);
    }

    @Override
    public void onPatternUpdated(PatternTable pattern) {
        presenter.updatePattern(pattern);
    }

    @Override
    public void onPatternSaved(PatternTable pattern) {
        // Clears the name field after a successful insert so the next pattern starts blank; the
        // new row is appended to the current adapter rather than reloading the list.
        binding.etDlgPatternName.setText("");
        if (adapter != null)
            adapter.addPattern(pattern);
        showSnack(Snack.SUCCESS, context.getString(R.string.pattern_added, pattern.getName()));
    }

    @Override
    public void showPatterns(List list) {
        // Each call builds a fresh adapter and attaches a new ItemTouchHelper, so swipe and drag
        // always act on the current list.
        adapter = new PatternAdapter(this, context, list, this);
        binding.rvDlgPattern.setAdapter(adapter);
        binding.rvDlgPattern.setLayoutManager(new LinearLayoutManager(context));
        binding.rvDlgPattern.setNestedScrollingEnabled(false);
        binding.rvDlgPattern.setFocusable(false);
        SwipeCallback swipeHandler = new SwipeCallback(adapter, context, false, false);
        itemTouchHelper = new ItemTouchHelper(swipeHandler);
        itemTouchHelper.attachToRecyclerView(binding.rvDlgPattern);
        // With no saved patterns, the explanation panel opens by itself.
        if (list.isEmpty())
            binding.elDlgPatternDesc.expand();
    }

    @Override
    public PatternSheetBinding createBinding() {
        return PatternSheetBinding.inflate(getLayoutInflater());
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public PatternPresenter createPresenter() {
        return new PatternPresenter(context, this);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The help label toggles the description panel; the add button creates an entity holding
        // only the trimmed name and leaves validation and the filter snapshot to the presenter.
        if (view.getId() == R.id.tvDlgPatternQuset) {
            binding.elDlgPatternDesc.toggle();
        } else if (view.getId() == R.id.btDlgPatternAdd) {
            PatternTable entity = new PatternTable();
            entity.setName(binding.etDlgPatternName.getText().toString().trim());
            presenter.addPattern(entity);
        }
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // The listener is told before the base dismissal runs.
        if (dismissListener != null)
            dismissListener.onDismiss();
        super.onDismiss(dialog);
    }

    @Override public void showFilter(ServiceFactory loader, FilterModel filter) {
        // Later calls keep the first menu, so a different loader or filter passed after that is
        // ignored.
        if (filterDialog == null) {
            filterDialog = new FilterMenu(context, loader, binding.tvDlgPatternTitle, filter, false, new FilterMenu.FilterListener() {
                @Override
                public void onFilterCountChanged(int count) {
                    // For example, a count of 3 shows the pattern_filter_count text with 3 in the
                    // title, and a count of 0 shows the plain "select filter" label.
                    if (count > 0) {
                        binding.tvDlgPatternTitle.setText(context.getString(R.string.pattern_filter_count, count));
                    }else {
                        binding.tvDlgPatternTitle.setText(context.getString(R.string.label_filter_select));
                    }
                }

                @Override
                public void onFilterApplied(FilterModel filter) {
                    // The applied filter only updates the presenter; it is what gets serialized
                    // the next time a pattern is added or updated.
                    presenter.setFilter(filter);
                }

                @Override
                public void onDialogVisibility(Dialog dialog, boolean isVisible) {
                }

                @Override
                public void onDialogCreated(SelectSpinner popup) {

                }
            });
        }
    }
}
