/*
 * Bottom sheet that edits the playback settings of one VisualTable row and can also open its edit
 * sheet or delete it. The next-type picker and the sync and stretch buttons change table in place
 * at once, while the two switches are read only when accept is pressed. Accept then writes table
 * through the rank repository, calls the listener and closes the sheet, so closing any other way
 * leaves earlier in-place changes on the object but not in the database. Delete asks for
 * confirmation first and then starts VisualActivity.
 */
package app.visual2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.base.BaseBottomSheetFragment;
import app.base.PresenterContract;

import app.ui.binding.VisualSettingsSheetBinding;

import app.util2.AppHelpers;
import app.util2.ContentDialogFragment;

import filebrowser.StoragePermissionChecker;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.data.database.table.VisualTable;
import soldalix.features.tools.visual.VisualActivity;
import soldalix.features.tools.visual.player.VisualPlayActivity;
import soldalix.utils.library.SelectSpinner;

import visual.VisualAddFragment;

public class VisualPlaySettingsFragment extends BaseBottomSheetFragment<PresenterContract, VisualSettingsSheetBinding> {

    /**
     * Row being edited. When it is null, onViewCreated closes the sheet at once, which is also
     * what happens when the framework recreates the sheet without setup.
     */
    public VisualTable table;
    public UpdateListener listener;

    public static VisualPlaySettingsFragment newInstance(FragmentManager manager,
                                                         VisualTable table,
                                                         UpdateListener listener) {
        // A sheet already registered under this tag is returned as it is, and the given table and
        // listener are then ignored.
        VisualPlaySettingsFragment dialog = (VisualPlaySettingsFragment) manager.findFragmentByTag("VisualPlaySettingsFragment");
        if (dialog == null) {
            dialog = new VisualPlaySettingsFragment();
            dialog.setup(table, listener);
            dialog.show(manager, "VisualPlaySettingsFragment");
        }
        return dialog;
    }

    public void setup(VisualTable table, UpdateListener listener) {
        this.table = table;
        this.listener = listener;
    }

    @Override
    public void onViewCreated(View contentView, Bundle savedState) {
        super.onViewCreated(contentView, savedState);
        if (table == null) {
            dismiss();
            return;
        }

        binding.ivVisualSettingsSubSyncMinus.setOnClickListener(this);
        binding.ivVisualSettingsSubSyncPlus.setOnClickListener(this);
        binding.ivVisualSettingsStretchMinus.setOnClickListener(this);
        binding.ivVisualSettingsStretchPlus.setOnClickListener(this);
        binding.tvVisualSettingsAccept.setOnClickListener(this);
        binding.tvVisualSettingsEdit.setOnClickListener(this);
        binding.btVisualSettingsDelete.setOnClickListener(this);

        // The picker starts at the stored next type and offers the values from
        // AppHelpers.rangeAsStrings(1, 5) with the visual_next_label labels. Picking one stores
        // its string value on table and calls AppHelpers.trackSessionTime.
        new SelectSpinner.Builder(context, binding.tvVisualSettingsNextTypeSpn)
                .setTitle(context.getString(R.string.select_visual_next_type))
                .setImageValueView(binding.tvVisualSettingsNextTypeSpn)
                .setDefaultValue(table.getSettNextType())
                .setEntries(context.getResources().getStringArray(R.array.visual_next_label))
                .setValues(AppHelpers.rangeAsStrings(1, 5))
                .setSingleValueListener((i, s) -> {
                    table.setSettNextType(s);
                    AppHelpers.trackSessionTime(loader);
                })
                .build();

        // The switches show the stored flags; their state is written back to table only on accept.
        binding.swVisualSettingsStopEach.setChecked(table.isSettStopEach());
        binding.swVisualSettingsSubHide.setChecked(table.isSettSubHide());
        binding.tvVisualSettingsSubSyncNum.setText(String.valueOf(table.getSettSubSync()));
        binding.tvVisualSettingsStretchNum.setText(String.valueOf(table.getSettStretch()));

        // Tapping a settings row toggles the expandable section that belongs to it.
        binding.llVisualSettingsNextType.setOnClickListener(this::onPickFirst);
        binding.llVisualSettingsStopEach.setOnClickListener(this::onPickSecond);
        binding.llVisualSettingsSubHide.setOnClickListener(this::onPickThird);
        binding.llVisualSettingsSubSync.setOnClickListener(this::onPickFourth);
        binding.llVisualSettingsStretch.setOnClickListener(this::onPickFifth);
    }

    @Override
    public boolean usesLoader() {
        return true;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.ivVisualSettingsSubSyncMinus) {
            // Subtitle sync moves by 100 with no bound in either direction, so it can go below
            // zero.
            table.setSettSubSync(table.getSettSubSync() - 100);
            binding.tvVisualSettingsSubSyncNum.setText(String.valueOf(table.getSettSubSync()));

        } else if (view.getId() == R.id.ivVisualSettingsSubSyncPlus) {
            table.setSettSubSync(table.getSettSubSync() + 100);
            binding.tvVisualSettingsSubSyncNum.setText(String.valueOf(table.getSettSubSync()));

        } else if (view.getId() == R.id.ivVisualSettingsStretchMinus) {
            // Stretch stays within 0 to 500 in steps of 100. A change that would leave that range
            // is dropped and the label keeps its text; for example, 500 plus 100 gives 600, so
            // nothing changes.
            int p = table.getSettStretch() - 100;
            if (p >= 0) {
                table.setSettStretch(p);
                binding.tvVisualSettingsStretchNum.setText(String.valueOf(p));
            }

        } else if (view.getId() == R.id.ivVisualSettingsStretchPlus) {
            int p = table.getSettStretch() + 100;
            if (p <= 500) {
                table.setSettStretch(p);
                binding.tvVisualSettingsStretchNum.setText(String.valueOf(p));
            }

        } else if (view.getId() == R.id.tvVisualSettingsAccept) {
            table.setSettStopEach(binding.swVisualSettingsStopEach.isChecked());
            table.setSettSubHide(binding.swVisualSettingsSubHide.isChecked());
            // The row is saved before listener.onUpdate, so the listener runs after the update.
            loader.createDatabaseHelper().createRankRepository().update(table);
            if (listener != null)
                listener.onUpdate();
            dismiss();

        } else if (view.getId() == R.id.tvVisualSettingsEdit) {
            // The cast requires requireActivity() to return a VisualPlayActivity, or this throws
            // ClassCastException. The edit sheet opens only through the checker's callback.
            new StoragePermissionChecker((VisualPlayActivity) requireActivity(), this::openEditDialog);
        } else if (view.getId() == R.id.btVisualSettingsDelete) {
            new ContentDialogFragment.Builder()
                    .setHeading(context.getString(R.string.visual_paly_delete_title))
                    .setMessage(context.getString(R.string.visual_paly_delete_desc))
                    .setThirdButtonText(context.getString(R.string.label_delete))
                    .setDismissButtonText(context.getString(R.string.label_cancel))
                    .setAnimateOnClick(true)
                    .setListener(new ContentDialogFragment.ActionListener() {
                        @Override
                        public void onFirstButton(ContentDialogFragment dialog, String label, boolean status) {

                        }

                        @Override
                        public void onSecondButton(ContentDialogFragment dialog, String label, boolean status) {

                        }

                        @Override
                        public void onThirdButton(ContentDialogFragment dialog, String label, boolean status) {
                            // The row is deleted, resources are released and this sheet closes
                            // before VisualActivity starts. FLAG_ACTIVITY_CLEAR_TOP finishes the
                            // activities above an existing VisualActivity in the task.
                            loader.createDatabaseHelper().createRankRepository().delete(table);
                            releaseResources();
                            dismiss();

                            Intent i = new Intent(activity, VisualActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                    })
                    .show(activity.getSupportFragmentManager(), "VisualSettingsDelete");
        }

    }

    private void openEditDialog() {
        // Opens or reuses the edit sheet for this row's id, then closes this sheet.
        VisualAddFragment.getOrCreate(requireActivity().getSupportFragmentManager(), table.getId(), null);
        dismiss();
    }

    private void onPickFirst(View view) {
        binding.elVisualSettingsNextType.toggle();
    }

    private void onPickSecond(View view) {
        binding.elVisualSettingsStopEach.toggle();
    }


    private void onPickThird(View view) {
        binding.elVisualSettingsSubHide.toggle();
    }

    private void onPickFourth(View view) {
        binding.elVisualSettingsSubSync.toggle();
    }

    private void onPickFifth(View view) {
        binding.elVisualSettingsStretch.toggle();
    }

    @Override
    public VisualSettingsSheetBinding createBinding() {
        return VisualSettingsSheetBinding.inflate(getLayoutInflater());
    }

    /**
     * Callback when some of values are changed.
     */
    public interface UpdateListener {

        /**
         * This is called when update was requested.
         */
        void onUpdate();

    }

}
