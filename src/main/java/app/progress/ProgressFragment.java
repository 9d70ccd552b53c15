package app.progress;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.base.BaseBottomSheetFragment;
import app.base.PresenterContract;

import app.ui.binding.BottomsheetProgressBinding;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.core.App;

/**
 * Bottom sheet that shows a progress bar, a title and an optional cancel button. Progress updates
 * and results can be posted from any thread.
 */
public class ProgressFragment extends BaseBottomSheetFragment<PresenterContract, BottomsheetProgressBinding> {

    public String message;
    public CancelListener callback;

    /**
     * Check if there is an existing shown progress dialog and return the existing reference else
     * create a new dialog and shows it.
     *
     * @param manager  Fragment manager.
     * @param message  Title.
     * @param listener Listener for cancel button clicks, can be null.
     * @return The newly created dialog or existing instance.
     */
    public static ProgressFragment newInstance(FragmentManager manager,
                                               String message, CancelListener listener) {
        // An existing sheet is returned unchanged, and the message and listener given here are
        // dropped.
        ProgressFragment dialog = (ProgressFragment) manager.findFragmentByTag("ProgressFragment");
        if (dialog == null) {
            dialog = new ProgressFragment();
            dialog.setup(message, listener);
            dialog.show(manager, "ProgressFragment");
        }
        return dialog;
    }

    @Override
    public void onViewCreated(View contentView, Bundle savedState) {
        super.onViewCreated(contentView, savedState);
        binding.titleText.setText(message);

        // setCancelable is passed false while work is in progress and true once showResult runs.
        setCancelable(false);

        // The cancel button is only shown and wired when a callback exists. This is what keeps the
        // callback.onCancel() call in onClick from being reached with a null callback.
        if (callback != null) {
            binding.cancelButton.setVisibility(View.VISIBLE);
            binding.cancelButton.setOnClickListener(this);
        } else
            binding.cancelButton.setVisibility(View.GONE);

        binding.closeButton.setOnClickListener(this);
    }

    public final void showResult(String message) {
        // A finished task can no longer be cancelled, so the button is hidden together with the
        // progress group.
        binding.cancelButton.setVisibility(View.GONE);
        binding.progressingGroup.setVisibility(View.GONE);
        binding.resultGroup.setVisibility(View.VISIBLE);
        binding.resultTitleText.setText(message);
        setCancelable(true);
    }

    /**
     * Updates the progress and title indicators if the progress bar exists; must be called from
     * the main ui thread.
     *
     * @param percentage Progress value.
     * @param lastText   Title text.
     */
    public final void updateProgress(int percentage, String lastText) {
        if (binding.progressLine == null)
            return;
        // percentage goes straight into the text and the bar, so 45 shows "45%". A null lastText
        // keeps the current title.
        binding.percentText.setText(percentage + "%");
        binding.progressLine.setProgress(percentage);
        if (lastText != null) {
            message = lastText;
            binding.titleText.setText(message);
        }
    }

    @Override
    public BottomsheetProgressBinding createBinding() {
        return BottomsheetProgressBinding.inflate(getLayoutInflater());
    }

    public void setup(String message, CancelListener listener) {
        this.message = message;
        this.callback = listener;
    }

    public void postResult(String message) {
        // Posting to the main handler lets this be called from a worker thread.
        App.mainHandler.post(() -> showResult(message));
    }

    /**
     * Same as {@link ProgressFragment#updateProgress(int, String)} but can be called from
     * non-main ui thread.
     *
     * @param percentage Progress value.
     * @param lastText   Title text.
     */
    public void postProgress(String lastText, int percentage) {
        App.mainHandler.post(() -> updateProgress(percentage, lastText));
    }

    /**
     * A minimal api to observe cancel button click event.
     */
    public interface CancelListener {

        /**
         * Called when cancel button is clicked.
         */
        void onCancel();

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.btDlgPrgResultCancel) {
            // The listener runs before dismiss() on the cancel button. The close button only calls
            // dismiss().
            callback.onCancel();
            dismiss();
        } else if (view.getId() == R.id.btDlgPrgResultClose) {
            dismiss();
        }
    }

}
