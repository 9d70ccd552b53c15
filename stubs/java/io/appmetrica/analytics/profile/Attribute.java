/*
 * Stand-in for Attribute of the AppMetrica analytics SDK (not served here): makes the custom
 * profile attributes the app sets.
 */
package io.appmetrica.analytics.profile;

public final class Attribute {

    private Attribute() {
    }

    public static NumberAttribute customNumber(String key) {
        return new NumberAttribute(key);
    }

    public static CounterAttribute customCounter(String key) {
        return new CounterAttribute(key);
    }

    public static StringAttribute customString(String key) {
        return new StringAttribute(key);
    }
}
