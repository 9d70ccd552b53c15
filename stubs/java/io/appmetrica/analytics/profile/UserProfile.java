/*
 * Stand-in for UserProfile of the AppMetrica analytics SDK (not served here): the builder collects
 * the attribute updates it is given.
 */
package io.appmetrica.analytics.profile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserProfile {

    public final List<UserProfileUpdate> updates;

    private UserProfile(List<UserProfileUpdate> updates) {
        this.updates = Collections.unmodifiableList(new ArrayList<>(updates));
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final List<UserProfileUpdate> updates = new ArrayList<>();

        private Builder() {
        }

        public Builder apply(UserProfileUpdate update) {
            updates.add(update);
            return this;
        }

        public UserProfile build() {
            return new UserProfile(updates);
        }
    }
}
