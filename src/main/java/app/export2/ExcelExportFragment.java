/*
 * A bottom sheet for exporting cards to an Excel file. A CategoryFilter panel reports category and
 * filter changes into cardFilter. Each change reloads the matching cards into exportCards and
 * updates the count label. On export, the entered name is checked and passed to ExportListener
 * together with exportCards. Without a listener the sheet closes at once.
 */
package app.export2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import app.base.BaseBottomSheetFragment;
import app.base.PresenterContract;
import app.context.ServiceFactory;
import app.filter.WordFilter;
import app.storage.StorageFolder;
import app.ui.binding.BottomSheetExcelExportBinding;
import app.util2.AppHelpers;
import app.util2.CategoryFilter;
import app.util2.WordListFilter;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import soldalix.model.FilterModel;
import soldalix.model.enums.Snack;
import soldalix.utils.library.ImageTextView;

public class ExcelExportFragment extends BaseBottomSheetFragment<PresenterContract, BottomSheetExcelExportBinding> {

    /**
     * Built in onViewCreated before the filter panel, which receives it and whose callbacks update
     * it.
     */
    public WordFilter cardFilter;
    /**
     * Holds the cards from the latest filter change; onExport receives exactly this list.
     */
    public List exportCards;
    public ExportListener exportListener;

    /**
     * Reuses a sheet already shown under the tag. In that case the given listener is not set on
     * it.
     */
    public static ExcelExportFragment newInstance(FragmentManager fragmentManager, ExportListener listener) {
        ExcelExportFragment bottomSheet = (ExcelExportFragment) fragmentManager.findFragmentByTag("ExcelExportFragment");
        if (bottomSheet == null) {
            bottomSheet = new ExcelExportFragment();
            bottomSheet.setExportListener(listener);
            bottomSheet.show(fragmentManager, "ExcelExportFragment");
        }
        return bottomSheet;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (exportListener == null) {
            this.dismiss();
        } else {
            // cardFilter must exist before setupFilterPanel, which passes it to CategoryFilter.
            this.cardFilter = new WordFilter(this.loader);
            this.setupFilterPanel();
            ((BottomSheetExcelExportBinding) this.binding).addressView.setText(this.context.getString(R.string.backup_address, new Object[]{StorageFolder.FOLDER_BACKUP.label}));
            ((BottomSheetExcelExportBinding) this.binding).exportProgress.setOnClickListener(this);
            ((BottomSheetExcelExportBinding) this.binding).cancelButton.setOnClickListener(this);
        }

    }

    @Override
    public boolean usesLoader() {
        return true;
    }

    public final void setupFilterPanel() {
        // Every category or filter change is written into cardFilter and followed by
        // updateCardCount. This keeps exportCards and the count label in step with the panel.
        Context context = this.context;
        ServiceFactory loader = this.loader;
        LinearLayout categoryContainer = ((BottomSheetExcelExportBinding) this.binding).categoryContainer;
        ImageTextView titleView = ((BottomSheetExcelExportBinding) this.binding).spinnerTitleView;
        WordFilter filter = this.cardFilter;
        CategoryFilter.FilterListener listener = new CategoryFilter.FilterListener() {
            @Override
            public void onCategoriesChanged(List selectedWords) {
                ExcelExportFragment.this.cardFilter.setWordItems(selectedWords);
                ExcelExportFragment.this.updateCardCount();
            }

            @Override
            public void onFilterChanged(FilterModel filterModel) {
                ExcelExportFragment.this.cardFilter.setFilterModel(filterModel);
                ExcelExportFragment.this.updateCardCount();
            }
        };
        new CategoryFilter(context, loader, categoryContainer, titleView, filter, false, listener);
    }

    /**
     * Runs the current filter through WordListFilter with the split, review-only and
     * filters-active settings. It stores the loaded words for export and shows their count.
     */
    public final void updateCardCount() {
        Object[] args = new Object[1];
        WordListFilter cardFilter = new WordListFilter(this.context, this.cardFilter);
        cardFilter.setSplit2(false);
        cardFilter.setReviewOnly(true);
        cardFilter.setFiltersActive(true);
        this.exportCards = cardFilter.loadWords();
        args[0] = cardFilter.count();
        ((BottomSheetExcelExportBinding) this.binding).spinnerCountView.setText(this.context.getString(R.string.label_card_count, args));
    }

    @Override
    public BottomSheetExcelExportBinding createBinding() {
        return BottomSheetExcelExportBinding.inflate(this.getLayoutInflater());
    }

    public final void setExportListener(ExportListener exportListener) {
        this.exportListener = exportListener;
    }

    /**
     * The trimmed name must pass both checks. A bad name shows a failure message and leaves the
     * sheet open. A good name is passed to the listener, and the sheet then closes.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.btExcelExport) {
            String name = ((BottomSheetExcelExportBinding) this.binding).nameInput.getText().toString().trim();
            if (AppHelpers.isSafeText(name) && AppHelpers.isValidFileName(name)) {
                if (this.exportListener != null) {
                    this.exportListener.onExport(name, this.exportCards);
                }

                this.dismiss();
            } else {
                this.showSnack(Snack.FAIL, this.context.getString(R.string.share_export_error_char));
            }
        } else if (view.getId() == R.id.btExcelExportCancel) {
            this.dismiss();
        }

    }

    /**
     * Receives the chosen file name and the filtered cards when export is confirmed.
     */
    public interface ExportListener {
        void onExport(String name, List cards);
    }
}
