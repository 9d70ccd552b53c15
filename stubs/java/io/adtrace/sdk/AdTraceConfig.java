/*
 * Stand-in for AdTraceConfig of the AdTrace attribution SDK (not served here): keeps the values and
 * the attribution listener it is given.
 */
package io.adtrace.sdk;

import android.content.Context;

public final class AdTraceConfig {

    public final Context context;
    public final String appToken;
    public final String environment;
    public LogLevel logLevel;
    public OnAttributionChangedListener onAttributionChangedListener;

    public AdTraceConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        this.onAttributionChangedListener = listener;
    }
}
