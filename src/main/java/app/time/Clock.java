package app.time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's clock. Stored times (createAt, *TrainAt, day numbers) are epoch seconds, so now(),
 * nowSeconds() and currentSeconds() all return seconds; nowMillis() is the only millisecond read.
 */
public class Clock {

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    public static long nowSeconds() {
        return now();
    }

    public static long currentSeconds() {
        return now();
    }

    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    public String format(String pattern) {
        return format(pattern, now());
    }

    public String format(String pattern, long seconds) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(seconds * 1000));
    }

    public String formatDate(String pattern, long seconds) {
        return format(pattern, seconds);
    }
}
