/*
 * Presenter for the theme settings sheet. loadSettings builds a SettingsModel from the loader and
 * hands it to the view, and each setter writes one preference immediately. loadThemeName decides
 * whether the chosen theme's name is shown, based on a stored theme ID and a file in the theme
 * folder.
 */
package app.settings.theme;

import android.content.Context;

import app.base.BasePresenter;
import app.base.PresenterContract;
import app.storage.TempFolder;

import filebrowser.StoragePermissionChecker;

import java.io.File;

import soldalix.model.SettingsModel;

public class ThemeSettingsPresenter extends BasePresenter<SettingsView> implements PresenterContract {

    public ThemeSettingsPresenter(Context c, SettingsView view) {
        super(c, view);
    }

    public void loadSettings() {
        final SettingsModel settings = new SettingsModel(loader);
        view.showSettings(settings);
    }

    public void setFontSize(int size) {
        loader.createPrefsManager().setFontSize(size);
    }

    public void setAnimEnabled(boolean value) {
        loader.createPrefsManager().setActiveAnim(value);
    }

    public void setSoundEnabled(boolean value) {
        loader.createPrefsManager().setActiveSound(value);
    }

    public void setShowBack(boolean value) {
        loader.createPrefsManager().setThemeShowBack(value);
    }

    public void setDarkMode(int value) {
        loader.createPrefsManager().setThemeDark(value);
    }

    public void loadThemeName() {

        final int id = loader.createPrefsManager().getThemeId();

        // A theme ID of 0 or missing storage permission blanks the label.
        if (id == 0 || !StoragePermissionChecker.hasStoragePermission(context)) {
            view.showAppName("");
            return;
        }

        // The theme counts as present only when a file named after its ID exists in the theme temp
        // folder; if that file is missing, the view is not called and the label keeps its previous
        // text.
        final File checkFile = new File(TempFolder.FOLDER_THEME.getPath(context) + File.separator + id);
        if (checkFile.exists()) {
            view.showAppName(loader.createPrefsManager().getThemeAppName());
        }
    }

}
