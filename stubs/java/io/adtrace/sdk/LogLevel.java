/*
 * Stand-in for LogLevel of the AdTrace attribution SDK (not served here), with the levels the app
 * names (the SDK spells SUPRESS so).
 */
package io.adtrace.sdk;

public enum LogLevel {
    VERBOSE,
    SUPRESS
}
