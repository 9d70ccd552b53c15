/*
 * Contract for pushing loaded settings into the screen, besides the inherited snack messages.
 */
package app.settings;

import app.base.SnackView;

import soldalix.model.SettingsModel;

public interface SettingsView extends SnackView {
    void showSettings(SettingsModel settings);
}
