/*
 * Stand-in for the AppMetrica analytics SDK (io.appmetrica.analytics:analytics), which no registry
 * reachable here serves. It takes the calls the app makes, keeps the last configuration in memory
 * and sends nothing anywhere.
 */
package io.appmetrica.analytics;

import android.app.Application;
import android.content.Context;

import io.appmetrica.analytics.profile.UserProfile;

import java.util.Map;

public final class AppMetrica {

    private static AppMetricaConfig config;

    private AppMetrica() {
    }

    public static void activate(Context context, AppMetricaConfig config) {
        AppMetrica.config = config;
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    public static void reportEvent(String eventName) {
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
    }

    public static void reportError(String message, Throwable error) {
    }

    public static void reportError(String groupIdentifier, String message) {
    }

    public static void reportRevenue(Revenue revenue) {
    }

    public static void reportUserProfile(UserProfile profile) {
    }

    public static void setUserProfileID(String userProfileID) {
    }

    public static void sendEventsBuffer() {
    }
}
