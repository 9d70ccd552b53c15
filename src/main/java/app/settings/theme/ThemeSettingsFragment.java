/*
 * Bottom sheet for appearance and feedback settings: dark mode, app theme, background, font size,
 * sound and animation. onViewCreated wires every control and then asks ThemeSettingsPresenter to
 * fill them from stored settings. From then on, each change is written straight to preferences
 * through the presenter, and there is no separate save step. Tapping a row toggles that row's
 * expandable help panel. onResume reloads the theme name so a choice made in ThemeActivity shows
 * when the user returns.
 */
package app.settings.theme;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentManager;

import app.base.BaseBottomSheetFragment;
import app.ui.binding.BottomsheetSettingsThemeBinding;
import app.util2.AppHelpers;
import app.util2.DismissListener;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.features.settings.theme.selection.ThemeActivity;
import soldalix.model.SettingsModel;
import soldalix.model.enums.Snack;
import soldalix.utils.library.SelectSpinner;

public class ThemeSettingsFragment extends BaseBottomSheetFragment<ThemeSettingsPresenter, BottomsheetSettingsThemeBinding>
        implements SettingsView {


    /**
     * Returns the existing sheet with this tag when there is one, and gives the listener only to a
     * newly created sheet.
     */
    public static ThemeSettingsFragment show(FragmentManager fm, DismissListener dismissListener) {
        ThemeSettingsFragment dialog = (ThemeSettingsFragment) fm.findFragmentByTag("ThemeSettingsFragment");
        if (dialog == null) {
            dialog = new ThemeSettingsFragment();
            dialog.setDismissListener(dismissListener);
            dialog.show(fm, "ThemeSettingsFragment");
        }
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.ivSettFontSizeUp.setOnClickListener(this);
        binding.ivSettFontSizeDown.setOnClickListener(this);
        binding.tvSettingsThemeCancel.setOnClickListener(this);
        binding.tvSettThemeAppChoose.setOnClickListener(this);

        // These switch listeners are attached before loadSettings, so when showSettings calls
        // setChecked and the value differs from the switch's current state, the listener fires and
        // writes the same value back to preferences.
        binding.swSettThemeBackground.setOnCheckedChangeListener(this::onShowBackToggled);
        binding.swSettSound.setOnCheckedChangeListener(this::onSoundToggled);
        binding.swSettAnim.setOnCheckedChangeListener(this::onAnimToggled);
        // Each row toggles the expandable panel with its own suffix; for example, llSettFontSize
        // runs onColorSchemeClick, which toggles elSettFontSize.
        binding.llSettThemeApp.setOnClickListener(this::onDarkModeClick);
        binding.llSettThemeBackground.setOnClickListener(this::onFontFamilyClick);
        binding.llSettFontSize.setOnClickListener(this::onColorSchemeClick);
        binding.llSettSound.setOnClickListener(this::onLayoutClick);
        binding.llSettAnim.setOnClickListener(this::onIconSetClick);

        presenter.loadSettings();
    }

    @Override
    public void showAppName(String name) {
        binding.tvSettThemeAppChoose.setText(name);
    }

    @Override
    public void showSettings(SettingsModel settings) {
        // The spinner pairs the theme_dark_label entries with values from rangeAsStrings(0, 2),
        // preselects the stored dark mode, and reports each selection to onDarkModeSelected.
        new SelectSpinner.Builder(activity, binding.tvSettThemeDarkSpn)
                .setImageValueView(binding.tvSettThemeDarkSpn)
                .setTitle(getString(R.string.select_dark))
                .setDefaultValue(String.valueOf(settings.getThemeDark()))
                .setEntries(context.getResources().getStringArray(R.array.theme_dark_label))
                .setValues(AppHelpers.rangeAsStrings(0, 2))
                .setSingleValueListener(this::onDarkModeSelected)
                .build();
        binding.tvSettThemeAppChoose.setText(settings.getThemeAppName());
        binding.swSettThemeBackground.setChecked(settings.getThemeShowBack());
        // Font size is stored as an offset from 10, so a stored 0 shows 10 and a stored 3 shows
        // 13.
        binding.tvSettFontSize.setText(String.valueOf(10 + settings.getFontSize()));
        binding.swSettSound.setChecked(settings.getActiveSound());
        binding.swSettAnim.setChecked(settings.getActiveAnim());
    }

    @Override
    public BottomsheetSettingsThemeBinding createBinding() {
        return BottomsheetSettingsThemeBinding.inflate(getLayoutInflater());
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public ThemeSettingsPresenter createPresenter() {
        return new ThemeSettingsPresenter(context, this);
    }

    private void onShowBackToggled(CompoundButton buttonView, boolean isChecked) {
        presenter.setShowBack(isChecked);
    }

    private void onSoundToggled(CompoundButton buttonView, boolean isChecked) {
        presenter.setSoundEnabled(isChecked);

    }

    private void onAnimToggled(CompoundButton buttonView, boolean isChecked) {
        presenter.setAnimEnabled(isChecked);
    }

    private void onFontFamilyClick(View v) {
        binding.elSettThemeBackground.toggle();
    }

    private void onColorSchemeClick(View v) {
        binding.elSettFontSize.toggle();
    }

    private void onLayoutClick(View v) {
        binding.elSettSound.toggle();
    }

    private void onIconSetClick(View v) {
        binding.elSettAnim.toggle();
    }

    /**
     * The chosen value is saved first, then mapped: 0 follows the system, 1 forces light and 2
     * forces dark; any other number is saved but changes no mode.
     */
    public final void onDarkModeSelected(String id, String position) {
        int value = Integer.parseInt(position);
        presenter.setDarkMode(value);
        switch (value) {
            case 0:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
            case 1:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case 2:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
        }
        releaseResources();
    }

    public final void onDarkModeClick(View v) {
        binding.elSettThemeApp.toggle();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tvSettThemeAppChoose) {
            Intent intent = new Intent(context, ThemeActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.ivSettFontSizeUp) {
            try {
                // Example with 13 shown (offset 3): the sheet's text sizes drop by 3, the label
                // becomes 14, offset 4 is saved, and sizes grow by 4. Steps happen only below 20,
                // so the largest label reached is 20.
                int number = Integer.parseInt(binding.tvSettFontSize.getText().toString());
                if (number < 20) {
                    AppHelpers.addTextSizeRecursive(binding.getRoot(), -(number - 10));
                    binding.tvSettFontSize.setText(String.valueOf((number + 1)));
                    presenter.setFontSize(number - 9);
                    AppHelpers.addTextSizeRecursive(binding.getRoot(), number - 9);
                }
            } catch (NumberFormatException e) {
                showSnack(Snack.FAIL, getString(R.string.setting_error_just_number));
                AppHelpers.reportError("ivSettFontSizeUp", e);
            }
        } else if (view.getId() == R.id.ivSettFontSizeDown) {
            try {
                // Example with 13 shown: sizes drop by 3, the label becomes 12, offset 2 is saved,
                // and sizes grow by 2. Steps happen only above 1, so the smallest label reached is
                // 1, which is offset -9.
                int num = Integer.parseInt(binding.tvSettFontSize.getText().toString());
                if (num > 1) {
                    AppHelpers.addTextSizeRecursive(binding.getRoot(), -(num - 10));
                    binding.tvSettFontSize.setText(String.valueOf((num - 1)));
                    presenter.setFontSize(num - 11);
                    AppHelpers.addTextSizeRecursive(binding.getRoot(), num - 11);
                }
            } catch (NumberFormatException e) {
                showSnack(Snack.FAIL, getString(R.string.setting_error_just_number));
                AppHelpers.reportError("ivSettFontSizeDown", e);
            }
        } else if (view.getId() == R.id.tvSettingsThemeCancel)
            dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs after onViewCreated and again each time the user returns from ThemeActivity,
        // so the theme label reflects the latest choice.
        presenter.loadThemeName();
    }
}
