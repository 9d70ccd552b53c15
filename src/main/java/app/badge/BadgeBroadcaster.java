/*
 * Sends an Intent to each broadcast receiver the package manager resolves for it, one copy per
 * receiver with that receiver's package set. On Android O and later, broadcastBadge first tries a
 * copy with a fixed badge-count action. If nothing resolves for that copy, it falls back to the
 * caller's intent. sendToReceivers throws b_2 when no receiver resolves, and that exception drives
 * the fallback.
 */
package app.badge;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import fc.b_2;

import java.util.Collections;
import java.util.List;

public abstract class BadgeBroadcaster {

    public static List queryReceivers(Context context, Intent intent) {
        final PackageManager pm = context.getPackageManager();
        final List<ResolveInfo> resolveInfos =
                pm.queryBroadcastReceivers(intent, 0);
        // A null result becomes an empty list, so callers can test size without a null check.
        return resolveInfos != null ? resolveInfos : Collections.emptyList();
    }

    public static void broadcastBadge(Context context, Intent intent)
            throws b_2 {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                final Intent newIntent = new Intent(intent);
                newIntent.setAction("me.leolin.shortcutbadger.BADGE_COUNT_UPDATE");
                sendToReceivers(context, newIntent);
                return;
            } catch (b_2 ignored) {
            }
        }
        sendToReceivers(context, intent);
    }

    public static void sendToReceivers(Context context, Intent intent)
            throws b_2 {
        final List resolveInfoList = queryReceivers(context, intent);

        if (resolveInfoList.size() == 0) {
            throw new b_2(
                    "unable to resolve intent: " + intent.toString());
        }

        for (final Object resolveInfo : resolveInfoList) {
            // Each receiver gets its own copy, so setPackage for one receiver does not carry over
            // to the next.
            final Intent broadcastIntent = new Intent(intent);
            if (resolveInfo != null) {
                broadcastIntent.setPackage(((ResolveInfo) resolveInfo).activityInfo.packageName);
                context.sendBroadcast(broadcastIntent);
            }
        }
    }
}
