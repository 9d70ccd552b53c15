/*
 * Stand-in for StringAttribute of the AppMetrica analytics SDK (not served here).
 */
package io.appmetrica.analytics.profile;

public final class StringAttribute {

    private final String key;

    StringAttribute(String key) {
        this.key = key;
    }

    public UserProfileUpdate withValue(String value) {
        return new UserProfileUpdate(key, value);
    }
}
