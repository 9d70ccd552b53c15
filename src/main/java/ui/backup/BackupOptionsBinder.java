/*
 * Binds a panel of nine duplicate options to one StatSnapshot. Each option is stored as a string,
 * where "0" means off, and has a checkbox and a selection spinner. A spinner pick writes the value
 * into prefs and updates that spinner's label. A non-zero pick also checks the master box, and
 * every pick then resyncs all nine checkboxes from prefs. The master checkbox expands or collapses
 * the panel by clicking the more icon, and turning it on with all nine options off seeds six of
 * them with "1". The constructor wires the listeners and builds the spinners. collectOptions hands
 * back the same snapshot it edits.
 */
package ui.backup;

import android.content.Context;
import android.view.View;

import app.ui.binding.DuplicateOptionsBinding;

import app.filter.StatSnapshot;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.utils.library.SelectSpinner;

import app.util2.AppHelpers;

public class BackupOptionsBinder {

    /**
     * Supplies the resources and is passed to every spinner builder.
     */
    public Context context;
    /**
     * The single snapshot every handler writes into; collectOptions returns this same instance,
     * not a copy.
     */
    public StatSnapshot prefs;
    public final DuplicateOptionsBinding binding;

    public BackupOptionsBinder(Context context, DuplicateOptionsBinding binding) {
        this.context = context;
        this.binding = binding;
        // Must exist before bindListeners runs, because building the spinners reads their initial
        // values from it.
        prefs = new StatSnapshot(false);
        bindListeners();
    }

    /**
     * Stat 1 to 9 map to Stats, Behind, Sort, Phonetic, Desc, Example, Media, Relate and Display.
     * A box is checked exactly when its value is not "0", and a null value would throw here.
     */
    public final void syncCheckboxesFromPrefs() {
        binding.cbDupStats.setChecked(!prefs.getStat1().equals("0"));
        binding.cbDupBehind.setChecked(!prefs.getStat2().equals("0"));
        binding.cbDupSort.setChecked(!prefs.getStat3().equals("0"));
        binding.cbDupPhonetic.setChecked(!prefs.getStat4().equals("0"));
        binding.cbDupDesc.setChecked(!prefs.getStat5().equals("0"));
        binding.cbDupExample.setChecked(!prefs.getStat6().equals("0"));
        binding.cbDupMedia.setChecked(!prefs.getStat7().equals("0"));
        binding.cbDupRelate.setChecked(!prefs.getStat8().equals("0"));
        binding.cbDupDisplay.setChecked(!prefs.getStat9().equals("0"));
    }

    /**
     * Stats, Sort, Phonetic, Relate and Display use dup_type_2_label with rangeAsStrings(0, 2).
     * Behind, Desc, Example and Media use dup_type_1_label with rangeAsStrings(0, 3). The listener
     * receives a display text and the chosen value string. This runs again from
     * onMasterCheckChanged, building fresh spinners on the same views so their initial values
     * follow prefs.
     */
    public final void setupSelectionDialogs() {
        new SelectSpinner.Builder(context, binding.tvDupStatsSpn)
                .setTitle(context.getResources().getString(R.string.select_action))
                .setInitialValue(prefs.getStat1())
                .setEntries(context.getResources().getStringArray(R.array.dup_type_2_label))
                .setValues(AppHelpers.rangeAsStrings(0, 2))
                .setSingleValueListener(this::applyStatsChoice)
                .build();

        new SelectSpinner.Builder(context, binding.tvDupBehindSpn)
                .setTitle(context.getResources().getString(R.string.select_action))
                .setInitialValue(prefs.getStat2())
                .setEntries(context.getResources().getStringArray(R.array.dup_type_1_label))
                .setValues(AppHelpers.rangeAsStrings(0, 3))
                .setSingleValueListener(this::applyBehindChoice)
                .build();

        new SelectSpinner.Builder(context, binding.tvDupSortSpn)
                .setTitle(context.getResources().getString(R.string.select_action))
                .setInitialValue(prefs.getStat3())
                .setEntries(context.getResources().getStringArray(R.array.dup_type_2_label))
                .setValues(AppHelpers.rangeAsStrings(0, 2))
                .setSingleValueListener(this::applySortChoice)
                .build();

        new SelectSpinner.Builder(context, binding.tvDupPhoneticSpn)
                .setTitle(context.getResources().getString(R.string.select_action))
                .setInitialValue(prefs.getStat4())
                .setEntries(context.getResources().getStringArray(R.array.dup_type_2_label))
                .setValues(AppHelpers.rangeAsStrings(0, 2))
                .setSingleValueListener(this::applyPhoneticChoice)
                .build();

        new SelectSpinner.Builder(context, binding.tvDupDescSpn)
                .setTitle(context.getResources().getString(R.string.select_action))
                .setInitialValue(prefs.getStat5())
                .setEntries(context.getResources().getStringArray(R.array.dup_type_1_label))
                .setValues(AppHelpers.rangeAsStrings(0, 3))
                .setSingleValueListener(this::applyDescChoice)
                .build();

        // Built before Example, but it reads and writes stat 8.
        new SelectSpinner.Builder(context, binding.tvDupRelateSpn)
                .setTitle(context.getResources().getString(R.string.select_action))
                .setInitialValue(prefs.getStat8())
                .setEntries(context.getResources().getStringArray(R.array.dup_type_2_label))
                .setValues(AppHelpers.rangeAsStrings(0, 2))
                .setSingleValueListener(this::applyRelateChoice)
                .build();

        new SelectSpinner.Builder(context, binding.tvDupExampleSpn)
                .setTitle(context.getResources().getString(R.string.select_action))
                .setInitialValue(prefs.getStat6())
                .setEntries(context.getResources().getStringArray(R.array.dup_type_1_label))
                .setValues(AppHelpers.rangeAsStrings(0, 3))
                .setSingleValueListener(this::applyExampleChoice)
                .build();

        new SelectSpinner.Builder(context, binding.tvDupMediaSpn)
                .setTitle(context.getResources().getString(R.string.select_action))
                .setInitialValue(prefs.getStat7())
                .setEntries(context.getResources().getStringArray(R.array.dup_type_1_label))
                .setValues(AppHelpers.rangeAsStrings(0, 3))
                .setSingleValueListener(this::applyMediaChoice)
                .build();

        new SelectSpinner.Builder(context, binding.tvDupDisplaySpn)
                .setTitle(context.getResources().getString(R.string.select_action))
                .setInitialValue(prefs.getStat9())
                .setEntries(context.getResources().getStringArray(R.array.dup_type_2_label))
                .setValues(AppHelpers.rangeAsStrings(0, 2))
                .setSingleValueListener(this::applyDisplayChoice)
                .build();
    }

    public StatSnapshot collectOptions() {
        // Copies the master checkbox into prefs at the moment of the call, so the caller should
        // collect only when the user confirms.
        prefs.setEnabled(binding.cbDupMain.isChecked());
        return prefs;
    }

    public void bindListeners() {
        // Tapping the tip switches it between two lines and its full length.
        binding.tvDupTip.setOnClickListener(this::toggleMaxLines);

        // The icon handler is the only place the panel is toggled; the master checkbox reaches it
        // through performClick so the icon stays in step.
        binding.ivDupMore.setOnClickListener(this::onRefreshClicked);
        binding.cbDupMain.setOnClickListener(this::onMasterCheckChanged);

        setupSelectionDialogs();
    }

    public final void toggleMaxLines(View v) {
        // Any line limit other than exactly 2 falls to the else branch and collapses to two lines.
        if (binding.tvDupTip.getMaxLines() == 2) {
            binding.tvDupTip.setMaxLines(Integer.MAX_VALUE);
            binding.tvDupTipContinue.setVisibility(View.GONE);
        } else {
            binding.tvDupTip.setMaxLines(2);
            binding.tvDupTipContinue.setVisibility(View.VISIBLE);
        }
    }

    public final void onRefreshClicked(View v) {
        binding.elDupMain.toggle();
        // The icon is chosen after the toggle, from the new expanded state.
        binding.ivDupMore.setImageResource(
                binding.elDupMain.isExpanded() ? R.mipmap.ic_cancel : R.mipmap.ic_arrow_up);
    }

    public final void onMasterCheckChanged(View v) {
        if (binding.cbDupMain.isChecked()) {
            // Opens the panel only if it is closed, since a second click would close it again.
            if (!binding.elDupMain.isExpanded())
                binding.ivDupMore.performClick();

            // Seeds only when every option is "0": stats 2, 3, 4, 6, 7 and 9 become "1", while 1,
            // 5 and 8 stay "0".
            if (prefs.getStat1().equals("0")
                    && prefs.getStat2().equals("0")
                    && prefs.getStat3().equals("0")
                    && prefs.getStat4().equals("0")
                    && prefs.getStat5().equals("0")
                    && prefs.getStat6().equals("0")
                    && prefs.getStat7().equals("0")
                    && prefs.getStat8().equals("0")
                    && prefs.getStat9().equals("0")) {
                prefs.setStat2("1");
                prefs.setStat3("1");
                prefs.setStat4("1");
                prefs.setStat6("1");
                prefs.setStat7("1");
                prefs.setStat9("1");
            }

            // Rebuilt so each spinner's initial value reflects the values just seeded.
            setupSelectionDialogs();
        } else {
            // Closes the panel only if it is open.
            if (binding.elDupMain.isExpanded())
                binding.ivDupMore.performClick();

            // Clears all nine boxes but leaves the values in prefs as they are.
            binding.cbDupStats.setChecked(false);
            binding.cbDupBehind.setChecked(false);
            binding.cbDupSort.setChecked(false);
            binding.cbDupPhonetic.setChecked(false);
            binding.cbDupDesc.setChecked(false);
            binding.cbDupExample.setChecked(false);
            binding.cbDupMedia.setChecked(false);
            binding.cbDupRelate.setChecked(false);
            binding.cbDupDisplay.setChecked(false);
        }
    }

    /**
     * Stat 7. Each apply method follows one pattern: store the value, blank the label for "0" or
     * show the label text otherwise, and check the master box for a non-zero value.
     */
    public final void applyMediaChoice(String choiceTX, String choice) {
        prefs.setStat7(choice);
        if (choice.equals("0"))
            binding.tvDupMediaSpn.setText("");
        else {
            binding.tvDupMediaSpn.setText(choiceTX);
            // setChecked does not fire the master box's OnClickListener, so onMasterCheckChanged's
            // expand and seeding logic does not run here.
            if (!binding.cbDupMain.isChecked())
                binding.cbDupMain.setChecked(true);
        }
        // Resyncs all nine boxes, not just this one.
        syncCheckboxesFromPrefs();
    }

    /**
     * Stat 9, the Display option.
     */
    public final void applyDisplayChoice(String choiceTX, String choice) {
        prefs.setStat9(choice);
        if (choice.equals("0"))
            binding.tvDupDisplaySpn.setText("");
        else {
            binding.tvDupDisplaySpn.setText(choiceTX);
            if (!binding.cbDupMain.isChecked())
                binding.cbDupMain.setChecked(true);
        }
        syncCheckboxesFromPrefs();
    }

    /**
     * Stat 1, the Stats option.
     */
    public final void applyStatsChoice(String choiceTX, String choice) {
        prefs.setStat1(choice);
        if (choice.equals("0"))
            binding.tvDupStatsSpn.setText("");
        else {
            binding.tvDupStatsSpn.setText(choiceTX);
            if (!binding.cbDupMain.isChecked())
                binding.cbDupMain.setChecked(true);
        }
        syncCheckboxesFromPrefs();
    }

    /**
     * Stat 2, the Behind option.
     */
    public final void applyBehindChoice(String choiceTX, String choice) {
        prefs.setStat2(choice);
        if (choice.equals("0"))
            binding.tvDupBehindSpn.setText("");
        else {
            binding.tvDupBehindSpn.setText(choiceTX);
            if (!binding.cbDupMain.isChecked())
                binding.cbDupMain.setChecked(true);
        }
        syncCheckboxesFromPrefs();
    }

    /**
     * Stat 3, the Sort option.
     */
    public final void applySortChoice(String choiceTX, String choice) {
        prefs.setStat3(choice);
        if (choice.equals("0"))
            binding.tvDupSortSpn.setText("");
        else {
            binding.tvDupSortSpn.setText(choiceTX);
            if (!binding.cbDupMain.isChecked())
                binding.cbDupMain.setChecked(true);
        }
        syncCheckboxesFromPrefs();
    }

    /**
     * Stat 4, the Phonetic option.
     */
    public final void applyPhoneticChoice(String choiceTX, String choice) {
        prefs.setStat4(choice);
        if (choice.equals("0"))
            binding.tvDupPhoneticSpn.setText("");
        else {
            binding.tvDupPhoneticSpn.setText(choiceTX);
            if (!binding.cbDupMain.isChecked())
                binding.cbDupMain.setChecked(true);
        }
        syncCheckboxesFromPrefs();
    }

    /**
     * Stat 5, the Desc option.
     */
    public final void applyDescChoice(String choiceTX, String choice) {
        prefs.setStat5(choice);
        if (choice.equals("0"))
            binding.tvDupDescSpn.setText("");
        else {
            binding.tvDupDescSpn.setText(choiceTX);
            if (!binding.cbDupMain.isChecked())
                binding.cbDupMain.setChecked(true);
        }
        syncCheckboxesFromPrefs();
    }

    /**
     * Stat 8, the Relate option.
     */
    public final void applyRelateChoice(String choiceTX, String choice) {
        prefs.setStat8(choice);
        if (choice.equals("0"))
            binding.tvDupRelateSpn.setText("");
        else {
            binding.tvDupRelateSpn.setText(choiceTX);
            if (!binding.cbDupMain.isChecked())
                binding.cbDupMain.setChecked(true);
        }
        syncCheckboxesFromPrefs();
    }

    /**
     * Stat 6, the Example option.
     */
    public final void applyExampleChoice(String choiceTX, String choice) {
        prefs.setStat6(choice);
        if (choice.equals("0"))
            binding.tvDupExampleSpn.setText("");
        else {
            binding.tvDupExampleSpn.setText(choiceTX);
            if (!binding.cbDupMain.isChecked())
                binding.cbDupMain.setChecked(true);
        }
        syncCheckboxesFromPrefs();
    }

}
