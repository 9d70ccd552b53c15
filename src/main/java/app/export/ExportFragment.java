/*
 * Presents a bottom sheet of import and export choices and forwards each choice to the
 * ExportCallback given to show(), as an integer action code with null data. show() reuses a sheet
 * already registered under the tag "ExportFragment", so a second call returns the visible sheet
 * and leaves its callback unchanged. Most actions notify the callback and dismiss at once. Action
 * 6 keeps the sheet open with a progress indicator until the host calls showResult() or
 * showExportIdle(). The two browser buttons share an install message through the system chooser
 * instead of calling the callback.
 */
package app.export;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.base.BaseBottomSheetFragment;
import app.base.PresenterContract;
import app.ui.binding.BottomSheetExportBinding;
import app.util2.AppHelpers;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.model.enums.Snack;

import java.util.List;

public class ExportFragment extends BaseBottomSheetFragment<PresenterContract, BottomSheetExportBinding> {

    /**
     * Every call in this class passes null for data, so a receiver can rely only on the action
     * code.
     */
    public interface ExportCallback {
        void onExportAction(int ievType, List data);
    }

    /**
     * Held only in memory. A sheet that the framework recreates through the no-argument
     * constructor starts with this null, and onViewCreated then dismisses it.
     */
    public ExportCallback callback;

    /**
     * The tag lookup prevents stacking a second sheet. When one already exists, the callback
     * argument is ignored and the existing instance is returned.
     */
    public static ExportFragment show(FragmentManager parent, ExportCallback callback) {
        ExportFragment frag = (ExportFragment) parent.findFragmentByTag("ExportFragment");
        if (frag == null) {
            frag = new ExportFragment();
            frag.setCallback(callback);
            frag.show(parent, "ExportFragment");
        }
        return frag;
    }

    /**
     * Opts this sheet into the loader support provided by the base class.
     */
    @Override
    public boolean usesLoader() {
        return true;
    }

    public final void setCallback(ExportCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a callback the action buttons would have nothing to notify, so the sheet closes
        // before any listener is wired.
        if (callback == null) {
            dismiss();
        } else {
            binding.excelExportIcon.setOnClickListener(this);
            binding.excelImportIcon.setOnClickListener(this);
            binding.shareExportIcon.setOnClickListener(this);
            binding.shareImportIcon.setOnClickListener(this);
            binding.extensionImportIcon.setOnClickListener(this);
            binding.chromeButton.setOnClickListener(this);
            binding.firefoxButton.setOnClickListener(this);
            binding.ankiImportIcon.setOnClickListener(this);
            binding.printExportIcon.setOnClickListener(this);
            binding.closeButton.setOnClickListener(this);

            // Each section header toggles its expandable layout.
            binding.excelContainer.setOnClickListener(this::onPrimaryExportClick);
            binding.shareContainer.setOnClickListener(this::onCustomExportClick);
            binding.extensionContainer.setOnClickListener(this::onSecondaryExportClick);
            binding.ankiContainer.setOnClickListener(this::onTertiaryExportClick);
            binding.printContainer.setOnClickListener(this::onQuaternaryExportClick);
        }
    }
    private void onPrimaryExportClick(View v) {
        binding.excelLayout.toggle();
    }

    public final void onCustomExportClick(View v) {
        binding.shareLayout.toggle();
    }

    private void onSecondaryExportClick(View v) {
        binding.extensionLayout.toggle();
    }

    private void onTertiaryExportClick(View v) {
        binding.ankiLayout.toggle();
    }

    private void onQuaternaryExportClick(View v) {
        binding.printLayout.toggle();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // The action codes are 1 and 2 for spreadsheet export and import, 3 and 4 for share export
        // and import, 5 for Anki import, and 7 for print export. Each of these closes the sheet
        // right after notifying the callback.
        if (view.getId() == R.id.ivIEExcelExport) {
            callback.onExportAction(1, null);
            dismiss();
        } else if (view.getId() == R.id.ivIEExcelImport) {
            callback.onExportAction(2, null);
            dismiss();
        } else if (view.getId() == R.id.ivIEShareExport) {
            callback.onExportAction(3, null);
            dismiss();
        } else if (view.getId() == R.id.ivIEShareImport) {
            callback.onExportAction(4, null);
            dismiss();
        } else if (view.getId() == R.id.ivIEAnkiImport) {
            callback.onExportAction(5, null);
            dismiss();
        } else if (view.getId() == R.id.ivIEExtensionImport) {
            // Extension import swaps the icon for a progress indicator and leaves the sheet open.
            // The host must later call showResult() or showExportIdle() to bring the icon back.
            binding.extensionProgress.setVisibility(View.VISIBLE);
            binding.extensionImportIcon.setVisibility(View.GONE);
            callback.onExportAction(6, null);
        } else if (view.getId() == R.id.tvIEExtensionChrome) {
            // Builds a plain-text share intent and shows it through a chooser. A failure is
            // reported under a tag specific to this button, so the fragment stays alive.
            try {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                String sourceLink = "\u0622\u062f\u0631\u0633 \u0646\u0635\u0628 \u0627\u0641\u0632\u0648\u0646\u0647 \u06a9\u0631\u0648\u0645 \u067e\u0627\u06a9\u0650\u062a\u0644\u06cc:\n" + "https://chromewebstore.google.com/detail/pocketly/lohpmcdfafhdkefejpdamgclmhbpnilg";
                sendIntent.putExtra(Intent.EXTRA_TEXT, sourceLink);
                startActivity(Intent.createChooser(sendIntent, context.getString(R.string.menu_share_title)));
            } catch (Exception e) {
                AppHelpers.reportError("ivPackShare1", e);
            }
        } else if (view.getId() == R.id.tvIEExtensionFirefox) {
            // Same share flow as the Chrome button, with its own message and its own error tag.
            try {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                String sourceLink = "\u0622\u062f\u0631\u0633 \u0646\u0635\u0628 \u0627\u0641\u0632\u0648\u0646\u0647 \u0641\u0627\u06cc\u0631\u0641\u0627\u06a9\u0633 \u067e\u0627\u06a9\u0650\u062a\u0644\u06cc:\n" + "https://addons.mozilla.org/en-US/firefox/addon/pocketly/";
                sendIntent.putExtra(Intent.EXTRA_TEXT, sourceLink);
                startActivity(Intent.createChooser(sendIntent, context.getString(R.string.menu_share_title)));
            } catch (Exception e) {
                AppHelpers.reportError("ivPackShare2", e);
            }
        } else if (view.getId() == R.id.ivIEPrintExport) {
            callback.onExportAction(7, null);
            dismiss();
        } else if (view.getId() == R.id.btExportClose) {
            dismiss();
        }
    }

    public void showResult(int result, String error) {
        // A result other than -1 is formatted into callback_error as a code; for example, 500
        // shows that string filled with 500. A result of -1 shows the error text exactly as passed
        // in.
        String message = result != -1 ? context.getString(R.string.callback_error, result) : error;
        showSnack(Snack.FAIL, message);
        showExportIdle();
    }

    /**
     * Undoes the icon and progress swap made for action 6. showResult() also calls it after every
     * failure message.
     */
    public void showExportIdle() {
        binding.extensionProgress.setVisibility(View.GONE);
        binding.extensionImportIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public BottomSheetExportBinding createBinding() {
        return BottomSheetExportBinding.inflate(getLayoutInflater());
    }
}
