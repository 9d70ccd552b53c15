/*
 * Bottom sheet that lets the user pick which parts of a backup to insert. show reuses a fragment
 * already registered under the tag, or creates one, hands it the model and listener, and shows it.
 * Once the view exists, it builds the options binder, wires the two buttons to its own onClick,
 * and shows counts from the model. Insert packs four checkbox states and the duplicate options
 * into one listener call and dismisses. Cancel only dismisses.
 */
package ui.backup;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.base.BaseBottomSheetFragment;
import app.base.PresenterContract;

import app.ui.binding.BackupSelectionBottomSheetBinding;

import app.filter.FilterFlags;
import app.filter.StatSnapshot;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.features.export_import.backup.util.BackupModel;

public class BackupSelectionDialog extends BaseBottomSheetFragment<PresenterContract, BackupSelectionBottomSheetBinding> {

    public BackupModel backupModel;
    public OnBackupSelectedListener listener;
    public BackupOptionsBinder optionsController;

    /**
     * When a fragment with this tag already exists it is returned as is, and the model and
     * listener passed here are ignored.
     */
    public static BackupSelectionDialog show(FragmentManager fragmentManager, BackupModel backupModel, OnBackupSelectedListener listener) {
        BackupSelectionDialog selectionDialog = (BackupSelectionDialog) fragmentManager.findFragmentByTag("BackupSelectionFragment");
        if (selectionDialog == null) {
            selectionDialog = new BackupSelectionDialog();
            selectionDialog.setModelAndListener(backupModel, listener);
            selectionDialog.show(fragmentManager, "BackupSelectionFragment");
        }

        return selectionDialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // An instance that never received setModelAndListener has no listener to report to, so it
        // closes at once.
        if (listener == null) {
            dismiss();
            return;
        }

        // context and binding come from the base fragment; the options panel is bound to the
        // included duplicate layout.
        optionsController = new BackupOptionsBinder(context, binding.duplicateLayout);

        binding.insertButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);

        // A null list counts as zero items.
        int wordCount = backupModel.getWords() == null ? 0 : backupModel.getWords().size();
        int cateCount = backupModel.getCates() == null ? 0 : backupModel.getCates().size();
        int patternCount = backupModel.getPatterns() == null ? 0 : backupModel.getPatterns().size();
        int statDayCount = backupModel.getStats() == null ? 0 : backupModel.getStats().size();

        String statDayText = context.getString(R.string.label_day_count, statDayCount);
        // More than 30 days are shown as months by integer division: 45 days shows 1 and 61 shows
        // 2, while exactly 30 stays in days.
        if (statDayCount > 30) {
            statDayText = context.getString(R.string.label_month_count, statDayCount / 30);
        }

        binding.statsCountText.setText(statDayText);
        binding.wordsCatesCountText.setText(context.getString(R.string.label_num_two_numbers, wordCount, cateCount));
        binding.patternsCountText.setText(context.getString(R.string.label_num_count, patternCount));
    }

    @Override
    public BackupSelectionBottomSheetBinding createBinding() {
        return BackupSelectionBottomSheetBinding.inflate(getLayoutInflater());
    }

    public void setModelAndListener(BackupModel backupModel, OnBackupSelectedListener listener) {
        this.backupModel = backupModel;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // Both buttons route here, so the view id decides which action runs.
        if (view.getId() == R.id.btBackupSelectInsert) {
            // Positional constructor; the order is words and categories, patterns, stats, then
            // settings.
            FilterFlags filterFlags = new FilterFlags(
                    binding.wordsCatesCheck.isChecked(),
                    binding.patternsCheck.isChecked(),
                    binding.statsCheck.isChecked(),
                    binding.settingsCheck.isChecked()
            );

            // collectOptions writes the master checkbox into the binder's snapshot and passes that
            // same snapshot to the listener.
            listener.onBackupSelected(filterFlags, optionsController.collectOptions());
            dismiss();
        } else if (view.getId() == R.id.btBackupSelectCancel) {
            dismiss();
        }
    }

    public interface OnBackupSelectedListener {
        void onBackupSelected(FilterFlags filterFlags, StatSnapshot preferences);
    }
}
