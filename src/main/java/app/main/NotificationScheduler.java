/*
 * Posts two local notifications and keeps a launcher badge count, using preferences and today's
 * training progress read through a ServiceFactory built from the given Context. The evening alert
 * appears after hour 20 when today's trained count is still under the daily target; when any
 * condition fails, the alert is cancelled instead. The gift notice appears on the third day of a
 * month not yet recorded. scheduleReminder sets the badge to whole days of inactivity or to the
 * count still left today. Each posted notification stores its day or month in preferences, so a
 * later call in that same day or month does not post it again.
 */
package app.main;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import androidx.core.app.NotificationCompat;

import compat.NotificationChannels;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.features.splash.SplashActivity;

import me.leolin.shortcutbadger.ShortcutBadger;

import app.context.ServiceFactory;

import app.time.CalendarHelper;
import app.time.Clock;

import app.util2.AppHelpers;

public class NotificationScheduler {
    public static final NotificationScheduler instance = null;

    /**
     * instance is final and always null, so every call returns a new scheduler and appComponent is
     * never shared between callers.
     */
    public static NotificationScheduler getInstance() {
        return instance != null ? instance : new NotificationScheduler();
    }

    /**
     * AppMigrator.startServices calls this before start.
     */
    public void init(@NonNull Context context) {
        appComponent = new ServiceFactory(context);
    }

    /**
     * Brings the icon reminder up to date at start.
     */
    public void start(@NonNull Context context) {
        scheduleReminder(context);
    }

    /**
     * notificationId is used both to post the alert and in cancelAlertNotification, so cancelling
     * removes only this alert.
     */
    public final String channelId = "ALERT";
    public final int notificationId = 1020;
    /**
     * Hour of day from which the alert may appear; a call during hour 19 takes the cancel branch,
     * while a call at hour 20 or later can post.
     */
    public final int minHour = 20;
    public ServiceFactory appComponent;

    public void showAlertNotification(@NonNull Context context) {
        appComponent = new ServiceFactory(context);
        // All four checks must pass: the stored last alert day differs from today's day of month,
        // alerts are enabled, the hour is at least minHour, and today's train count is below the
        // daily target.
        if (new CalendarHelper().getDayOfMonth() != appComponent.createPrefsManager().getLastAlertDay() &&
                appComponent.createPrefsManager().isTargetAlertEnabled() &&
                new CalendarHelper().getHour() >= minHour && appComponent.createDatabaseHelper().createProgressRepository().getOrCreate(AppHelpers.currentDayNumber()).getTrain() < appComponent.createPrefsManager().getDailyTarget()) {

            RemoteViews normalView = new RemoteViews(context.getPackageName(), R.layout.notify_alert);
            // Request code 1017 keeps this PendingIntent apart from the gift one, which wraps the
            // same SplashActivity intent under 1018; FLAG_UPDATE_CURRENT refreshes an existing
            // match.
            PendingIntent pAlertIntent = PendingIntent.getActivity(context, 1017, new Intent(context, SplashActivity.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Builder builderAlert = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.pic_pocket)
                    .setTicker(context.getString(R.string.alert_notif_ticker))
                    .setAutoCancel(true)
                    .setContentIntent(pAlertIntent)
                    .setOngoing(false)
                    .setContent(normalView);

            NotificationManager alertManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from API 26, and Android keeps an existing channel with the same
            // id, so registering it before every post does no harm.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = NotificationChannels.create(channelId, "\u0648\u0636\u0639\u06cc\u062a", NotificationManager.IMPORTANCE_DEFAULT);
                if (alertManager != null)
                    alertManager.createNotificationChannel(channel);
            }

            alertManager.cancel(notificationId);
            alertManager.notify(notificationId, builderAlert.build());
            // Only the day of month is stored, so the first check compares day numbers rather than
            // full dates.
            appComponent.createPrefsManager().setLastAlertDay(new CalendarHelper().getDayOfMonth());
        } else {
            // Any failed check, including an alert already shown today, removes a visible alert.
            cancelAlertNotification(context);
        }
    }


    public void cancelAlertNotification(Context context) {
        NotificationManager alertManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (alertManager != null)
            alertManager.cancel(notificationId);
    }

    public void showGiftNotification(@NonNull Context context) {
        // A local factory is used here, and the appComponent field is left unchanged.
        ServiceFactory appComponent = new ServiceFactory(context);
        // Fires only on day 3, and only when the stored gift month differs from the current month,
        // so it appears at most once per month number.
        if (new CalendarHelper().getDayOfMonth() == 3 &&
                new CalendarHelper().getMonth() != appComponent.createPrefsManager().getLastGiftMonth()) {

            RemoteViews normalView = new RemoteViews(context.getPackageName(), R.layout.notify_offer);
            PendingIntent pAlertIntent = PendingIntent.getActivity(context, 1018, new Intent(context, SplashActivity.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Builder builderAlert = new NotificationCompat.Builder(context, "GIFT")
                    .setSmallIcon(R.mipmap.pic_pocket_gold)
                    .setTicker("\u062a\u0627 \u062a\u062e\u0641\u06cc\u0641 \u062f\u0627\u0631\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u067e\u0627\u06a9\u0650\u062a\u0644\u06cc \u0628\u06af\u06cc\u0631")
                    .setAutoCancel(true)
                    .setContentIntent(pAlertIntent)
                    .setOngoing(false)
                    .setContent(normalView);
            NotificationManager alertManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = NotificationChannels.create("GIFT", "\u0648\u0636\u0639\u06cc\u062a", NotificationManager.IMPORTANCE_DEFAULT);
                if (alertManager != null)
                    alertManager.createNotificationChannel(channel);
            }

            // 1018 is used both as the notification id and as the PendingIntent request code.
            alertManager.cancel(1018);
            alertManager.notify(1018, builderAlert.build());
            // Recording the month blocks further gift notices for the rest of that month.
            appComponent.createPrefsManager().setLastGiftMonth(new CalendarHelper().getMonth());
        }
    }

    /**
     * Does nothing unless the launcher shows a badge count on the app icon. Inactivity of more than a day takes
     * precedence over the remaining-count reminder, and when neither applies the reminder is
     * cancelled.
     */
    public void scheduleReminder(@NonNull Context context) {
        // Without badge support, no preference or progress is read and the badge is left alone.
        if (ShortcutBadger.isBadgeCounterSupported(context)) {
            this.appComponent = new ServiceFactory(context);

            // Seconds since the last recorded activity; 86400 is the number of seconds in one day.
            long date = Clock.nowSeconds() - (appComponent.createPrefsManager().getLastActiveTime());
            int leftCount = appComponent.createPrefsManager().getDailyTarget() - appComponent.createDatabaseHelper().createProgressRepository().getOrCreate(AppHelpers.currentDayNumber()).getTrain();
            if (appComponent.createPrefsManager().isActiveIconDayPassed() &&
                    date > 86400) {
                // Whole days of inactivity: 200000 seconds gives 200000 / 86400 = 2.
                int daysDelay = (int) date / 86400;
                ShortcutBadger.applyCount(context, daysDelay);
            } else if (appComponent.createPrefsManager().isTargetLeftEnabled() &&
                    leftCount > 0) {
                // Shows what is still to train today; for example, a target of 10 with 4 done
                // gives 6. Once the target is met, the badge is removed.
                ShortcutBadger.applyCount(context, leftCount);
            } else {
                ShortcutBadger.removeCount(context);
            }
        }
    }
}
