/*
 * Sends debug and error messages to Android's log under one fixed tag, prefixing a title when one
 * is given.
 */
package app.util2;

import android.util.Log;

/**
 * The app's one logging facade; everything goes to Android's log under one tag.
 */
public class ErrorLogger {

    private static final String TAG = "Pocket";

    public static void log(Object message) {
        // String.valueOf writes a null message as the text null.
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String title, Object message) {
        Log.d(TAG, title + ": " + message);
    }

    public static void logCount(int count) {
        // The int is boxed and goes through the titled overload, so it appears as "count: n".
        log("count", count);
    }

    public static void logValue(String title, int value) {
        log(title, value);
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void e(String title, Object message) {
        Log.e(TAG, title + ": " + message);
    }
}
