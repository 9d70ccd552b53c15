/*
 * View contract that BasePresenter requires: showing a titled snackbar message.
 */
package app.base;

import soldalix.model.enums.Snack;

public interface SnackView {
    void showSnack(Snack title, String message);
}
