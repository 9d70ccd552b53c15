/*
 * Time helpers for subtitle entries: lookups that find the entry covering, preceding or nearest to
 * a playback time in milliseconds, plus conversion from SubRip stamps to milliseconds and from
 * milliseconds to hh:mm:ss. The nearest and previous lookups sort the given list in place by
 * position and then treat the start times as rising in that order, while findSubtitleAt scans the
 * list in its current order.
 */
package subtitle;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import soldalix.data.database.table.VisualItemTable;

public abstract class SubtitleTimes {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    /**
     * Captures the hours, minutes, seconds and milliseconds of a stamp such as 01:02:03,456.
     */
    public static final Pattern TIME_PATTERN = Pattern.compile("([\\d]{2}):([\\d]{2}):([\\d]{2}),([\\d]{3})");

    public static VisualItemTable findNearestSubtitle(List<VisualItemTable> subtitles, long time){
        if ((subtitles != null) && (!subtitles.isEmpty())) {
            // Sorts the caller's list in place; the scan stops at the first entry that starts
            // after the given time.
            subtitles.sort(Comparator.comparingInt(VisualItemTable::getPosition));
            VisualItemTable cursor = subtitles.get(0);
            for (VisualItemTable subtitle : subtitles) {
                if (subtitle.getTimeIn() > time) {
                    // Between two entries, returns the one whose edge is closer, and a tie goes to
                    // the later entry. Example: the previous entry ends at 5000, the next starts
                    // at 7000 and the time is 6500; the gaps are 1500 and 500, so the next entry
                    // is returned. If the very first entry starts after the time, cursor is that
                    // same entry.
                    return (time - cursor.getTimeOut()) >= (subtitle.getTimeIn() - time) ? subtitle : cursor;
                }

                if (isInRange(subtitle, time)) {
                    return subtitle;
                }

                cursor = subtitle;
            }

            // The time lies beyond every start and inside no entry, so the last entry is returned.
            return cursor;
        }
        return null;
    }

    /**
     * Returns the entry covering the time, or else the entry just before the first one that starts
     * later; the result is null when the time precedes the first entry or comes after every entry
     * has ended.
     */
    public static VisualItemTable findPreviousSubtitle(List<VisualItemTable> subtitles, long time){
        if ((subtitles != null) && (!subtitles.isEmpty())) {
            subtitles.sort(Comparator.comparingInt(VisualItemTable::getPosition));
            VisualItemTable cursor = null;
            for (VisualItemTable subtitle : subtitles) {
                if (subtitle.getTimeIn() > time) {
                    return cursor;
                }
                if (isInRange(subtitle, time)) {
                    return subtitle;
                }
                cursor = subtitle;
            }
        }
        return null;
    }

    /**
     * The first entry in list order whose inclusive range holds the time is returned, so
     * overlapping entries resolve to the one listed first.
     */
    public static VisualItemTable findSubtitleAt(List<VisualItemTable> subtitles, long time){
        if ((subtitles != null) && (!subtitles.isEmpty())) {
            for (VisualItemTable subtitle : subtitles) {
                if (isInRange(subtitle, time)) {
                    return subtitle;
                }
            }
        }
        return null;
    }

    public static boolean isInRange(VisualItemTable subtitle, long time) {
        // Both ends are inclusive: an entry from 1000 to 2000 covers both 1000 and 2000.
        return (time >= subtitle.getTimeIn() && time <= subtitle.getTimeOut());
    }

    public static String formatTime(long time){
        // Drops the milliseconds: 3723999 becomes 3723 seconds, which gives 1 hour, 2 minutes and
        // 3 seconds and is formatted as 01:02:03.
        time = (int)time / 1000;
        long h = time / 60 / 60;
        long m = (time % 3600) / 60;
        long s = time % 60;
        // Negative input gives negative parts, and each one is clamped to zero.
        h = h < 0 ? 0:h;
        m = m < 0 ? 0:m;
        s = s < 0 ? 0:s;

        return String.format("%02d:%02d:%02d",h,m,s);
    }

    /**
     * Example: 01:02:03,456 gives 3600000 + 120000 + 3000 + 456 = 3723456. find() also accepts a
     * stamp embedded in longer text.
     */
    public static long parseTime(String txt) throws Exception {
        if (txt == null)
            throw new NullPointerException("Time should not be null");

        long time = 0;
        Matcher mTime = TIME_PATTERN.matcher(txt);

        if(txt.isEmpty() || !mTime.find()) {
            throw new Exception("incorrect time format...");
        }

        short hour = Short.parseShort(mTime.group(1));
        byte min = Byte.parseByte(mTime.group(2));
        byte sec = Byte.parseByte(mTime.group(3));
        short mili = Short.parseShort(mTime.group(4));

        // The hour term is multiplied by a long; the zero checks only skip adding nothing.
        if (hour > 0) time += hour * 3600000L;
        if (min > 0) time += min * 60000;
        if (sec > 0) time += sec * 1000;
        time += mili;
        return time;
    }
}
