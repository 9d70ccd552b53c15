/*
 * Handles the buttons of the language confirmation dialog from
 * WordMultiController.confirmLangRepeat: the first and second buttons apply the chosen language to
 * every selected word via applyMulti with Multi.WORD_LANG, passing allLevel false and true
 * respectively, then reset the dialog buttons; the third button does nothing.
 */
package app.filter2;

import app.util2.AppHelpers;
import app.util2.ContentDialogFragment;

import soldalix.model.enums.Multi;

public class WordLangConfirm implements ContentDialogFragment.ActionListener {

    public final WordMultiController controller;
    /**
     * Language value chosen in the controller's language picker, applied unchanged by both
     * buttons.
     */
    public final String value;

    public WordLangConfirm(WordMultiController controller, String value) {
        this.controller = controller;
        this.value = value;
    }

    @Override
    public void onFirstButton(ContentDialogFragment dialog, String key, boolean checked) {
        WordMultiController.applyMultiStatic(controller, Multi.WORD_LANG, value, null, false);
        dialog.resetButtons();
        AppHelpers.trackSessionTime(WordMultiController.getDataSource(controller));
    }

    @Override
    public void onSecondButton(ContentDialogFragment dialog, String key, boolean checked) {
        WordMultiController.applyMultiStatic(controller, Multi.WORD_LANG, value, null, true);
        dialog.resetButtons();
        AppHelpers.trackSessionTime(WordMultiController.getDataSource(controller));
    }

    @Override
    public void onThirdButton(ContentDialogFragment dialog, String key, boolean checked) {

    }
}
