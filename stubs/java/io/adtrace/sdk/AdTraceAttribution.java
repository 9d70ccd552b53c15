/*
 * Stand-in for AdTraceAttribution of the AdTrace attribution SDK (not served here): the tracker
 * name the app reads.
 */
package io.adtrace.sdk;

public class AdTraceAttribution {
    public String trackerName;
}
