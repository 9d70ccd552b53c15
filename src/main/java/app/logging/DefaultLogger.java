/*
 * Writes LogManager messages to Android's log at debug, warning or error level, each skipped while
 * that instance's switch is off.
 */
package app.logging;

import android.util.Log;

import app.util3.LogManager;

/**
 * LogManager's default: writes to Android's log, tagged with the class it was made for.
 */
public class DefaultLogger extends LogManager {

    private final String tag;
    private boolean enabled = true;

    public DefaultLogger() {
        // The no-argument form tags with "Pocket". Each forClass instance has its own switch,
        // which starts on, so setEnabled on one leaves the others unchanged.
        this("Pocket");
    }

    private DefaultLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void log(Object msg) {
        if (enabled) Log.d(tag, String.valueOf(msg));
    }

    @Override
    public LogManager forClass(Class<?> clazz) {
        return new DefaultLogger(clazz.getSimpleName());
    }

    @Override
    public void setEnabled(boolean enable) {
        enabled = enable;
    }

    @Override
    public void warn(Object msg) {
        if (enabled) Log.w(tag, String.valueOf(msg));
    }

    @Override
    public void logError(Object msg, Throwable exception) {
        // The throwable's stack trace is logged together with the message.
        if (enabled) Log.e(tag, String.valueOf(msg), exception);
    }
}
