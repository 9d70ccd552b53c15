/*
 * Stand-in for OnAttributionChangedListener of the AdTrace attribution SDK (not served here).
 */
package io.adtrace.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdTraceAttribution attribution);
}
