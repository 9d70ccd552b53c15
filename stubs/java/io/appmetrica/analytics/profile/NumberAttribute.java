/*
 * Stand-in for NumberAttribute of the AppMetrica analytics SDK (not served here).
 */
package io.appmetrica.analytics.profile;

public final class NumberAttribute {

    private final String key;

    NumberAttribute(String key) {
        this.key = key;
    }

    public UserProfileUpdate withValue(double value) {
        return new UserProfileUpdate(key, value);
    }
}
