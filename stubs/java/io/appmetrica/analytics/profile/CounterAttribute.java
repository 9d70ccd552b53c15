/*
 * Stand-in for CounterAttribute of the AppMetrica analytics SDK (not served here).
 */
package io.appmetrica.analytics.profile;

public final class CounterAttribute {

    private final String key;

    CounterAttribute(String key) {
        this.key = key;
    }

    public UserProfileUpdate withDelta(double delta) {
        return new UserProfileUpdate(key, delta);
    }
}
