/*
 * View callbacks the theme settings presenter uses to show the stored settings and theme name.
 */
package app.settings.theme;

import app.base.SnackView;
import soldalix.model.SettingsModel;

public interface SettingsView extends SnackView {

    void showSettings(SettingsModel settings);
    void showAppName(String name);
}
