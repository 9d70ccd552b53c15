package ui.backup;

import android.content.Context;
import android.view.View;

import app.ui.binding.DuplicateOptionsBinding;

import app.filter.StatSnapshot;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.SelectSpinner;

import app.util2.AppHelpers;

/**
 * Binds the duplicate-handling options: one master checkbox plus nine fields whose values are
 * strings, where "0" means the field is off.
 */
public class BackupOptionsBinder {

    public Context context;
    public StatSnapshot prefs;
    public final DuplicateOptionsBinding binding;

    public BackupOptionsBinder(Context context, DuplicateOptionsBinding binding) {
        this.context = context;
        this.binding = binding;
        prefs = new StatSnapshot(false);
        bindListeners();
    }

    public final void syncCheckboxesFromPrefs() {
        // A field's checkbox is checked exactly when its stored value is not "0".
        binding.statsCheckBox.setChecked(!prefs.getStats().equals("0"));
        binding.behindCheckBox.setChecked(!prefs.getBehind().equals("0"));
        binding.sortCheckBox.setChecked(!prefs.getSort().equals("0"));
        binding.phoneticCheckBox.setChecked(!prefs.getPhonetic().equals("0"));
        binding.descCheckBox.setChecked(!prefs.getDesc().equals("0"));
        binding.exampleCheckBox.setChecked(!prefs.getExample().equals("0"));
        binding.mediaCheckBox.setChecked(!prefs.getMedia().equals("0"));
        binding.relateCheckBox.setChecked(!prefs.getRelate().equals("0"));
        binding.displayCheckBox.setChecked(!prefs.getDisplay().equals("0"));
    }

    /**
     * Fields labelled with dup_type_2_label take values from rangeAsStrings(0, 2), and
     * dup_type_1_label fields take rangeAsStrings(0, 3), so a label array and its range change
     * together. This is called again after prefs change, so each spinner starts from the current
     * value.
     */
    public final void setupSelectionDialogs() {
        new SelectSpinner.Builder(context, binding.statsText)
                .setTitle(context.getResources().getString(R.string.select_action))
                .setInitialValue(prefs.getStats())
                .setEntries(context.getResources().getStringArray(R.array.dup_type_2_label))
                .setValues(AppHelpers.rangeAsStrings(0, 2))
                .setSingleValueListener(this::applyStatsChoice)
                .build();

        new SelectSpinner.Builder(context, binding.behindText)
                .setTitle(context.getResources().getString(R.string.select_action))
                .setInitialValue(prefs.getBehind())
                .setEntries(context.getResources().getStringArray(R.array.dup_type_1_label))
                .setValues(AppHelpers.rangeAsStrings(0, 3))
                .setSingleValueListener(this::applyBehindChoice)
                .build();

        new SelectSpinner.Builder(context, binding.sortText)
                .setTitle(context.getResources().getString(R.string.select_action))
                .setInitialValue(prefs.getSort())
                .setEntries(context.getResources().getStringArray(R.array.dup_type_2_label))
                .setValues(AppHelpers.rangeAsStrings(0, 2))
                .setSingleValueListener(this::applySortChoice)
                .build();

        new SelectSpinner.Builder(context, binding.phoneticText)
                .setTitle(context.getResources().getString(R.string.select_action))
                .setInitialValue(prefs.getPhonetic())
                .setEntries(context.getResources().getStringArray(R.array.dup_type_2_label))
                .setValues(AppHelpers.rangeAsStrings(0, 2))
                .setSingleValueListener(this::applyPhoneticChoice)
                .build();

        new SelectSpinner.Builder(context, binding.descText)
                .setTitle(context.getResources().getString(R.string.select_action))
                .setInitialValue(prefs.getDesc())
                .setEntries(context.getResources().getStringArray(R.array.dup_type_1_label))
                .setValues(AppHelpers.rangeAsStrings(0, 3))
                .setSingleValueListener(this::applyDescChoice)
                .build();

        new SelectSpinner.Builder(context, binding.relateText)
                .setTitle(context.getResources().getString(R.string.select_action))
                .setInitialValue(prefs.getRelate())
                .setEntries(context.getResources().getStringArray(R.array.dup_type_2_label))
                .setValues(AppHelpers.rangeAsStrings(0, 2))
                .setSingleValueListener(this::applyRelateChoice)
                .build();

        new SelectSpinner.Builder(context, binding.exampleText)
                .setTitle(context.getResources().getString(R.string.select_action))
                .setInitialValue(prefs.getExample())
                .setEntries(context.getResources().getStringArray(R.array.dup_type_1_label))
                .setValues(AppHelpers.rangeAsStrings(0, 3))
                .setSingleValueListener(this::applyExampleChoice)
                .build();

        new SelectSpinner.Builder(context, binding.mediaText)
                .setTitle(context.getResources().getString(R.string.select_action))
                .setInitialValue(prefs.getMedia())
                .setEntries(context.getResources().getStringArray(R.array.dup_type_1_label))
                .setValues(AppHelpers.rangeAsStrings(0, 3))
                .setSingleValueListener(this::applyMediaChoice)
                .build();

        new SelectSpinner.Builder(context, binding.displayText)
                .setTitle(context.getResources().getString(R.string.select_action))
                .setInitialValue(prefs.getDisplay())
                .setEntries(context.getResources().getStringArray(R.array.dup_type_2_label))
                .setValues(AppHelpers.rangeAsStrings(0, 2))
                .setSingleValueListener(this::applyDisplayChoice)
                .build();
    }

    public StatSnapshot collectOptions() {
        // Only the enabled flag is read from the UI here. The field values were already written by
        // the apply handlers as the user picked them.
        prefs.setEnabled(binding.mainCheckBox.isChecked());
        return prefs;
    }

    public void bindListeners() {
        binding.tipText.setOnClickListener(this::toggleMaxLines);

        binding.moreIcon.setOnClickListener(this::onRefreshClicked);
        binding.mainCheckBox.setOnClickListener(this::onMasterCheckChanged);

        // Needs binding and prefs set first, which the constructor does before calling this.
        setupSelectionDialogs();
    }

    public final void toggleMaxLines(View v) {
        // Collapsed means exactly two lines, and any other count is treated as expanded.
        if (binding.tipText.getMaxLines() == 2) {
            binding.tipText.setMaxLines(Integer.MAX_VALUE);
            binding.tipContinueText.setVisibility(View.GONE);
        } else {
            binding.tipText.setMaxLines(2);
            binding.tipContinueText.setVisibility(View.VISIBLE);
        }
    }

    public final void onRefreshClicked(View v) {
        binding.mainLayout.toggle();
        // Read after the toggle, so the icon matches the new expanded state.
        binding.moreIcon.setImageResource(
                binding.mainLayout.isExpanded() ? R.mipmap.ic_cancel : R.mipmap.ic_arrow_up);
    }

    public final void onMasterCheckChanged(View v) {
        if (binding.mainCheckBox.isChecked()) {
            // Goes through moreIcon's click so the layout and its icon change together.
            if (!binding.mainLayout.isExpanded())
                binding.moreIcon.performClick();

            // If every field is off, turning the master checkbox on enables a default set, while
            // stats, desc and relate stay "0".
            if (prefs.getStats().equals("0")
                    && prefs.getBehind().equals("0")
                    && prefs.getSort().equals("0")
                    && prefs.getPhonetic().equals("0")
                    && prefs.getDesc().equals("0")
                    && prefs.getExample().equals("0")
                    && prefs.getMedia().equals("0")
                    && prefs.getRelate().equals("0")
                    && prefs.getDisplay().equals("0")) {
                prefs.setBehind("1");
                prefs.setSort("1");
                prefs.setPhonetic("1");
                prefs.setExample("1");
                prefs.setMedia("1");
                prefs.setDisplay("1");
            }

            // Rebuilt so the spinners start from the new defaults.
            setupSelectionDialogs();
        } else {
            if (binding.mainLayout.isExpanded())
                binding.moreIcon.performClick();

            // Only the checkboxes are cleared. The stored values remain, and collectOptions
            // records the disabled flag.
            binding.statsCheckBox.setChecked(false);
            binding.behindCheckBox.setChecked(false);
            binding.sortCheckBox.setChecked(false);
            binding.phoneticCheckBox.setChecked(false);
            binding.descCheckBox.setChecked(false);
            binding.exampleCheckBox.setChecked(false);
            binding.mediaCheckBox.setChecked(false);
            binding.relateCheckBox.setChecked(false);
            binding.displayCheckBox.setChecked(false);
        }
    }

    /**
     * All nine apply handlers share this shape: store the choice, blank the label for "0",
     * otherwise show it and tick the master checkbox, then resync the checkboxes.
     */
    public final void applyMediaChoice(String choiceTX, String choice) {
        prefs.setMedia(choice);
        if (choice.equals("0"))
            binding.mediaText.setText("");
        else {
            binding.mediaText.setText(choiceTX);
            // setChecked does not fire the click listener, so onMasterCheckChanged and its
            // defaults do not run here.
            if (!binding.mainCheckBox.isChecked())
                binding.mainCheckBox.setChecked(true);
        }
        // Resynced from prefs after every choice, so checkbox state never drifts from the stored
        // values.
        syncCheckboxesFromPrefs();
    }

    public final void applyDisplayChoice(String choiceTX, String choice) {
        prefs.setDisplay(choice);
        if (choice.equals("0"))
            binding.displayText.setText("");
        else {
            binding.displayText.setText(choiceTX);
            if (!binding.mainCheckBox.isChecked())
                binding.mainCheckBox.setChecked(true);
        }
        syncCheckboxesFromPrefs();
    }

    public final void applyStatsChoice(String choiceTX, String choice) {
        prefs.setStats(choice);
        if (choice.equals("0"))
            binding.statsText.setText("");
        else {
            binding.statsText.setText(choiceTX);
            if (!binding.mainCheckBox.isChecked())
                binding.mainCheckBox.setChecked(true);
        }
        syncCheckboxesFromPrefs();
    }

    public final void applyBehindChoice(String choiceTX, String choice) {
        prefs.setBehind(choice);
        if (choice.equals("0"))
            binding.behindText.setText("");
        else {
            binding.behindText.setText(choiceTX);
            if (!binding.mainCheckBox.isChecked())
                binding.mainCheckBox.setChecked(true);
        }
        syncCheckboxesFromPrefs();
    }

    public final void applySortChoice(String choiceTX, String choice) {
        prefs.setSort(choice);
        if (choice.equals("0"))
            binding.sortText.setText("");
        else {
            binding.sortText.setText(choiceTX);
            if (!binding.mainCheckBox.isChecked())
                binding.mainCheckBox.setChecked(true);
        }
        syncCheckboxesFromPrefs();
    }

    public final void applyPhoneticChoice(String choiceTX, String choice) {
        prefs.setPhonetic(choice);
        if (choice.equals("0"))
            binding.phoneticText.setText("");
        else {
            binding.phoneticText.setText(choiceTX);
            if (!binding.mainCheckBox.isChecked())
                binding.mainCheckBox.setChecked(true);
        }
        syncCheckboxesFromPrefs();
    }

    public final void applyDescChoice(String choiceTX, String choice) {
        prefs.setDesc(choice);
        if (choice.equals("0"))
            binding.descText.setText("");
        else {
            binding.descText.setText(choiceTX);
            if (!binding.mainCheckBox.isChecked())
                binding.mainCheckBox.setChecked(true);
        }
        syncCheckboxesFromPrefs();
    }

    public final void applyRelateChoice(String choiceTX, String choice) {
        prefs.setRelate(choice);
        if (choice.equals("0"))
            binding.relateText.setText("");
        else {
            binding.relateText.setText(choiceTX);
            if (!binding.mainCheckBox.isChecked())
                binding.mainCheckBox.setChecked(true);
        }
        syncCheckboxesFromPrefs();
    }

    public final void applyExampleChoice(String choiceTX, String choice) {
        prefs.setExample(choice);
        if (choice.equals("0"))
            binding.exampleText.setText("");
        else {
            binding.exampleText.setText(choiceTX);
            if (!binding.mainCheckBox.isChecked())
                binding.mainCheckBox.setChecked(true);
        }
        syncCheckboxesFromPrefs();
    }

}
