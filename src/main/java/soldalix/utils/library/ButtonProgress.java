/*
 * Button that swaps its text for a progress label and disables itself, then puts back the saved
 * text and re-enables. Both states share idleText, so enterLoadingState is expected to run before
 * restoreIdleState.
 */
package soldalix.utils.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import ir.english_pocket.hvm.english_pocket.R;

public class ButtonProgress extends AppCompatButton {
    public String progressLabel;
    public String idleText = "";

    public ButtonProgress(Context context) {
        super(context);
        loadProgressLabel(context, null);
    }

    public ButtonProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadProgressLabel(context, attrs);
    }

    public ButtonProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadProgressLabel(context, attrs);
    }

    /**
     * Reads the progress string from resources through the view's own context; every constructor
     * calls it.
     */
    public final void loadProgressLabel(Context context, AttributeSet attrs) {
        progressLabel = getContext().getString(R.string.button_theme_progress);
    }

    public void enterLoadingState() {
        String currentText = getText().toString();
        // Skipping empty text and the progress label itself means a second call while loading
        // keeps the original text instead of overwriting it with the label.
        if (!currentText.isEmpty() && !currentText.equals(progressLabel)) {
            idleText = currentText;
        }
        setText(progressLabel);
        setAlpha(0.8f);
        setEnabled(false);
    }

    public void restoreIdleState() {
        // If no idle text was ever saved, the button is re-enabled but still shows the progress
        // label.
        if (!idleText.isEmpty() && !idleText.equals(progressLabel)) {
            setText(idleText);
        }
        setAlpha(1f);
        setEnabled(true);
    }
}
