/*
 * Stand-in for the time option of the Logz logger (com.github.vahider:logz, not served here), under
 * the short name the app calls it by.
 */
package k9;

public enum d_2 {
    CLOCK
}
