/*
 * Wraps the platform SpeechRecognizer for one recognition at a time. play checks that a
 * recognition service exists, tears down any earlier recognizer through reset, builds a fresh one
 * with this object as its callback, and starts a free-form session in the requested language.
 * Platform callbacks go to the Listener: ready and speech start pass straight through, error codes
 * become a grouped message string, and final results arrive lowercased. The recognizer field is
 * the only mutable state, and reset or release cancels and destroys it.
 */
package accent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.ArrayList;

/**
 * Listens to the user saying the front of an accent card through the system SpeechRecognizer and
 * hands the recognised texts (lowercased) to the listener. Used by the Leitner and five-box
 * screens once the record permission is granted.
 */
public class AccentPlayer implements RecognitionListener {

    /**
     * Receives the callbacks this class forwards. onReady is driven by onReadyForSpeech and
     * onListenStart by onBeginningOfSpeech; onResult and onError end a session.
     */
    public interface Listener {
        void onListenStart();

        void onReady();

        void onResult(ArrayList<String> results);

        void onError(String message);
    }

    public final Activity activity;
    public final Listener listener;
    /**
     * Holds the active recognizer, or null when none is held. It is replaced on every successful
     * play call and cleared by reset.
     */
    public SpeechRecognizer recognizer;

    public AccentPlayer(Activity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Starts one recognition in the given language, for example "en".
     */
    public void play(String lang) {
        // With no recognition service the listener gets the generic speech error and the method
        // returns before reset, so no new recognizer is created.
        if (!SpeechRecognizer.isRecognitionAvailable(activity)) {
            listener.onError(activity.getString(R.string.error_cant_speech));
            return;
        }
        // The old recognizer is destroyed before a new one is created, so this object holds at
        // most one recognizer.
        reset();
        recognizer = SpeechRecognizer.createSpeechRecognizer(activity);
        recognizer.setRecognitionListener(this);
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, lang);
        // Requests at most five candidate transcriptions, which onResults forwards in the order
        // returned.
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5);
        recognizer.startListening(intent);
    }

    /**
     * Stops a recognition still running, before the next card.
     */
    public void reset() {
        // The null check lets reset be called repeatedly, or before any play, without effect.
        if (recognizer != null) {
            // cancel stops the session and destroy frees the recognizer. The field is then nulled
            // so a later reset does not touch the destroyed object.
            recognizer.cancel();
            recognizer.destroy();
            recognizer = null;
        }
    }

    /**
     * Delegates to reset, so play can still be called after release and will build a new
     * recognizer.
     */
    public void release() {
        reset();
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        listener.onReady();
    }

    @Override
    public void onBeginningOfSpeech() {
        listener.onListenStart();
    }

    /**
     * Level, buffer, end-of-speech, partial-result and event callbacks are left empty. Only ready,
     * speech start, errors and final results reach the listener.
     */
    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onError(int error) {
        // Maps error codes to message resources in groups. Network, network-timeout and server
        // errors give the disconnect text. Missing permission gives the record-permission title.
        // No match and speech timeout give the empty-text message. Any other code, for example
        // ERROR_AUDIO, falls back to the generic speech error.
        int message;
        if (error == SpeechRecognizer.ERROR_NETWORK || error == SpeechRecognizer.ERROR_NETWORK_TIMEOUT
                || error == SpeechRecognizer.ERROR_SERVER)
            message = R.string.error_disconnect;
        else if (error == SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS)
            message = R.string.permission_record_alert_title;
        else if (error == SpeechRecognizer.ERROR_NO_MATCH || error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT)
            message = R.string.error_text_empty;
        else
            message = R.string.error_cant_speech;
        listener.onError(activity.getString(message));
    }

    @Override
    public void onResults(Bundle results) {
        // The list starts empty, so the listener always gets a non-null list. If the bundle
        // carries no recognition list, that list is empty.
        ArrayList<String> texts = new ArrayList<>();
        ArrayList<String> heard = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (heard != null)
            for (String text : heard)
                texts.add(text.toLowerCase());
        // Each candidate is lowercased before it is passed on; "Good Morning" arrives as "good
        // morning".
        listener.onResult(texts);
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
