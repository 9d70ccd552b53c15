/*
 * Stand-in for the letter-case option of the Logz logger (com.github.vahider:logz, not served here),
 * under the short name the app calls it by.
 */
package k9;

public enum a_2 {
    CAMEL_SPACE
}
