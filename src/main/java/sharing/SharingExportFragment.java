/*
 * Bottom sheet that collects a file name and a card selection for export. show() adds the sheet
 * once per fragment manager, and onViewCreated builds a WordFilter on the loader and hooks it to a
 * CategoryFilter. Each filter or category change rebuilds the card list through WordListFilter and
 * updates the count label. The add button validates the name, passes the name and the last card
 * list to the listener, and closes the sheet.
 */
package sharing;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.base.BaseBottomSheetFragment;
import app.base.PresenterContract;

import app.ui.binding.SharingExportSheetBinding;

import app.filter.WordFilter;

import java.util.List;

import app.storage.StorageFolder;

import app.util2.WordListFilter;
import app.util2.CategoryFilter;
import app.util2.AppHelpers;

import soldalix.model.FilterModel;
import soldalix.model.enums.Snack;

import ir.english_pocket.hvm.english_pocket.R;

public class SharingExportFragment extends BaseBottomSheetFragment<PresenterContract, SharingExportSheetBinding> {
    /**
     * Receives the name and card list on export; without it the sheet closes in onViewCreated.
     */
    public ExportListener listener;
    /**
     * Created in onViewCreated before setupFilter, which gives this same instance to
     * CategoryFilter and changes it from both callbacks.
     */
    public WordFilter exporter;
    /**
     * Null until the first filter callback runs updateCardCount, then replaced with a fresh list
     * on each change.
     */
    public List cards;

    private void setupFilter() {
        // Either callback updates exporter first and then recounts, so the count and cards follow
        // the latest filter or category choice.
        new CategoryFilter(context, loader, binding.categoryLayout, binding.titleSpinner, exporter, false, new CategoryFilter.FilterListener() {
            @Override
            public void onFilterChanged(FilterModel filterModel) {
                exporter.setFilterModel(filterModel);
                updateCardCount();
            }

            @Override
            public void onCategoriesChanged(List wordItems) {
                exporter.setWordItems(wordItems);
                updateCardCount();
            }
        });
    }

    private void updateCardCount() {
        // A new WordListFilter is built on each change from the current exporter state, with
        // setSplit2 off and only review items.
        WordListFilter wordListFilter = new WordListFilter(this.context, this.exporter);
        wordListFilter.setSplit2(false);
        wordListFilter.setReviewOnly(true);
        cards = wordListFilter.loadWords();
        // count() fills the argument of the label_card_count format.
        binding.countText.setText(context.getString(R.string.label_card_count, wordListFilter.count()));
    }

    @Override
    public boolean usesLoader() {
        // Reports true; loader is used here by WordFilter and CategoryFilter.
        return true;
    }

    public static SharingExportFragment show(FragmentManager fragmentManager, ExportListener listener) {
        String tag = "SharingExportFragment";
        // An existing sheet under the same tag is returned as is, without showing a second one or
        // replacing its listener.
        SharingExportFragment dialog = (SharingExportFragment) fragmentManager.findFragmentByTag(tag);
        if (dialog == null) {
            dialog = new SharingExportFragment();
            // The listener is set before show, so it is in place when onViewCreated checks it.
            dialog.setListener(listener);
            dialog.show(fragmentManager, tag);
        }
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a listener the sheet closes before any filter state is built.
        if (listener == null) {
            dismiss();
            return;
        }
        exporter = new WordFilter(loader);
        setupFilter();

        // The destination label always names the backup folder.
        binding.addressSpinner.setText(context.getString(R.string.backup_address, StorageFolder.FOLDER_BACKUP.label));
        binding.addButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
    }

    @Override
    public SharingExportSheetBinding createBinding() {
        return SharingExportSheetBinding.inflate(getLayoutInflater());
    }

    public interface ExportListener {
        void onExport(String name, List words);
    }

    public final void setListener(ExportListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btSharingExportAdd) {
            // Whitespace is trimmed before validation. A name that fails either check shows a
            // failure snack and leaves the sheet open for correction.
            String name = binding.nameField.getText().toString().trim();
            if (!AppHelpers.isSafeText(name) || !AppHelpers.isValidFileName(name)) {
                showSnack(Snack.FAIL, context.getString(R.string.share_export_error_char));
                return;
            }
            if (listener != null) {
                // cards holds the list from the last updateCardCount call, or null if none has
                // run.
                listener.onExport(name, cards);
            }
            dismiss();
        } else if (v.getId() == R.id.btSharingExportCancel) {
            dismiss();
        }
    }
}
