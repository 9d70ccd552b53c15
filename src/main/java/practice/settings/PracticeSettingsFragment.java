/*
 * Bottom sheet that shows the practice settings and writes each change through
 * PracticeSettingsPresenter as soon as the user makes it. The presenter creates the speech engine
 * and sends the saved SettingsModel back through showSettings, which fills spinners, inputs and
 * switches before any listener or watcher is attached. After that, switches save on each toggle,
 * the three percent inputs save only as a complete set, the three timing inputs save on every
 * edit, and the speed buttons step, store and play a sample rate. Reset icons ask the presenter
 * for defaults, which come back through showLevels or showTiming and are saved by the same
 * watchers.
 */
package practice.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentManager;

import app.base.BaseBottomSheetFragment;

import app.filter.TripleCounts;

import app.ui.binding.SettingsPracticeSheetBinding;

import app.util2.AppHelpers;
import app.util2.DismissListener;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.model.SettingsModel;
import soldalix.model.enums.Snack;
import soldalix.utils.library.SelectSpinner;

public class PracticeSettingsFragment extends BaseBottomSheetFragment<PracticeSettingsPresenter, SettingsPracticeSheetBinding> implements PracticeSettingsView {

    /**
     * onViewCreated reads this to hide the method, percent, timing and last-known sections, so it
     * has to be set before the view is created.
     */
    public boolean advancedMode;


    /**
     * Looks the sheet up by its fixed tag and only creates, configures and shows a new one when
     * none is found; an existing sheet is returned as is, keeping the mode and listener it was
     * given earlier.
     */
    public static PracticeSettingsFragment getOrCreate(FragmentManager fm, boolean advancedMode, DismissListener listener) {
        PracticeSettingsFragment sheet = (PracticeSettingsFragment) fm.findFragmentByTag("PracticeSettingsFragment");
        if (sheet == null) {
            sheet = new PracticeSettingsFragment();
            sheet.setOptions(advancedMode, listener);
            sheet.show(fm, "PracticeSettingsFragment");
        }
        return sheet;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Outside advanced mode only the basic options are shown
        if (!advancedMode) {
            // Each section's row, tip and divider views are hidden, not removed, so the watchers
            // and listeners below are still attached to them.
            binding.methodRow.setVisibility(View.GONE);
            binding.methodTip.setVisibility(View.GONE);
            binding.methodLine.setVisibility(View.GONE);

            binding.percentRow.setVisibility(View.GONE);
            binding.percentTip.setVisibility(View.GONE);
            binding.percentRow1.setVisibility(View.GONE);
            binding.percentRow2.setVisibility(View.GONE);
            binding.percentRow3.setVisibility(View.GONE);
            binding.percentLine.setVisibility(View.GONE);

            binding.timingRow.setVisibility(View.GONE);
            binding.timingTip.setVisibility(View.GONE);
            binding.timingRow1.setVisibility(View.GONE);
            binding.timingRow2.setVisibility(View.GONE);
            binding.timingRow3.setVisibility(View.GONE);
            binding.timingLine.setVisibility(View.GONE);

            binding.lastKnowRow.setVisibility(View.GONE);
            binding.lastKnowTip.setVisibility(View.GONE);
            binding.lastKnowLine.setVisibility(View.GONE);
        }

        // initTts fills the fields before the listeners are attached, so loading the saved
        // settings saves nothing again and logs no change.
        presenter.initTts();
        binding.cancelButton.setOnClickListener(this);
        binding.lastKnowSwitch.setOnCheckedChangeListener(this::onKnowSelectLastChanged);
        binding.trainEmptySwitch.setOnCheckedChangeListener(this::onTrainEmptyChanged);
        binding.speechSwitch.setOnCheckedChangeListener(this::onAutoSpeechChanged);
        binding.vibrateSwitch.setOnCheckedChangeListener(this::onActiveVibrateChanged);
        binding.percentResetIcon.setOnClickListener(this);

        // Percents are only saved when all three add up to 100
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String txtOther = binding.percentOtherInput.getText().toString();
                    String txtTemp = binding.percentTempInput.getText().toString();
                    String txtKnow = binding.percentKnowInput.getText().toString();

                    // An empty field counts as 0 for the running sum, so 30, 30 and an empty field
                    // show 60% in the sum label; the label is blank only at exactly 100.
                    int other = Integer.parseInt(txtOther.isEmpty() ? "0" : txtOther);
                    int temp = Integer.parseInt(txtTemp.isEmpty() ? "0" : txtTemp);
                    int know = Integer.parseInt(txtKnow.isEmpty() ? "0" : txtKnow);

                    int sum = other + temp + know;
                    binding.percentSum.setText(sum == 100 ? "" : sum + "%");

                    // All three fields turn red first and get the normal text color back only when
                    // the set is accepted below, so a partial or rejected set stays red.
                    binding.percentOtherInput.setTextColor(context.getColor(R.color.colorRed));
                    binding.percentTempInput.setTextColor(context.getColor(R.color.colorRed));
                    binding.percentKnowInput.setTextColor(context.getColor(R.color.colorRed));

                    // The zero check applies only once every field has text; a 0 in a filled set
                    // shows an error and returns before saving, while a set with an empty field is
                    // simply not saved yet.
                    if (!txtOther.isEmpty() && !txtTemp.isEmpty() && !txtKnow.isEmpty()) {
                        if (other == 0 || temp == 0 || know == 0) {
                            showSnack(Snack.FAIL, getString(R.string.setting_error_zero_percent));
                            return;
                        }
                    }

                    // Each setText from showLevels also runs this watcher, so a reset saves when
                    // the last field completes the set: from 30/30/40, other set to 40 gives 110,
                    // temp set to 40 gives 120, and know set to 20 gives 100, which is saved.
                    if (sum == 100 && !txtOther.isEmpty() && !txtTemp.isEmpty() && !txtKnow.isEmpty()) {
                        binding.percentOtherInput.setTextColor(context.getColor(R.color.colorText));
                        binding.percentTempInput.setTextColor(context.getColor(R.color.colorText));
                        binding.percentKnowInput.setTextColor(context.getColor(R.color.colorText));

                        // Other goes to third, temp to second and know to first, the same mapping
                        // saveLevels and showLevels use.
                        TripleCounts percents = new TripleCounts();
                        percents.setThird(Integer.parseInt(binding.percentOtherInput.getText().toString()));
                        percents.setSecond(Integer.parseInt(binding.percentTempInput.getText().toString()));
                        percents.setFirst(Integer.parseInt(binding.percentKnowInput.getText().toString()));
                        // Saving and logging happen on every edit that lands on exactly 100.
                        presenter.saveLevels(percents);
                        presenter.logPercentChanged();
                    }
                } catch (NumberFormatException e) {
                    // Reached when a field holds text that is not an int, for example a number
                    // beyond int range; nothing is saved for this edit.
                    showSnack(Snack.FAIL, getString(R.string.setting_error_just_number));
                    AppHelpers.reportError("afterTextChanged", e);
                }
            }
        };

        binding.percentOtherInput.addTextChangedListener(textWatcher);
        binding.percentTempInput.addTextChangedListener(textWatcher);
        binding.percentKnowInput.addTextChangedListener(textWatcher);

        binding.timingResetIcon.setOnClickListener(this);
        TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String txtOther = binding.timingOtherInput.getText().toString();
                    String txtTemp = binding.timingTempInput.getText().toString();
                    String txtKnow = binding.timingKnowInput.getText().toString();
                    // A plain zero is shown as an empty field
                    if (txtOther.equals("0"))
                        binding.timingOtherInput.setText("");
                    if (txtTemp.equals("0"))
                        binding.timingTempInput.setText("");
                    if (txtKnow.equals("0"))
                        binding.timingKnowInput.setText("");

                    // Clearing a field above runs this watcher again on the now empty text, which
                    // saves 0 for it; this outer call still holds the old "0" and then saves the
                    // same values. Fields filled by showSettings before the watcher exists keep a
                    // visible 0.
                    if (txtOther.isEmpty())
                        txtOther = "0";
                    if (txtTemp.isEmpty())
                        txtTemp = "0";
                    if (txtKnow.isEmpty())
                        txtKnow = "0";

                    int other = Integer.parseInt(txtOther);
                    int temp = Integer.parseInt(txtTemp);
                    int know = Integer.parseInt(txtKnow);

                    TripleCounts sc = new TripleCounts();
                    sc.setThird(other);
                    sc.setSecond(temp);
                    sc.setFirst(know);

                    // No range or sum check applies to timings: any int, including 0 from an empty
                    // field, is saved and logged on every edit.
                    presenter.saveTimings(sc);
                    presenter.logTimingChanged();
                } catch (NumberFormatException e) {
                    // A field that doesn't parse as an int skips this save and only shows the
                    // error.
                    showSnack(Snack.FAIL, getString(R.string.setting_error_just_number));
                    AppHelpers.reportError("afterTextChanged2", e);
                }
            }
        };

        binding.timingOtherInput.addTextChangedListener(tw);
        binding.timingTempInput.addTextChangedListener(tw);
        binding.timingKnowInput.addTextChangedListener(tw);
        // The guide icon opens the system speech settings and the up and down icons step the
        // speech rate; all three are handled in onClick.
        binding.speechGuideIcon.setOnClickListener(this);
        binding.speechSpeedUpIcon.setOnClickListener(this);
        binding.speechSpeedDownIcon.setOnClickListener(this);

        // Each row click only toggles the tip view tied to that row; no setting changes.
        binding.methodRow.setOnClickListener(this::onMethodRowClick);
        binding.handDirectionLayout.setOnClickListener(this::onHandDirectionRowClick);
        binding.percentRow.setOnClickListener(this::onPercentRowClick);
        binding.timingRow.setOnClickListener(this::onTimingRowClick);
        binding.recentListRow.setOnClickListener(this::onRecentListRowClick);
        binding.lastKnowRow.setOnClickListener(this::onLastKnowRowClick);
        binding.trainEmptyRow.setOnClickListener(this::onTrainEmptyRowClick);
        binding.vibrateRow.setOnClickListener(this::onVibrateRowClick);
        binding.speechGuideRow.setOnClickListener(this::onSpeechGuideRowClick);
        binding.speechRow.setOnClickListener(this::onSpeechRowClick);
        binding.speechSpeedRow.setOnClickListener(this::onSpeechSpeedRowClick);
    }

    /**
     * Called from the presenter's updateSpeechEngineLabel with a label already chosen from the
     * default engine name.
     */
    @Override
    public void showSpeechEngine(String engineName) {
        binding.speechEngine.setText(engineName);
    }

    public final void onVibrateRowClick(View view) {
        binding.vibrateTip.toggle();
    }

    private void onTrainEmptyRowClick(View view) {
        binding.trainEmptyTip.toggle();
    }

    private void onTimingRowClick(View view) {
        binding.timingTip.toggle();
    }

    public final void onSpeechSpeedRowClick(View view) {
        binding.speechSpeedTip.toggle();
    }

    public final void onSpeechGuideRowClick(View view) {
        binding.speechGuideTip.toggle();
    }

    public final void onSpeechRowClick(View view) {
        binding.speechTip.toggle();
    }

    private void onRecentListRowClick(View view) {
        binding.recentListTip.toggle();
    }

    public final void onPercentRowClick(View view) {
        binding.percentTip.toggle();
    }

    public final void onMethodRowClick(View view) {
        binding.methodTip.toggle();
    }

    private void onLastKnowRowClick(View view) {
        binding.lastKnowTip.toggle();
    }

    public final void onHandDirectionRowClick(View view) {
        binding.handDirectionTip.toggle();
    }

    /**
     * The value is the string paired with the chosen label in the values given in showSettings;
     * the method is saved as that text, while hand direction and recent list are parsed to int by
     * the presenter.
     */
    public final void onMethodSelected(String label, String value) {
        presenter.setFilterMethod(value);
        releaseResources();
    }

    @Override
    public SettingsPracticeSheetBinding createBinding() {
        return SettingsPracticeSheetBinding.inflate(getLayoutInflater());
    }

    /**
     * Each setText runs the timing watcher, which saves and logs after each field and clears any
     * field set to "0", so presenter.resetTiming leaves all three fields empty and stored as 0.
     */
    @Override
    public void showTiming(TripleCounts inputsCounts) {
        binding.timingOtherInput.setText(String.valueOf(inputsCounts.getThird()));
        binding.timingTempInput.setText(String.valueOf(inputsCounts.getSecond()));
        binding.timingKnowInput.setText(String.valueOf(inputsCounts.getFirst()));
    }

    /**
     * Has to run before the view is created, since onViewCreated reads advancedMode; the listener
     * goes into the inherited dismissListener field.
     */
    public void setOptions(boolean advancedMode, DismissListener listener) {
        this.advancedMode = advancedMode;
        this.dismissListener = listener;
    }

    public final void onHandDirSelected(String label, String value) {
        presenter.setHandDirection(value);
        releaseResources();
    }

    public final void onRecentListSelected(String label, String value) {
        presenter.setRecentList(value);
        releaseResources();
    }

    /**
     * The presenter gets this fragment as its view and casts it back to PracticeSettingsView for
     * the show callbacks.
     */
    @Override
    public PracticeSettingsPresenter createPresenter() {
        return new PracticeSettingsPresenter(context, this);
    }

    /**
     * Runs from presenter.initTts inside onViewCreated, before the listeners and watchers exist.
     * Each spinner shows the labels from an array resource and reports the paired value string;
     * the saved model value, turned into text, picks the default entry.
     */
    @Override
    public void showSettings(SettingsModel model) {
        new SelectSpinner.Builder(activity, binding.methodSpinner)
                .setImageValueView(binding.methodSpinner)
                .setTitle(getString(R.string.select_sett_method))
                .setDefaultValue(String.valueOf(model.getMethod()))
                .setEntries(context.getResources().getStringArray(R.array.filter_method_label))
                .setValues(AppHelpers.rangeAsStrings(1, 4))
                .setSingleValueListener(this::onMethodSelected)
                .build();

        new SelectSpinner.Builder(activity, binding.handDirectionSpinner)
                .setImageValueView(binding.handDirectionSpinner)
                .setTitle(getString(R.string.select_sett_hand_dir))
                .setDefaultValue(String.valueOf(model.getHandDir()))
                .setEntries(context.getResources().getStringArray(R.array.train_hand_dir_label))
                .setValues(AppHelpers.rangeAsStrings(0, 2))
                .setSingleValueListener(this::onHandDirSelected)
                .build();

        new SelectSpinner.Builder(activity, binding.recentsListSpinner)
                .setImageValueView(binding.recentsListSpinner)
                .setTitle(getString(R.string.select_sett_display_card))
                .setDefaultValue(String.valueOf(model.getRecentList()))
                .setEntries(context.getResources().getStringArray(R.array.recent_list_label))
                .setValues(AppHelpers.rangeAsStrings(0, 3))
                .setSingleValueListener(this::onRecentListSelected)
                .build();

        // Filled before the watchers are attached (onViewCreated), so opening the sheet neither
        // saves the levels and timings again nor logs a change.
        binding.percentOtherInput.setText(String.valueOf(model.getLevelOther()));
        binding.percentTempInput.setText(String.valueOf(model.getLevelTemp()));
        binding.percentKnowInput.setText(String.valueOf(model.getLevelKnow()));

        binding.timingOtherInput.setText(String.valueOf(model.getTimingOther()));
        binding.timingTempInput.setText(String.valueOf(model.getTimingTemp()));
        binding.timingKnowInput.setText(String.valueOf(model.getTimingKnow()));

        binding.lastKnowSwitch.setChecked(model.getKnowSelectLast());
        binding.trainEmptySwitch.setChecked(model.getTrainEmpty());
        binding.vibrateSwitch.setChecked(model.getActiveVibrate());
        binding.speechSwitch.setChecked(model.getAutoSpeech());

        // Speech rate is shown as a step from -9 to 10, stored as (step + 10) / 10
        binding.speechSpeed.setText(String.valueOf((int) (model.getSpeedSpeech() * 10 - 10)));
    }

    /**
     * Called by presenter.resetPercent; the percent watcher, not this method, saves the values
     * once the last field makes a valid set.
     */
    @Override
    public void showLevels(TripleCounts levels) {
        binding.percentOtherInput.setText(String.valueOf(levels.getThird()));
        binding.percentTempInput.setText(String.valueOf(levels.getSecond()));
        binding.percentKnowInput.setText(String.valueOf(levels.getFirst()));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ivSettPercentReset) {
            presenter.resetPercent();
        } else if (v.getId() == R.id.ivSettTimingReset) {
            presenter.resetTiming();
        } else if (v.getId() == R.id.ivSettSpeechGuide) {
            // Opens the system text-to-speech settings in a new task; coming back to the sheet
            // runs onResume, which reads the engine label again.
            Intent intent = new Intent("com.android.settings.TTS_SETTINGS");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (v.getId() == R.id.ivSettSpeechSpeedUp) {
            try {
                // The field holds the step as an int; stepping up from 4 gives 5 and a rate of (5
                // + 10) / 10 = 1.5. At 10 the field is rewritten as 10 and the rate stays 2.0.
                float speed = Integer.parseInt(binding.speechSpeed.getText().toString());
                if (speed + 1 <= 10) {
                    speed = speed + 1;
                    binding.speechSpeed.setText(String.valueOf((int) speed));
                } else binding.speechSpeed.setText("10");

                speed = (speed + 10) / 10;
                presenter.applySpeechSpeed(speed);
            } catch (NumberFormatException e) {
                // A field that doesn't parse as an int leaves both the display and the stored rate
                // unchanged.
                showSnack(Snack.FAIL, getString(R.string.setting_error_just_number));
                AppHelpers.reportError("ivSettSpeechSpeedUp", e);
            }
        } else if (v.getId() == R.id.ivSettSpeechSpeedDown) {
            try {
                // Stepping down from -8 gives -9 and a rate of (-9 + 10) / 10 = 0.1; at -9 the
                // field is rewritten as -9 and the rate stays 0.1.
                float speed = Integer.parseInt(binding.speechSpeed.getText().toString());
                if (speed - 1 >= -9) {
                    speed = speed - 1;
                    binding.speechSpeed.setText(String.valueOf((int) speed));
                } else binding.speechSpeed.setText("-9");

                speed = (speed + 10) / 10;
                presenter.applySpeechSpeed(speed);
            } catch (NumberFormatException e) {
                showSnack(Snack.FAIL, getString(R.string.setting_error_just_number));
                AppHelpers.reportError("ivSettSpeechSpeedDown", e);
            }

        } else if (v.getId() == R.id.tvSettingsPracticeCancel) {
            dismiss();
        }
    }

    /**
     * Each switch writes its new state straight to preferences on every change.
     */
    private void onKnowSelectLastChanged(CompoundButton buttonView, boolean isChecked) {
        presenter.setKnowSelectLast(isChecked);
    }

    private void onTrainEmptyChanged(CompoundButton buttonView, boolean isChecked) {
        presenter.setTrainEmpty(isChecked);
    }

    private void onAutoSpeechChanged(CompoundButton buttonView, boolean isChecked) {
        presenter.setAutoSpeech(isChecked);
    }

    private void onActiveVibrateChanged(CompoundButton buttonView, boolean isChecked) {
        presenter.setActiveVibrate(isChecked);
    }

    /**
     * Runs when the sheet first shows and again after returning from the speech settings opened in
     * onClick, so the engine label is read from the presenter's engine each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.updateSpeechEngineLabel();
    }

    /**
     * Shuts the engine created in initTts down and clears the reference before the base teardown,
     * so the presenter's null checks skip playback and a later initTts creates a new engine.
     */
    @Override
    public void onDestroyView() {
        if (presenter != null && presenter.tts != null) {
            presenter.tts.shutdown();
            presenter.tts = null;
        }
        super.onDestroyView();
    }
}
