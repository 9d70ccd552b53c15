package app.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

public class CalendarHelperTest {

    private static long localSeconds(int year, int month, int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, 0, 0);
        return calendar.getTimeInMillis() / 1000;
    }

    @Test
    public void clockIsInSecondsAndDaysFollowTheSolarHijriCalendar() {
        // Stored times (createAt, *TrainAt) are compared with now() in seconds.
        assertTrue(Math.abs(Clock.now() - System.currentTimeMillis() / 1000) <= 1);
        assertEquals(Clock.now() / 86400, Clock.nowSeconds() / 86400);

        // A day number is the local start of the day, whatever the hour.
        long evening = localSeconds(2024, 3, 20, 23);
        assertEquals(localSeconds(2024, 3, 20, 0), new CalendarHelper().fromTime(evening).toDayNumber());
        assertEquals(86400, new CalendarHelper().fromTime(localSeconds(2024, 3, 21, 1)).toDayNumber()
                - new CalendarHelper().fromTime(evening).toDayNumber());

        // Nowruz 1403 was Wednesday 20 March 2024; the day before ends Esfand 1402.
        assertEquals("1403/01/01", new CalendarHelper().fromTime(evening).toString());
        assertEquals("1402/12/29", new CalendarHelper().fromTime(localSeconds(2024, 3, 19, 12)).toString());
        assertEquals("1404/01/01", new CalendarHelper().fromTime(localSeconds(2025, 3, 21, 12)).toString());
        CalendarHelper autumn = new CalendarHelper().fromTime(localSeconds(2024, 9, 22, 12));
        assertEquals(7, autumn.getMonth());
        assertEquals(1, autumn.getDayOfMonth());

        // The week starts on Saturday (1) and Friday is 0.
        assertEquals(5, new CalendarHelper().getDayOfWeek(evening));
        assertEquals(1, new CalendarHelper().getDayOfWeek(localSeconds(2024, 3, 23, 12)));
        assertEquals(0, new CalendarHelper().getDayOfWeek(localSeconds(2024, 3, 22, 12)));
    }
}
