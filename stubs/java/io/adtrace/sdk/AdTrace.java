/*
 * Stand-in for AdTrace of the AdTrace attribution SDK (io.adtrace:android-sdk), which no registry
 * reachable here serves. It keeps the configuration it is started with (and so the attribution
 * listener set on it) in memory, and reaches no network: no attribution ever arrives by itself.
 */
package io.adtrace.sdk;

public final class AdTrace {

    private static AdTraceConfig config;

    private AdTrace() {
    }

    public static void onCreate(AdTraceConfig config) {
        AdTrace.config = config;
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static void trackEvent(AdTraceEvent event) {
    }
}
