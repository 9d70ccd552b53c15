/*
 * Stand-in for the summary option of the Logz logger (com.github.vahider:logz, not served here),
 * under the short name the app calls it by.
 */
package k9;

public enum c_2 {
    NONE
}
