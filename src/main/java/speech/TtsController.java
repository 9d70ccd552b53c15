/*
 * Presenter that creates a text-to-speech engine, writes a fixed set of default preferences and
 * reports the current settings. Each preference write gets its own prefs manager from the
 * inherited loader, and saveSettings builds three separate SettingsModel snapshots for the profile
 * reporter.
 */
package speech;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import app.base.BasePresenter;
import app.base.PresenterContract;

import soldalix.core.App;
import soldalix.model.SettingsModel;

/** Orchestrates TTS initialisation and resetting persisted settings to defaults. */
public class TtsController extends BasePresenter implements PresenterContract {

    /**
     * Null until initTts runs.
     */
    public TextToSpeech tts;

    public TtsController(Context context, TtsHost view) { super(context, view); }

    public void initTts() {
        // With a null listener there is no onInit callback, and the platform engine starts
        // asynchronously, so nothing here signals when the engine is ready to speak.
        tts = new TextToSpeech(context, null);
    }

    /**
     * Resets the settings of the general, practice and theme sheets to fixed defaults, in the order
     * the settings model lists them. The last filter becomes null.
     */
    public void applyDefaults() {
        // Each line fetches a fresh prefs manager through createPrefsManager; the language default
        // is read from that manager's defaultLanguage field.
        loader.createPrefsManager().setAppLanguage(loader.createPrefsManager().defaultLanguage);
        loader.createPrefsManager().setCardsDisplay(1);
        loader.createPrefsManager().setRequareIssue(false);
        loader.createPrefsManager().setRequarePhonetic(false);
        loader.createPrefsManager().setRequareDesc(false);
        loader.createPrefsManager().setRequareExample(false);
        loader.createPrefsManager().setRequareMedia(false);
        loader.createPrefsManager().setActiveAutoBackup(true);
        loader.createPrefsManager().setActiveIconDayPassed(true);
        loader.createPrefsManager().setHandDirection(0);
        loader.createPrefsManager().setRecentList(0);
        loader.createPrefsManager().setMethod("1");
        loader.createPrefsManager().setLevelTemp(40);
        loader.createPrefsManager().setLevelOther(40);
        loader.createPrefsManager().setLevelKnow(20);
        loader.createPrefsManager().setTimingKnow(0);
        loader.createPrefsManager().setTimingTemp(0);
        loader.createPrefsManager().setTimingOther(0);
        loader.createPrefsManager().setKnowSelectLast(false);
        loader.createPrefsManager().setTrainEmpty(true);
        loader.createPrefsManager().setActiveVibrate(true);
        loader.createPrefsManager().setAutoSpeech(false);
        loader.createPrefsManager().setSpeedSpeech(1.0F);
        loader.createPrefsManager().setThemeDark(0);
        loader.createPrefsManager().setThemeId(0);
        loader.createPrefsManager().setThemeAppName("");
        loader.createPrefsManager().setThemeShowBack(true);
        loader.createPrefsManager().setFontSize(0);
        loader.createPrefsManager().setActiveSound(false);
        loader.createPrefsManager().setActiveAnim(true);
        loader.createPrefsManager().setLastFilter(null);
    }

    /**
     * Reports the current engine, theme and other settings in that order, each from its own
     * SettingsModel built from the loader.
     */
    public void saveSettings() {
        // A new SettingsModel is built for each report, each from the loader's state at that
        // moment.
        App.container.profileReporter.reportEngineSettings(new SettingsModel(loader));
        App.container.profileReporter.reportThemeSettings(new SettingsModel(loader));
        App.container.profileReporter.reportOtherSettings(new SettingsModel(loader));
    }
}
