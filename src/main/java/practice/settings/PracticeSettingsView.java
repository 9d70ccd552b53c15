/*
 * Callbacks through which the presenter pushes saved settings, defaults and the engine label into
 * the sheet.
 */
package practice.settings;

import app.base.SnackView;

import app.filter.TripleCounts;

import soldalix.model.SettingsModel;

public interface PracticeSettingsView extends SnackView {

    void showSpeechEngine(String engineName);

    void showTiming(TripleCounts inputsCounts);

    void showSettings(SettingsModel model);

    void showLevels(TripleCounts levels);
}
