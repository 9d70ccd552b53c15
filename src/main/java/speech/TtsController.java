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
     * Stays null until initTts() runs.
     */
    public TextToSpeech tts;

    public TtsController(Context context, TtsHost view) { super(context, view); }

    public void initTts() {
        // The engine starts asynchronously, and with no init listener nothing here learns when it
        // is ready to speak.
        tts = new TextToSpeech(context, null);
    }

    /**
     * Resets every persisted preference to a fixed default. The last query becomes an empty string
     * while the last filter becomes null.
     */
    public void applyDefaults() {
        loader.createPrefsManager().setTtsLanguage(loader.createPrefsManager().defaultLanguage);
        loader.createPrefsManager().setDefaultMode(1);
        loader.createPrefsManager().setShowHints(false);
        loader.createPrefsManager().setAutoPlay(false);
        loader.createPrefsManager().setVibrate(false);
        loader.createPrefsManager().setSoundOn(false);
        loader.createPrefsManager().setKeepScreenOn(false);
        loader.createPrefsManager().setShuffle(true);
        loader.createPrefsManager().setNotifications(true);
        loader.createPrefsManager().setStartIndex(0);
        loader.createPrefsManager().setTimerValue(0);
        loader.createPrefsManager().setLayoutStyle("1");
        loader.createPrefsManager().setCardLimit(40);
        loader.createPrefsManager().setTextSize(40);
        loader.createPrefsManager().setPageSize(20);
        loader.createPrefsManager().setSortOrder(0);
        loader.createPrefsManager().setSortMode(0);
        loader.createPrefsManager().setFilterMode(0);
        loader.createPrefsManager().setHighlight(false);
        loader.createPrefsManager().setAnimate(true);
        loader.createPrefsManager().setSpeakOnFlip(true);
        loader.createPrefsManager().setReverse(false);
        loader.createPrefsManager().setSpeed(1.0F);
        loader.createPrefsManager().setTheme(0);
        loader.createPrefsManager().setVolumeLevel(0);
        loader.createPrefsManager().setLastQuery("");
        loader.createPrefsManager().setAutoSave(true);
        loader.createPrefsManager().setDifficultyFilter(0);
        loader.createPrefsManager().setDarkTheme(false);
        loader.createPrefsManager().setConfirmExit(true);
        loader.createPrefsManager().setLastFilter(null);
    }

    /**
     * Reports the current engine, theme and other settings in that order, each from its own
     * SettingsModel built from the loader.
     */
    public void saveSettings() {
        App.container.profileReporter.reportEngineSettings(new SettingsModel(loader));
        App.container.profileReporter.reportThemeSettings(new SettingsModel(loader));
        App.container.profileReporter.reportOtherSettings(new SettingsModel(loader));
    }
}
