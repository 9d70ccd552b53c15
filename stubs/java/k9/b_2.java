/*
 * Stand-in for the caller-info option of the Logz logger (com.github.vahider:logz, not served here),
 * under the short name the app calls it by.
 */
package k9;

public enum b_2 {
    CLASS,
    METHOD,
    LINE
}
