/*
 * Shows a bottom sheet listing the storage used by backups, visual data, source files and leftover
 * files, and offers confirm dialogs that wipe each kind of data. On creation it wires the click
 * handlers and asks the presenter to refresh. The presenter first calls showIdle, and later its
 * background count calls the show*Size methods, each of which swaps one row's progress bar for its
 * text. Each clean dialog is kept in resetDialog so that presenter actions can close it through
 * dismissDialog once their work is done. The full reset dialog instead asks for a random six-digit
 * code and closes itself.
 */
package memorysettings;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.base.BaseBottomSheetFragment;

import app.ui.binding.BottomSheetSettingsMemoryBinding;

import app.util2.ContentDialogFragment;
import app.util2.DismissListener;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.Random;

import soldalix.model.enums.Snack;

/**
 * Acts as the presenter's view, so every MemorySettingsView call from the presenter lands in the
 * methods below.
 */
public class MemorySettingsFragment extends BaseBottomSheetFragment<MemorySettingsPresenter,
		BottomSheetSettingsMemoryBinding> implements MemorySettingsView {
	/**
	 * Holds the most recently shown clean dialog. It is null until a clean icon is clicked, and
	 * the full reset dialog is never stored here, so dismissDialog does not close that one.
	 */
	public ContentDialogFragment resetDialog;

	/**
	 * The public no-argument constructor lets the framework recreate the fragment.
	 */
	public MemorySettingsFragment() {}

	/**
	 * Returns the sheet already registered under the tag, or creates, wires and shows a new one
	 * under that same tag, so a second call while the sheet is present reuses it instead of
	 * stacking another. The listener is applied only to a newly created sheet.
	 */
	public static MemorySettingsFragment obtain(FragmentManager manager, DismissListener listener) {
		MemorySettingsFragment memoryFragment = (MemorySettingsFragment) manager.findFragmentByTag("MemorySettingsFragment");

		if (memoryFragment == null) {
			memoryFragment = new MemorySettingsFragment();
			memoryFragment.setListener(listener);
			memoryFragment.show(manager, "MemorySettingsFragment");
		}

		return memoryFragment;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// This fragment is the click listener for the five clean icons, the reset text and the
		// cancel button, and onClick tells them apart by view id.
		binding.extraCleanIcon.setOnClickListener(this);
		binding.g5CleanIcon.setOnClickListener(this);
		binding.visualCleanIcon.setOnClickListener(this);
		binding.statsCleanIcon.setOnClickListener(this);
		binding.cardCleanIcon.setOnClickListener(this);
		binding.resetText.setOnClickListener(this);
		binding.cancelButton.setOnClickListener(this);
		// The extra row's container instead toggles its expandable help layout.
		binding.extraContainer.setOnClickListener(this::openHelp);

		// Starts the size count; until each result arrives its row shows a progress bar.
		presenter.refresh();
	}

	public final void openHelp(View v) {
		binding.settingsExtraLayout.toggle();
	}

	@Override
	public void showIdle() {
		binding.backupSizeBar.setVisibility(View.VISIBLE);
		binding.backupSizeText.setVisibility(View.GONE);

		binding.visualSizeBar.setVisibility(View.VISIBLE);
		binding.visualSizeText.setVisibility(View.GONE);

		binding.resSizeBar.setVisibility(View.VISIBLE);
		binding.resSizeText.setVisibility(View.GONE);

		binding.extraSizeBar.setVisibility(View.VISIBLE);
		binding.extraSizeText.setVisibility(View.GONE);
	}

	@Override
	public void showBackupSize(String size) {
		// Swaps the backup row from its bar to the given text; the three methods below do the same
		// for their own rows.
		binding.backupSizeText.setText(size);

		binding.backupSizeBar.setVisibility(View.GONE);
		binding.backupSizeText.setVisibility(View.VISIBLE);
	}

	@Override
	public void showVisualSize(String size) {
		binding.visualSizeText.setText(size);

		binding.visualSizeBar.setVisibility(View.GONE);
		binding.visualSizeText.setVisibility(View.VISIBLE);
	}

	@Override
	public void showSourceSize(String size) {
		binding.resSizeText.setText(size);

		binding.resSizeBar.setVisibility(View.GONE);
		binding.resSizeText.setVisibility(View.VISIBLE);
	}

	@Override
	public void showTempSize(String size) {
		binding.extraSizeText.setText(size);

		binding.extraSizeBar.setVisibility(View.GONE);
		binding.extraSizeText.setVisibility(View.VISIBLE);
	}

	@Override
	public void dismissDialog() {
		// Null until a clean dialog has been opened; presenter actions call this after their work
		// is done.
		if (resetDialog != null) resetDialog.dismiss();
	}

	@Override
	public BottomSheetSettingsMemoryBinding createBinding() {
		// Inflated with the fragment's layout inflater; every binding field used above comes from
		// this object.
		return BottomSheetSettingsMemoryBinding.inflate(getLayoutInflater());
	}

	public void setListener(DismissListener listener) {
		// Stores the listener in the base class field; obtain sets it only when it creates the
		// sheet.
		this.dismissListener = listener;
	}

	@Override
	public MemorySettingsPresenter createPresenter() {
		// Passes this fragment as the MemorySettingsView that the presenter casts its view to.
		return new MemorySettingsPresenter(context, this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Interrupts and clears the presenter's thread references once the base teardown has run.
		presenter.stopThreads();
	}

	@Override
	public void onClick(View v) {
		// Base handling runs first for every click; the branches below match on the clicked view's
		// id.
		super.onClick(v);

		if (v.getId() == R.id.ivSettExtraClean) {
			// Built with setCancelable(false), unlike the other clean dialogs. Its third button
			// deletes orphan files with recompute on, which later posts updateSourceSize to close
			// this dialog and update the source and temp rows.
			resetDialog = new ContentDialogFragment.Builder()
					.setHeading(getString(R.string.settings_memory_reset_extra_title))
					.setMessage(getString(R.string.settings_memory_reset_extra_desc))
					.setThirdButtonText(getString(R.string.label_delete))
					.setDismissButtonText(getString(R.string.label_close))
					.setAnimateOnClick(true)
					.setCancelable(false)
					.setListener(new ContentDialogFragment.ActionListener() {
						@Override
						public void onFirstButton(ContentDialogFragment dialog,
								String input, boolean isChecked) {}

						@Override
						public void onSecondButton(ContentDialogFragment dialog,
								String input, boolean isChecked) {}

						@Override
						public void onThirdButton(ContentDialogFragment dialog,
								String input, boolean isChecked) {
							presenter.cleanOrphanFiles(true);
							releaseResources();
						}
					}).show(activity.getSupportFragmentManager(), "Extra");
		}
		else if (v.getId() == R.id.ivSettG5Clean) {
			// The third button resets every word's G5 levels, and the presenter then closes this
			// dialog through dismissDialog.
			resetDialog = new ContentDialogFragment.Builder()
					.setHeading(getString(R.string.settings_memory_g5_reset))
					.setMessage(getString(R.string.settings_memory_reset_g5_desc))
					.setThirdButtonText(getString(R.string.label_reset))
					.setDismissButtonText(getString(R.string.label_close))
					.setAnimateOnClick(true)
					.setListener(new ContentDialogFragment.ActionListener() {
						@Override
						public void onFirstButton(ContentDialogFragment dialog,
								String input, boolean isChecked) {}

						@Override
						public void onSecondButton(ContentDialogFragment dialog,
								String input, boolean isChecked) {}

						@Override
						public void onThirdButton(ContentDialogFragment dialog,
								String input, boolean isChecked) {
							presenter.resetG5Levels();
							releaseResources();
						}
					}).show(activity.getSupportFragmentManager(), "G5");
		}
		else if (v.getId() == R.id.ivSettVisualClean) {
			// The third button deletes the visual data; the presenter then closes this dialog and
			// recounts the visual row at once.
			resetDialog = new ContentDialogFragment.Builder()
					.setHeading(getString(R.string.settings_memory_visual_reset))
					.setMessage(getString(R.string.settings_memory_reset_visual_desc))
					.setThirdButtonText(getString(R.string.label_reset))
					.setDismissButtonText(getString(R.string.label_close))
					.setAnimateOnClick(true)
					.setListener(new ContentDialogFragment.ActionListener() {
						@Override
						public void onFirstButton(ContentDialogFragment dialog,
								String input, boolean isChecked) {}

						@Override
						public void onSecondButton(ContentDialogFragment dialog,
								String input, boolean isChecked) {}

						@Override
						public void onThirdButton(ContentDialogFragment dialog,
								String input, boolean isChecked) {
							presenter.resetVisualData();
							releaseResources();
						}
					}).show(activity.getSupportFragmentManager(), "Visual");
		}
		else if (v.getId() == R.id.ivSettStatsClean) {
			// The third button deletes the progress data and closes the dialog; no size row is
			// recounted.
			resetDialog = new ContentDialogFragment.Builder()
					.setHeading(getString(R.string.settings_memory_stats_reset))
					.setMessage(getString(R.string.settings_memory_reset_stats_desc))
					.setThirdButtonText(getString(R.string.label_delete))
					.setDismissButtonText(getString(R.string.label_close))
					.setAnimateOnClick(true)
					.setListener(new ContentDialogFragment.ActionListener() {
						@Override
						public void onFirstButton(ContentDialogFragment dialog,
								String input, boolean isChecked) {}

						@Override
						public void onSecondButton(ContentDialogFragment dialog,
								String input, boolean isChecked) {}

						@Override
						public void onThirdButton(ContentDialogFragment dialog,
								String input, boolean isChecked) {
							presenter.resetStats();
							releaseResources();
						}
					}).show(activity.getSupportFragmentManager(), "Stats");
		}
		else if (v.getId() == R.id.ivSettCardClean) {
			// The third button clears the word data and orphan files. refresh then recounts every
			// row, because the source and temp figures depend on the word table.
			resetDialog = new ContentDialogFragment.Builder()
					.setHeading(getString(R.string.settings_memory_card_reset))
					.setMessage(getString(R.string.settings_memory_reset_card_desc))
					.setThirdButtonText(getString(R.string.label_delete))
					.setDismissButtonText(getString(R.string.label_close))
					.setAnimateOnClick(true)
					.setListener(new ContentDialogFragment.ActionListener() {
						@Override
						public void onFirstButton(ContentDialogFragment dialog,
								String input, boolean isChecked) {}

						@Override
						public void onSecondButton(ContentDialogFragment dialog,
								String input, boolean isChecked) {}

						@Override
						public void onThirdButton(ContentDialogFragment dialog,
								String input, boolean isChecked) {
							presenter.clearCaches();
							presenter.refresh();
							releaseResources();
						}
					}).show(activity.getSupportFragmentManager(), "Card");
		}
		else if (v.getId() == R.id.tvSettReset) {
			// six-digit code the user has to type to confirm
			final String code = String.valueOf(new Random().nextInt(900000) + 100000);

			// Shows the code in the message and accepts numeric input capped at the code's length
			// of six characters; this dialog is not stored in resetDialog.
			new ContentDialogFragment.Builder()
					.setHeading(getString(R.string.settings_reset_title))
					.setMessage(getString(R.string.settings_reset_desc, code))
					.setInput(getString(R.string.label_write_code, code),
							"", InputType.TYPE_CLASS_NUMBER, code.length())
					.setFirstButtonText(getString(R.string.label_reset))
					.setDismissButtonText(getString(R.string.label_cancel))
					.setAnimateOnClick(true)
					.setListener(new ContentDialogFragment.ActionListener() {
						@Override
						public void onFirstButton(ContentDialogFragment dialog,
								String input, boolean isChecked) {
							// Any mismatch, including empty input, keeps the dialog open with an
							// error snack so the user can retry. For example, code 482913 with
							// input 48291 fails.
							if (!input.equalsIgnoreCase(code)) {
								dialog.showSnack(Snack.FAIL, getString(R.string.error_code_wrong));
								dialog.resetButtons();
							}
							else {
								// On a match everything is wiped, the sizes are recounted, success
								// is shown on the sheet and the dialog closes itself.
								presenter.resetAll();
								presenter.refresh();
								showSnack(Snack.SUCCESS, getString(R.string.profile_reset_all));
								dialog.dismiss();
							}
							// Runs after both outcomes.
							releaseResources();
						}

						@Override
						public void onSecondButton(ContentDialogFragment dialog,
								String input, boolean isChecked) {}

						@Override
						public void onThirdButton(ContentDialogFragment dialog,
								String input, boolean isChecked) {}
					}).show(activity.getSupportFragmentManager(), "Reset");
		}
		else if (v.getId() == R.id.tvSettingsMemoryCancel) {
			// Closes the sheet; the dismiss listener set through setListener is held by the base
			// class.
			dismiss();
		}
	}
}
