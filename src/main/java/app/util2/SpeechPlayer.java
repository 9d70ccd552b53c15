/*
 * Wraps Android TextToSpeech to speak text in a chosen language at a configured rate, and relays
 * engine events to a SpeechListener. Construction starts engine setup. onInit then marks the
 * player ready, records the default engine name and stores the available language list once; on
 * failure it reports the language as unsupported. speak goes through setLanguage, which checks a
 * language only when it differs from the current one, and then either stops ongoing speech or
 * flushes the queue with the new text. Utterance errors reach the listener as onSpeechDone, just
 * like normal completion.
 */
package app.util2;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import app.context.ServiceFactory;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.Locale;

public class SpeechPlayer implements TextToSpeech.OnInitListener {
    /**
     * Set to null by shutdown. Only shutdown and stopSpeaking test for null, so the other methods
     * need to run before shutdown.
     */
    public TextToSpeech tts;
    public final Context context;
    public final float speechRate;
    public final SpeechListener listener;
    public final String utteranceId = "POCKET_PLAYING";
    /**
     * Last language passed to setLanguage once ready, whether or not the engine supports it.
     */
    public String language = "";
    public boolean ready;
    public boolean languageSupported = true;
    public String engineName = "";

    public SpeechPlayer(Context context, float speechRate, SpeechListener listener) {
        this.ready = false;
        this.context = context;
        this.listener = listener;
        this.speechRate = speechRate;
        tts = new TextToSpeech(context, this);
        // Uses engineName as it stands at construction. speakWithRate applies the adjustment again
        // on every call.
        tts.setSpeechRate(adjustRateForEngine(speechRate));
        tts.setPitch(1.0f);
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                SpeechListener speechListener = SpeechPlayer.this.listener;
                if (speechListener != null) {
                    speechListener.onSpeechStart();
                }
            }
            @Override
            public void onDone(String utteranceId) {
                SpeechListener speechListener = SpeechPlayer.this.listener;
                if (speechListener != null) {
                    speechListener.onSpeechDone();
                }
            }
            @Override
            public void onError(String utteranceId) {
                SpeechListener speechListener = SpeechPlayer.this.listener;
                if (speechListener != null) {
                    speechListener.onSpeechDone();
                }
            }
        });
    }

    public final float adjustRateForEngine(float rate) {
        // The match is case-sensitive: an engine name containing "google" turns a rate of 1.0 into
        // 0.8, and any other name keeps 1.0.
        return engineName.contains("google") ? rate - 0.2f : rate;
    }

    public final void updateLanguageList() {
        try {
            ServiceFactory factory = new ServiceFactory(context);
            // Runs only while no list is stored yet. Each resource value that matches an available
            // locale language is appended with a comma, in resource order. For example, values en
            // and fr with only en available store "en,".
            if (factory.createPrefsManager().getLanguageList() == null) {
                StringBuilder captionLangs = new StringBuilder();
                for (String value : context.getResources().getStringArray(R.array.filter_lang_value)) {
                    for (Locale locale : tts.getAvailableLanguages()) {
                        if (value.equalsIgnoreCase(locale.getLanguage())) {
                            captionLangs.append(locale.getLanguage()).append(",");
                            break;
                        }
                    }
                }
                factory.createPrefsManager().setLanguageList(captionLangs.toString());
            }
        } catch (Throwable e) {
            AppHelpers.reportError("checkUpdateLanguageList", e);
        }
    }

    public void setLanguage(String lang) {
        // Calls made before the engine is ready, or with the current language in any letter case,
        // change nothing and notify no one.
        if (!ready || language.equalsIgnoreCase(lang)) {
            return;
        }
        Locale locale = new Locale(lang);
        // Only LANG_AVAILABLE (0) counts as supported. The country-level and variant-level results
        // (1 and 2) are treated as unsupported here.
        languageSupported = tts.isLanguageAvailable(locale) == 0;
        if (languageSupported) {
            tts.setLanguage(locale);
        }
        // The language is recorded even when unsupported, so repeating it skips the check and
        // languageSupported stays false.
        language = lang;
        SpeechListener speechListener = this.listener;
        if (speechListener != null) {
            speechListener.onLanguageChecked(languageSupported);
        }
    }

    public boolean isLanguageSupported(String lang) {
        // Reports true while the engine is not ready, and also for the current language without
        // asking the engine.
        return !ready || language.equalsIgnoreCase(lang) || tts.isLanguageAvailable(new Locale(lang)) == 0;
    }

    public void shutdown() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
    }

    public void speak(String text, String lang) {
        speakWithRate(text, lang, speechRate);
    }

    public void speakWithRate(String text, String lang, float rate) {
        setLanguage(lang);
        if (languageSupported) {
            // A call made while speech is in progress only stops that speech and drops the new
            // text, so a second tap acts as stop.
            if (tts.isSpeaking()) {
                tts.stop();
                return;
            }
            tts.setSpeechRate(adjustRateForEngine(rate));
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
        }
    }

    public void stopSpeaking() {
        if (tts != null && tts.isSpeaking()) {
            tts.stop();
        }
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            ready = true;
            updateLanguageList();
            engineName = tts.getDefaultEngine();
            SpeechListener speechListener = listener;
            if (speechListener != null) {
                speechListener.onReady();
            }
            return;
        }
        // On failed initialization ready stays false, so later setLanguage calls return early and
        // languageSupported stays false.
        languageSupported = false;
        SpeechListener speechListener2 = listener;
        if (speechListener2 != null) {
            speechListener2.onLanguageChecked(false);
        }
    }

    public interface SpeechListener {

        void onReady();
        void onLanguageChecked(boolean supported);
        void onSpeechStart();
        void onSpeechDone();
    }
}
