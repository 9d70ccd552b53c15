/*
 * Stand-in for UserProfileUpdate of the AppMetrica analytics SDK (not served here): one attribute
 * key with its value.
 */
package io.appmetrica.analytics.profile;

public final class UserProfileUpdate {

    public final String key;
    public final Object value;

    UserProfileUpdate(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
