/*
 * Bottom-sheet screen for the app's general settings, shown through show() under one fragment tag
 * so repeated calls return the sheet already on screen. When the view is created, the presenter
 * reads a SettingsModel and calls showSettings, which fills two SelectSpinner pickers and the
 * checkboxes and switches; only after that are the change listeners attached. Each listener then
 * passes the new value to a SettingsPresenter setter, which writes it to the preferences. The row
 * clicks only expand or collapse their sections.
 */
package app.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentManager;

import app.base.BaseBottomSheetFragment;

import app.main.NotificationScheduler;

import app.ui.binding.BottomSheetSettingsGeneralBinding;

import app.util2.AppHelpers;
import app.util2.DismissListener;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.model.SettingsModel;
import soldalix.utils.library.SelectSpinner;

public class SettingsFragment extends BaseBottomSheetFragment<SettingsPresenter, BottomSheetSettingsGeneralBinding> implements SettingsView {


    /**
     * If a sheet with this tag already exists, it is returned as is and the given callback is not
     * set on it; only a new sheet gets the callback before it is shown.
     */
    public static SettingsFragment show(FragmentManager fm, DismissListener callback) {
        SettingsFragment fragment = (SettingsFragment) fm.findFragmentByTag("GlobalSettingsFragment");
        if (fragment == null) {
            fragment = new SettingsFragment();
            fragment.setCallback(callback);
            fragment.show(fm, "GlobalSettingsFragment");
        }
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loaded once the view exists, since showSettings writes into the binding, and before the
        // listeners, so showing the stored values changes no setting.
        presenter.loadSettings();

        // The fragment itself handles the cancel and shortcut clicks through onClick; the other
        // views get method references.
        binding.tvSettingsGeneralCancel.setOnClickListener(this);
        binding.cbSettAddOptionIssue.setOnCheckedChangeListener(this::onIssueChanged);
        binding.cbSettAddOptionPhonetic.setOnCheckedChangeListener(this::onPhoneticChanged);
        binding.cbSettAddOptionDesc.setOnCheckedChangeListener(this::onDescChanged);
        binding.cbSettAddOptionExample.setOnCheckedChangeListener(this::onExampleChanged);
        binding.cbSettAddOptionMedia.setOnCheckedChangeListener(this::onMediaChanged);
        binding.tvSettShortcut.setOnClickListener(this);
        // The auto-backup switch feeds setActiveIconEnabled, which stores the auto-backup
        // preference, and the alert switch feeds onReminderChanged; showSettings reads the same
        // two preferences back in this same pairing.
        binding.swSettAutoBackup.setOnCheckedChangeListener(this::onActiveIconChanged);
        binding.swSettAlert.setOnCheckedChangeListener(this::onReminderChanged);
        // Each of the four header rows toggles its own expandable section; none of them changes a
        // setting.
        binding.llSettCardsDisplay.setOnClickListener(this::onFrontClick);
        binding.llSettAddOption.setOnClickListener(this::onBackClick);
        binding.llSettAlert.setOnClickListener(this::onSwapClick);
        binding.llSettShortcut.setOnClickListener(this::onResetClick);
    }

    @Override
    public BottomSheetSettingsGeneralBinding createBinding() {
        return BottomSheetSettingsGeneralBinding.inflate(getLayoutInflater());
    }


    /**
     * Stores the listener in the dismissListener field inherited from the base sheet.
     */
    public void setCallback(DismissListener callback) {
        this.dismissListener = callback;
    }

    @Override
    public SettingsPresenter createPresenter() {
        // The presenter gets this fragment as its SettingsView, which is how loadSettings reaches
        // showSettings.
        return new SettingsPresenter(context, this);
    }

    @Override
    public void showSettings(SettingsModel model) {
        // The stored language is passed as the default value so the picker opens on it; a pick
        // calls onLanguageSelected with the chosen entry's label and value.
        new SelectSpinner.Builder(activity, binding.tvSettAppLangSpn)
                .setImageValueView(binding.tvSettAppLangSpn)
                .setTitle(getString(R.string.select_lang))
                .setDefaultValue(String.valueOf(model.getAppLanguage()))
                .setEntries(context.getResources().getStringArray(R.array.app_language_label))
                .setValues(context.getResources().getStringArray(R.array.app_language_value))
                .setSingleValueListener(this::onLanguageSelected)
                .build();

        // Values come from AppHelpers.rangeAsStrings(1, 2) and are later parsed with
        // Integer.parseInt in setCardsDisplay, so they must be decimal integer strings.
        new SelectSpinner.Builder(activity, binding.tvSettCardsDisplaySpn)
                .setImageValueView(binding.tvSettCardsDisplaySpn)
                .setTitle(context.getString(R.string.select_sett_display_card))
                .setDefaultValue(String.valueOf(model.getCardsDisplay()))
                .setEntries(context.getResources().getStringArray(R.array.cards_display_label))
                .setValues(AppHelpers.rangeAsStrings(1, 2))
                .setSingleValueListener(this::onCardsDisplaySelected)
                .build();

        binding.cbSettAddOptionIssue.setChecked(model.getRequareIssue());
        binding.cbSettAddOptionPhonetic.setChecked(model.getRequarePhonetic());
        binding.cbSettAddOptionDesc.setChecked(model.getRequareDesc());
        binding.cbSettAddOptionExample.setChecked(model.getRequareExample());
        binding.cbSettAddOptionMedia.setChecked(model.getRequareMedia());
        binding.swSettAutoBackup.setChecked(model.getActiveAutoBackup());
        binding.swSettAlert.setChecked(model.getActiveIconDayPassed());
    }

    @Override
    public void onClick(View view) {
        // Only the two views registered with this fragment as their listener reach these id
        // checks; other ids end after the base handling.
        super.onClick(view);
        if (view.getId() == R.id.tvSettShortcut) {
            presenter.addShortcut(activity);
        }
        else if (view.getId() == R.id.tvSettingsGeneralCancel) {
            dismiss();
        }
    }

    // The activity is recreated so the new language takes effect
    public final void onLanguageSelected(String label, String value) {
        // The value is stored and releaseResources is called before recreate, which destroys this
        // fragment along with the activity.
        presenter.setAppLanguage(value);
        releaseResources();
        activity.recreate();
    }

    public final void onCardsDisplaySelected(String label, String value) {
        // No recreate here: WordListAdapter.bindCard reads this setting on every bind, so rows
        // take the new layout as they are rebound.
        presenter.setCardsDisplay(value);
        releaseResources();
    }

    public final void onIssueChanged(CompoundButton compoundButton, boolean value) {
        // Each of the five required-field boxes maps to one presenter setter, which also marks the
        // ChangeAddRequare mission flag.
        presenter.setIssueRequired(value);
    }

    public final void onPhoneticChanged(CompoundButton compoundButton, boolean value) {
        presenter.setPhoneticRequired(value);
    }

    public final void onDescChanged(CompoundButton compoundButton, boolean value) {
        presenter.setDescRequired(value);
    }

    public final void onExampleChanged(CompoundButton compoundButton, boolean value) {
        presenter.setExampleRequired(value);
    }

    public final void onMediaChanged(CompoundButton compoundButton, boolean value) {
        presenter.setMediaRequired(value);
    }

    public final void onActiveIconChanged(CompoundButton compoundButton, boolean value) {
        presenter.setActiveIconEnabled(value);
    }

    public final void onReminderChanged(CompoundButton compoundButton, boolean value) {
        presenter.setReminderEnabled(value);
        // Rescheduled on every toggle, on or off, after the new value is stored.
        NotificationScheduler.getInstance().scheduleReminder(activity);
    }

    public final void onFrontClick(View view) {
        binding.elSettCardsDisplay.toggle();
    }

    public final void onBackClick(View view) {
        binding.elSettToolAddOption.toggle();
    }


    public final void onSwapClick(View view) {
        binding.elSettAlert.toggle();
    }

    public final void onResetClick(View view) {
        binding.elSettShortcut.toggle();
    }
}
