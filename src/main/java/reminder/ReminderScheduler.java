package reminder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import compat.NotificationChannels;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.features.splash.SplashActivity;

/**
 * Puts a number on the app's launcher icon: the days since the last training or the cards left
 * to today's target (see NotificationScheduler.scheduleReminder). Launchers take the icon badge
 * number from the app's notification, so the number rides on one quiet notification.
 */
public class ReminderScheduler {
    public static final String channelId = "REMINDER";
    public static final int notificationId = 1019;

    public static boolean isEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void schedule(Context context, int count) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = NotificationChannels.create(channelId, "\u0648\u0636\u0639\u06cc\u062a", NotificationManager.IMPORTANCE_MIN);
            channel.setShowBadge(true);
            manager.createNotificationChannel(channel);
        }
        PendingIntent open = PendingIntent.getActivity(context, notificationId, new Intent(context, SplashActivity.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.pic_pocket)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.alert_notif_ticker))
                .setNumber(count)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setContentIntent(open)
                .setAutoCancel(true);
        manager.notify(notificationId, builder.build());
    }

    public static void cancel(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) manager.cancel(notificationId);
    }
}
