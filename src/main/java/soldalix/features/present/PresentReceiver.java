/*
 * When the user-present broadcast arrives, the NotificationScheduler singleton shows an alert
 * notification, schedules a reminder and shows a gift notification, in that order. Any Throwable
 * from these calls is reported instead of escaping onReceive. Every other action is ignored.
 */
package soldalix.features.present;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util2.ErrorLogger;

import app.main.NotificationScheduler;

import app.util2.AppHelpers;

public class PresentReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent in) {
        ErrorLogger.d("PresentReceiver");
        if (in.getAction().equals(Intent.ACTION_USER_PRESENT)) {
            try {
                NotificationScheduler.getInstance().showAlertNotification(context);
                NotificationScheduler.getInstance().scheduleReminder(context);
                NotificationScheduler.getInstance().showGiftNotification(context);
            } catch (Throwable ex) {
                // All three calls share one try block, so a failure in one skips the calls after
                // it.
                AppHelpers.reportError("checkShowNotification", ex);
            }
        }
    }
}
