/*
 * Stand-in for AppMetricaConfig of the AppMetrica analytics SDK (not served here): the builder
 * only keeps the values it is given.
 */
package io.appmetrica.analytics;

public final class AppMetricaConfig {

    public final String apiKey;
    public final boolean dataSendingEnabled;
    public final String appVersion;

    private AppMetricaConfig(Builder builder) {
        apiKey = builder.apiKey;
        dataSendingEnabled = builder.dataSendingEnabled;
        appVersion = builder.appVersion;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    /**
     * Only two settings can be set here; the SDK's builder offers many more, such as withLogs and
     * withSessionTimeout.
     */
    public static final class Builder {
        private final String apiKey;
        private boolean dataSendingEnabled = true;
        private String appVersion;

        private Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withDataSendingEnabled(boolean enabled) {
            dataSendingEnabled = enabled;
            return this;
        }

        public Builder withAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public AppMetricaConfig build() {
            return new AppMetricaConfig(this);
        }
    }
}
