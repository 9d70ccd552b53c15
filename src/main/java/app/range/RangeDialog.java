/*
 * Reads two numbers from the sheet's fields. Empty or non-numeric input gets a snack and leaves
 * the sheet open; a valid pair goes to the listener and the sheet closes. showRangeDialog reuses a
 * sheet already shown under the same tag instead of opening a second one.
 */
package app.range;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.base.BaseBottomSheetFragment;
import app.base.PresenterContract;
import app.ui.binding.BottomsheetBookSelectBinding;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.model.enums.Snack;

/**
 * Sheet asking for a from/to pair of 1-based row numbers; the pair goes to the listener as typed,
 * and the list clamps it.
 */
public class RangeDialog extends BaseBottomSheetFragment<PresenterContract, BottomsheetBookSelectBinding> {

    public RangeListener listener;

    public static RangeDialog showRangeDialog(FragmentManager fragmentManager, RangeListener listener) {
        RangeDialog fragment = (RangeDialog) fragmentManager.findFragmentByTag(RangeDialog.class.getSimpleName());
        if (fragment == null) {
            fragment = new RangeDialog();
            fragment.listener = listener;
            fragment.show(fragmentManager, RangeDialog.class.getSimpleName());
        }
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A sheet that the system re-creates has no listener, since listener is a plain field, so
        // it closes at once.
        if (listener == null) {
            dismiss();
            return;
        }
        binding.btBookSelectAccept.setOnClickListener(this);
    }

    @Override
    public BottomsheetBookSelectBinding createBinding() {
        return BottomsheetBookSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btBookSelectAccept) {
            String from = binding.etBookSelectFrom.getText().toString().trim();
            String to = binding.etBookSelectTo.getText().toString().trim();
            // Trimming first means input of only spaces counts as empty.
            if (from.isEmpty() || to.isEmpty()) {
                showSnack(Snack.FAIL, getString(R.string.error_text_empty));
                return;
            }
            int start;
            int end;
            try {
                start = Integer.parseInt(from);
                end = Integer.parseInt(to);
            } catch (NumberFormatException e) {
                showSnack(Snack.FAIL, getString(R.string.setting_error_just_number));
                return;
            }
            // No order or sign check happens here: "-2" passes, and so does a pair such as "9" to
            // "3".
            listener.onRangeSelected(start, end);
            dismiss();
        }
    }

    public interface RangeListener {
        void onRangeSelected(int start, int end);
    }
}
