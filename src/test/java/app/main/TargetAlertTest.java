package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import app.context.ServiceFactory;
import app.data.dao.StatRepository;
import app.settings.AppSettings;
import app.time.Clock;
import soldalix.data.database.Database;
import soldalix.features.present.PresentReceiver;
import soldalix.features.splash.SplashActivity;
import soldalix.model.TargetModel;
import soldalix.model.enums.TargetPeriod;
import soldalix.utils.CPPConst;

/** J20: the unlock alert of the daily target, and the period rules of the gauge. */
@RunWith(RobolectricTestRunner.class)
public class TargetAlertTest {

    private final TimeZone zone = TimeZone.getDefault();
    private Context context;
    private ServiceFactory services;
    private AppSettings prefs;
    private StatRepository stats;

    /** The app reads the hour from Calendar in the default zone: pick the zone where it is now that hour. */
    private static void localHour(int hour) {
        int offset = hour - (int) (Clock.now() / 3600 % 24);
        if (offset > 14) offset -= 24;
        if (offset < -12) offset += 24;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+03d:00", offset)));
    }

    private void unlock() {
        new PresentReceiver().onReceive(context, new Intent(Intent.ACTION_USER_PRESENT));
    }

    @Before
    public void open() {
        context = RuntimeEnvironment.getApplication();
        if (Database.instance != null) Database.instance.close();
        Database.instance = null;
        context.deleteDatabase(CPPConst.databaseName());
        services = new ServiceFactory(context);
        prefs = services.createPrefsManager();
        stats = services.createDatabaseHelper().createProgressRepository();
    }

    @After
    public void close() {
        TimeZone.setDefault(zone);
        if (Database.instance != null) Database.instance.close();
        Database.instance = null;
    }

    @Test
    public void anUnlockAfterEightWithTheTargetUnmetPostsTheAlertThatOpensTheApp() {
        prefs.setDailyTarget(10);
        prefs.setTargetAlertEnabled(true);
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        ShadowNotificationManager manager = shadowOf(notifications);

        // At 10:00 there is no alert yet
        localHour(10);
        unlock();
        assertNull(manager.getNotification(1020));

        // At 21:00 with 4 of 10 trained: the alert, whose tap opens the app
        localHour(21);
        stats.addProgress(1, 4);
        unlock();
        Notification alert = manager.getNotification(1020);
        assertNotNull(alert);
        assertEquals("ALERT", alert.getChannelId());
        assertNotNull(notifications.getNotificationChannel("ALERT"));
        Intent tap = shadowOf(alert.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());

        // Once the target is met the next unlock takes it away
        prefs.setLastAlertDay(0);
        stats.addProgress(1, 6);
        unlock();
        assertNull(manager.getNotification(1020));
    }

    @Test
    public void theGaugeCountsTheWeekLessWaiverDaysAndTrainedCards() {
        prefs.setDailyTarget(10);
        prefs.setWaiverDays(1);
        prefs.setTargetPeriod(TargetPeriod.WEEKLY.type);
        stats.addProgress(1, 4);
        // 7 days of 10, one day waived, 4 trained today
        TargetModel gauge = TargetFragment.buildTargetModel(services);
        assertEquals(4, (int) gauge.getDailyPassed());
        assertEquals(56, (int) gauge.getPeriodLeft());

        // Without a period the gauge has no period count; without a target there is no gauge
        prefs.setTargetPeriod(TargetPeriod.NON_PERIOD.type);
        assertNull(TargetFragment.buildTargetModel(services).getPeriodLeft());
        prefs.setDailyTarget(0);
        assertNull(TargetFragment.buildTargetModel(services));
    }
}
