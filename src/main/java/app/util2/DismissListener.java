/*
 * A single callback, onDismiss, run when a dismissal happens.
 */
package app.util2;

public interface DismissListener {
    void onDismiss();
}
