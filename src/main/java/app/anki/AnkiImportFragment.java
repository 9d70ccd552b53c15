/*
 * Bottom sheet that gathers the settings for importing an Anki package into one AnkiImportModel:
 * the package file, a category name, a language, a duplicate policy and whether media is included.
 * newInstance reuses a sheet already registered under its tag; otherwise it creates one, hands it
 * the optional preset path and the listener, and shows it. onViewCreated wires the clicks and
 * spinners, and the file and language pickers write back into the model. The accept click checks
 * each input in turn and, only when all pass, gives the model to the listener and dismisses.
 */
package app.anki;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.base.BaseBottomSheetFragment;
import app.base.PresenterContract;
import app.storage.StorageFolder;
import app.ui.binding.AnkiImportSheetBinding;
import app.util2.AppHelpers;

import filebrowser.FileBrowser;

import io.appmetrica.analytics.AppMetrica;

import ir.english_pocket.hvm.english_pocket.R;

import java.io.File;

import soldalix.model.AnkiImportModel;
import soldalix.model.enums.Format;
import soldalix.model.enums.Snack;
import soldalix.utils.library.SelectSpinner;

import ui.backup.BackupOptionsBinder;

public class AnkiImportFragment extends BaseBottomSheetFragment<PresenterContract, AnkiImportSheetBinding> {

    /**
     * Set only through setImportArgs, so a sheet created any other way has it null and closes
     * itself in onViewCreated.
     */
    public OnImportListener listener;
    public BackupOptionsBinder duplicatePolicyView;
    public AnkiImportModel importModel = new AnkiImportModel();
    /**
     * Optional preset package path; when non-empty, onViewCreated copies it into the model and
     * shows its file name.
     */
    public String apkgPath;

    public static AnkiImportFragment newInstance(FragmentManager fm, String arg, OnImportListener listener) {
        // An existing sheet found by tag is returned as it is, without the new arguments, so a
        // second call does not stack another sheet.
        AnkiImportFragment fragment = (AnkiImportFragment) fm.findFragmentByTag("AnkiImportFragment");
        if (fragment == null) {
            fragment = new AnkiImportFragment();
            fragment.setImportArgs(arg, listener);
            fragment.show(fm, "AnkiImportFragment");
        }
        return fragment;
    }

    @Override
    public boolean usesLoader() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (listener == null) {
            dismiss();
        } else {
            binding.descView.setOnClickListener(this);
            binding.apkgSpinner.setOnClickListener(this);
            binding.acceptButton.setOnClickListener(this);

            if (apkgPath != null && !apkgPath.isEmpty()) {
                importModel.setApkgPath(apkgPath);
                binding.apkgSpinner.setText(new File(apkgPath).getName());
            }

            // Wraps the duplicate options layout; its options are read only when accept succeeds,
            // through collectOptions.
            duplicatePolicyView = new BackupOptionsBinder(context, binding.duplicateLayout);

            // Pair of parallel arrays: first holds the spinner labels and second the matching
            // values.
            Pair<String[], String[]> f = AppHelpers.buildLanguageFilter(context, loader);

            new SelectSpinner.Builder(activity, binding.languageSpinner).setTitle(context.getString(R.string.select_lang))
                    .setEntries(f.first).setValues(f.second)
                    .setSingleValueListener((pos, val) -> onLanguagePicked(pos, val)).build();
        }
    }

    @Override
    public AnkiImportSheetBinding createBinding() {
        return AnkiImportSheetBinding.inflate(getLayoutInflater());
    }

    public final void onApkgPicked(File file) {
        // A missing file is reported as an error and leaves any previously chosen path in the
        // model unchanged.
        if (!file.exists()) {
            AppMetrica.reportError("Apkg is wrong!", "Apkg is wrong!");
            showSnack(Snack.FAIL, context.getString(R.string.anki_import_error_not_zip));
        } else {
            importModel.setApkgPath(file.getPath());
            binding.apkgSpinner.setText(file.getName());
        }
    }

    public final void onLanguagePicked(String position, String val) {
        // Capitalizes only the first character for display, for example english becomes English;
        // the model keeps the raw value.
        binding.languageSpinner.setText(val.substring(0, 1).toUpperCase() + val.substring(1));
        importModel.setLanguage(val);
    }

    public final void setImportArgs(String apkgPath, OnImportListener listener) {
        this.apkgPath = apkgPath;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Tapping the description switches between a three-line preview with the more label
        // visible and the full text with that label hidden.
        if (v.getId() == R.id.tvAnkiImportDesc) {
            if (binding.descView.getMaxLines() == 3) {
                binding.descView.setMaxLines(Integer.MAX_VALUE);
                binding.moreView.setVisibility(View.GONE);
            } else {
                binding.descView.setMaxLines(3);
                binding.moreView.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.tvAnkiImportSpnApkg) {
            // Opens a browser for Anki files that starts in the home directory; the chosen file
            // goes to onApkgPicked.
            new FileBrowser((AppCompatActivity) requireActivity(), Format.ANKI, StorageFolder.getHomeDir(), file -> onApkgPicked(file));
        } else if (v.getId() == R.id.tvAnkiImportAccept) {
            // The name is trimmed before checking, so a name made only of spaces counts as empty.
            importModel.setCateName(binding.cateNameInput.getText().toString().trim());
            // Checks run in order and stop at the first failure, with one snack each: empty name,
            // disallowed characters, symbols, no package path, no language.
            if (importModel.getCateName().isEmpty())
                showSnack(Snack.FAIL, context.getString(R.string.error_cate_empty));
            else if (!AppHelpers.isSafeText(importModel.getCateName()))
                showSnack(Snack.FAIL, context.getString(R.string.error_text_char));
            else if (!AppHelpers.hasNoSymbols(importModel.getCateName()))
                showSnack(Snack.FAIL, context.getString(R.string.error_text_emoji));
            else if (importModel.getApkgPath() == null || importModel.getApkgPath().isEmpty())
                showSnack(Snack.FAIL, context.getString(R.string.anki_import_error_file_exist));
            else if (importModel.getLanguage() == null)
                showSnack(Snack.FAIL, context.getString(R.string.select_lang));
            else {
                // The duplicate policy and media flag are read only after every check has passed.
                importModel.setDuplicate(duplicatePolicyView.collectOptions());
                importModel.setAllowMedia(binding.ankiMediaCheckBox.isChecked());
                if (listener != null) listener.onImportReady(importModel);
                dismiss();
            }
        }
    }

    public interface OnImportListener {
        void onImportReady(AnkiImportModel result);
    }
}
