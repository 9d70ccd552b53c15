/*
 * Handles the buttons of the type confirmation dialog from WordMultiController.confirmTypeChange:
 * the first and second buttons set the chosen type on every selected word via applyMulti with
 * Multi.TYPE, passing allLevel false and true respectively, then reset the dialog buttons; the
 * third button does nothing.
 */
package app.filter2;

import app.util2.AppHelpers;
import app.util2.ContentDialogFragment;

import soldalix.model.enums.Multi;

public class WordTypeConfirm implements ContentDialogFragment.ActionListener {

    public final WordMultiController controller;
    /**
     * Type value chosen in the controller's type picker, applied unchanged by both buttons.
     */
    public final String value;

    public WordTypeConfirm(WordMultiController controller, String value) {
        this.controller = controller;
        this.value = value;
    }

    @Override
    public void onFirstButton(ContentDialogFragment dialog, String key, boolean checked) {
        WordMultiController.applyMultiStatic(controller, Multi.TYPE, value, null, false);
        dialog.resetButtons();
        AppHelpers.trackSessionTime(WordMultiController.getDataSource(controller));
    }

    @Override
    public void onSecondButton(ContentDialogFragment dialog, String key, boolean checked) {
        WordMultiController.applyMultiStatic(controller, Multi.TYPE, value, null, true);
        dialog.resetButtons();
        AppHelpers.trackSessionTime(WordMultiController.getDataSource(controller));
    }

    @Override
    public void onThirdButton(ContentDialogFragment dialog, String key, boolean checked) {

    }
}
