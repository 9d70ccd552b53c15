/*
 * Stand-in for AppMetricaPush of the AppMetrica push SDK (io.appmetrica.analytics:push), which no
 * registry reachable here serves. Activation does nothing: no push service is reached.
 */
package io.appmetrica.analytics.push;

import android.content.Context;

public final class AppMetricaPush {

    private AppMetricaPush() {
    }

    public static void activate(Context context) {
    }
}
