package app.time;

import java.util.Calendar;
import java.util.Locale;

/**
 * The Solar Hijri calendar of the device's local time. Times are epoch seconds. Day of week counts
 * from Saturday = 1 to Thursday = 6, with Friday = 0. A day number is the epoch seconds of the
 * local start of the day.
 */
public class CalendarHelper {

    private long seconds = Clock.now();

    public CalendarHelper today() {
        seconds = Clock.now();
        return this;
    }

    public CalendarHelper fromTime(long time) {
        seconds = time;
        return this;
    }

    public long getSeconds() {
        return seconds;
    }

    public long toDayNumber() {
        Calendar calendar = local(seconds);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }

    public int getHour() {
        return local(seconds).get(Calendar.HOUR_OF_DAY);
    }

    public int getDayOfWeek() {
        return getDayOfWeek(seconds);
    }

    public int getDayOfWeek(long time) {
        return (local(time).get(Calendar.DAY_OF_WEEK) + 1) % 7;
    }

    public int getDayOfMonth() {
        return getDayOfMonth(seconds);
    }

    public int getDayOfMonth(long time) {
        return solar(time)[2];
    }

    public int getMonth() {
        return solar(seconds)[1];
    }

    @Override
    public String toString() {
        int[] date = solar(seconds);
        return String.format(Locale.US, "%04d/%02d/%02d", date[0], date[1], date[2]);
    }

    private static Calendar local(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time * 1000);
        return calendar;
    }

    /** Year, month (1-12) and day of the local Gregorian date of time, in the Solar Hijri calendar. */
    private static int[] solar(long time) {
        Calendar calendar = local(time);
        int gy = calendar.get(Calendar.YEAR);
        int gm = calendar.get(Calendar.MONTH) + 1;
        int gd = calendar.get(Calendar.DAY_OF_MONTH);
        int[] monthStarts = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + monthStarts[gm - 1];
        int jy = (int) (-1595 + 33 * (days / 12053));
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        if (days < 186) {
            return new int[]{jy, 1 + (int) (days / 31), 1 + (int) (days % 31)};
        }
        return new int[]{jy, 7 + (int) ((days - 186) / 30), 1 + (int) ((days - 186) % 30)};
    }
}
