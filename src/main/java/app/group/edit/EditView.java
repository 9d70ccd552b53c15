/*
 * Callbacks EditPresenter uses to report edit and delete results.
 */
package app.group.edit;

import app.base.SnackView;

public interface EditView extends SnackView {
    void showError(String errorMessage);

    void onGroupUpdated();

    void openGroupList();
}
