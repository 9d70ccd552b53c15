/*
 * Backs the practice settings sheet: each setter parses or forwards a value and writes it through
 * a new prefs manager from the base loader, while the reset methods only send defaults to the
 * view, whose input watchers save them. initTts must run before the speed and engine methods,
 * since it creates the TextToSpeech engine they read, and it then loads a SettingsModel for
 * showSettings. The fragment shuts that engine down and clears tts when its view is destroyed.
 */
package practice.settings;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import app.base.BasePresenter;
import app.base.PresenterContract;

import app.filter.TripleCounts;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.Locale;

import app.util2.AppHelpers;

import soldalix.model.SettingsModel;

public class PracticeSettingsPresenter extends BasePresenter implements PresenterContract {

    /**
     * Created in initTts and set to null by the fragment in onDestroyView; methods that speak or
     * read the engine check it first, except adjustSpeechRate.
     */
    public TextToSpeech tts;

    public PracticeSettingsPresenter(Context context, PracticeSettingsView view) {
        super(context, view);
    }

    // Default level percents
    public void resetPercent() {
        // First is know, second temp and third other, so the defaults are 40% other, 40% temp and
        // 20% know, which sum to 100 as the fragment's watcher needs before it saves.
        TripleCounts levels = new TripleCounts();
        levels.setFirst(20);
        levels.setSecond(40);
        levels.setThird(40);
        ((PracticeSettingsView)view).showLevels(levels);
    }

    // Default timings
    public void resetTiming() {
        // Nothing is stored here; saving happens in the fragment's timing watcher as each field is
        // set.
        TripleCounts timings = new TripleCounts();
        timings.setFirst(0);
        timings.setSecond(0);
        timings.setThird(0);
        ((PracticeSettingsView)view).showTiming(timings);
    }

    public void setHandDirection(String value) {
        loader.createPrefsManager().setHandDirection(Integer.parseInt(value));
    }

    /**
     * Called from onViewCreated before any listener is attached; the engine gets no init listener,
     * and showSettings receives the values currently saved.
     */
    public void initTts() {
        tts = new TextToSpeech(context, null);
        ((PracticeSettingsView) view).showSettings(new SettingsModel(loader));
    }

    public void setFilterMethod(String value) {
        loader.createPrefsManager().setMethod(value);
    }

    public void setRecentList(String value) {
        loader.createPrefsManager().setRecentList(Integer.parseInt(value));
    }

    public void saveLevels(TripleCounts levels) {
        loader.createPrefsManager().setLevelOther(levels.getThird());
        loader.createPrefsManager().setLevelTemp(levels.getSecond());
        loader.createPrefsManager().setLevelKnow(levels.getFirst());
    }

    public void saveTimings(TripleCounts timings) {
        loader.createPrefsManager().setTimingOther(timings.getThird());
        loader.createPrefsManager().setTimingTemp(timings.getSecond());
        loader.createPrefsManager().setTimingKnow(timings.getFirst());
    }

    public void logPercentChanged() {
        AppHelpers.markMissionFlag(loader, "ChangePercent");
    }

    public void logTimingChanged() {
        AppHelpers.markMissionFlag(loader, "ChangeTiming");
    }

    // Plays a short sample at the new rate, then stores it
    public void applySpeechSpeed(float speed) {
        // The sample plays at the engine-adjusted rate but the unadjusted rate is stored, even
        // when there is no engine; for step 5 the stored rate is 1.5 and an engine whose name
        // contains "google" plays it at 1.3.
        if (tts != null) {
            tts.setLanguage(Locale.ENGLISH);
            tts.setSpeechRate(adjustSpeechRate(speed));
            tts.setPitch(1f);
            tts.speak("Hello dear", TextToSpeech.QUEUE_FLUSH, null, "FINISHED_PLAYING");
        }
        loader.createPrefsManager().setSpeedSpeech(speed);
    }

    // The Google engine is slowed down a little
    public final float adjustSpeechRate(float speed) {
        // Expects tts to be non-null, and the name match is case-sensitive.
        String engine = tts.getDefaultEngine();
        if (engine != null && engine.contains("google")) {
            speed -= 0.2f;
        }
        return speed;
    }

    public void setKnowSelectLast(boolean value) {
        loader.createPrefsManager().setKnowSelectLast(value);
    }

    public void setTrainEmpty(boolean value) {
        loader.createPrefsManager().setTrainEmpty(value);
        // Turning the option off also records the NoneMean mission flag; turning it on records
        // nothing.
        if (!value)
            AppHelpers.markMissionFlag(loader, "NoneMean");
    }

    public void setAutoSpeech(boolean value) {
        loader.createPrefsManager().setAutoSpeech(value);
    }

    public void setActiveVibrate(boolean value) {
        loader.createPrefsManager().setActiveVibrate(value);
    }

    public void updateSpeechEngineLabel() {
        // Falls back to the settings_speech_other label when there is no engine, no default engine
        // name, or a name matching none of the three; "google" is checked first.
        String engineLabel = context.getString(R.string.settings_speech_other);

        if (tts != null) {
            String engine = tts.getDefaultEngine();
            if (engine != null) {
                if (engine.contains("google")) {
                    engineLabel = context.getString(R.string.settings_speech_google);
                } else if (engine.contains("samsung")) {
                    engineLabel = context.getString(R.string.settings_speech_samsung);
                } else if (engine.contains("huawei")) {
                    engineLabel = context.getString(R.string.settings_speech_huawei);
                }
            }
        }

        ((PracticeSettingsView) view).showSpeechEngine(engineLabel);
    }
}
