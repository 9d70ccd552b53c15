/*
 * Settings hub screen. Each tapped row opens a settings dialog fragment on the support fragment
 * manager; the memory row opens one only after a storage permission check, and the reset icon asks
 * for confirmation before restoring defaults. The TtsController presenter comes from
 * createPresenter through the base activity. It sets up speech in onCreate and saves settings in
 * onDestroy. Pressing Back or confirming a reset starts a new cleared task, so afterwards that
 * task holds only the screen just started.
 */
package soldalix.features.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ui.binding.SettingsActivityBinding;
import filebrowser.StoragePermissionChecker;
import ir.english_pocket.hvm.english_pocket.R;
import memorysettings.MemorySettingsFragment;
import practice.settings.PracticeSettingsFragment;
import soldalix.core.BaseActivity;
import soldalix.features.PocketlyActivity;
import app.settings.SettingsFragment;
import speech.TtsController;
import speech.TtsHost;
import app.settings.theme.ThemeSettingsFragment;
import app.util2.ContentDialogFragment;
import app.util2.DismissListener;

public class SettingsActivity extends BaseActivity<TtsController, SettingsActivityBinding> implements TtsHost {

    // ────────────────────────────────
    // Presenter / TtsHost bindings
    // ────────────────────────────────
    @Override
    public TtsController createPresenter() {
        return new TtsController(context, this);
    }

    // ────────────────────────────────
    // Lifecycle
    // ────────────────────────────────
    @Override
    public void onBackPressed() {
        // The base Back handling runs first. A new task rooted at PocketlyActivity then replaces
        // everything, because FLAG_ACTIVITY_CLEAR_TASK only takes effect together with
        // FLAG_ACTIVITY_NEW_TASK.
        super.onBackPressed();

        Intent i = new Intent(activity, PocketlyActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Dispatch goes by view id. A click on any view not matched here gets only the base
        // onClick handling.
        if (v.getId() == R.id.clSettGeneral) {

            // Casting null to DismissListener selects that overload of show if show is overloaded.
            SettingsFragment.show(activity.getSupportFragmentManager(), (DismissListener) null);

        } else if (v.getId() == R.id.clSettEngine) {

            PracticeSettingsFragment.getOrCreate(activity.getSupportFragmentManager(), false, null);

        } else if (v.getId() == R.id.clSettTheme) {

            ThemeSettingsFragment.show(activity.getSupportFragmentManager(), (DismissListener) null);

        } else if (v.getId() == R.id.clSettMemory) {
            // clearMemory is passed to the checker as a callback, so the memory settings fragment
            // opens only when the checker invokes it, not directly from this tap.
            new StoragePermissionChecker(activity, () -> clearMemory());

        } else if (v.getId() == R.id.ivSettReset) {
            // Only the third button and the dismiss button get labels, so the first and second
            // button handlers below are left empty.
            new ContentDialogFragment.Builder()
                    .setHeading(getString(R.string.settigns_reset_title))
                    .setMessage(getString(R.string.settigns_reset_desc))
                    .setThirdButtonText(getString(R.string.label_restore))
                    .setDismissButtonText(getString(R.string.label_close))
                    .setListener(new ContentDialogFragment.ActionListener() {
                        @Override
                        public void onThirdButton(ContentDialogFragment dialog, String identifier, boolean isChecked) {
                            // Reset settings to defaults
                            presenter.applyDefaults();
                            // The order is fixed: defaults are applied, the dialog closes and this
                            // screen finishes. A fresh SettingsActivity then starts in a new
                            // cleared task so the rows show restored values, and the presenter is
                            // dismissed last.
                            dialog.dismiss();

                            // Refresh the activity to reflect changes
                            finish();
                            Intent i = new Intent(activity, SettingsActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);
                            dismissPresenter();
                        }

                        @Override
                        public void onSecondButton(ContentDialogFragment dialog, String identifier, boolean isChecked) {
                            // not used
                        }

                        @Override
                        public void onFirstButton(ContentDialogFragment dialog, String identifier, boolean isChecked) {
                            // not used
                        }
                    }).show(getSupportFragmentManager(), "SettingsReset");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.generalItem.setOnClickListener(this);
        binding.engineItem.setOnClickListener(this);
        binding.themeItem.setOnClickListener(this);
        binding.memoryItem.setOnClickListener(this);
        binding.resetIcon.setOnClickListener(this);

        // Runs after the click listeners are set, using the presenter the base activity built from
        // createPresenter.
        presenter.initTts();
    }

    @Override
    public void onDestroy() {
        // Settings are saved before the base teardown runs, while the presenter is still
        // reachable.
        presenter.saveSettings();
        super.onDestroy();
    }

    @Override
    public String getScreenName() {
        return "SettingsActivity";
    }

    // ────────────────────────────────
    // UI actions
    // ────────────────────────────────
    private void clearMemory() {
        MemorySettingsFragment.obtain(activity.getSupportFragmentManager(), null);
    }

    @Override
    public SettingsActivityBinding createBinding() {
        return SettingsActivityBinding.inflate(getLayoutInflater());
    }
}
