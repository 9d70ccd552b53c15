/*
 * Theme picker screen. onCreate puts the loading view into its loading state and asks the
 * ThemeDownloadPresenter for themes, and the presenter answers through the ThemeDownloadView
 * callbacks. showThemes builds a ThemeAdapter whose selection callback starts a download.
 * showProgress opens a ProgressFragment kept in downloadDialog, which later progress and error
 * callbacks feed only if it exists. A finished install refreshes the list through the main
 * handler, and the header reset icon restores the theme and redraws the rows.
 */
package soldalix.features.settings.theme.selection;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.ThemeActivityBinding;
import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import app.util2.ErrorLogger;

import soldalix.core.App;
import soldalix.core.BaseActivity;
import soldalix.data.api.model.ThemeModel;
import soldalix.model.enums.Guide;
import soldalix.model.enums.Snack;

import app.progress.ProgressFragment;

import theme.ThemeDownloadPresenter;
import theme.ThemeDownloadView;

public class ThemeActivity extends BaseActivity<ThemeDownloadPresenter, ThemeActivityBinding> implements ThemeDownloadView {

    public ProgressFragment downloadDialog;
    public ThemeAdapter themeAdapter;

    /**
     * User interaction actions
     */
    private void applyBackgroundTheme() {
        // Retry action given to the loading view in onCreate. It requests the theme list again.
        presenter.loadThemes();
    }

    private void refreshAdapter() {
        if (themeAdapter != null) {
            themeAdapter.notifyDataSetChanged();
        }
    }

    private void selectTheme(ThemeModel theme) {
        presenter.downloadTheme(theme);
    }

    private void retryThemes() {
        // Passed to the progress dialog as its callback, so that action cancels the running
        // download.
        presenter.cancelDownload();
    }

    @Override
    public ThemeActivityBinding createBinding() {
        return ThemeActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showProgress(String themeName) {
        // Each call replaces the stored reference, so updateProgress and showError only reach the
        // most recent dialog.
        downloadDialog = ProgressFragment.newInstance(activity.getSupportFragmentManager(), themeName, () -> retryThemes());
    }

    @Override
    public ThemeDownloadPresenter createPresenter() {
        return new ThemeDownloadPresenter(context, this);
    }

    @Override
    public void showThemes(List<ThemeModel> themes) {
        binding.cvThemeLoading.showContent();

        // set theme list
        themeAdapter = new ThemeAdapter(activity, themes, theme -> selectTheme(theme));

        binding.rvTheme.setLayoutManager(new LinearLayoutManager(context));
        binding.rvTheme.setAdapter(themeAdapter);
        binding.rvTheme.setNestedScrollingEnabled(false);
        binding.rvTheme.setFocusable(false);
    }

    @Override
    public void onThemeInstalled() {
        // The refresh is posted to App.mainHandler rather than run in place. refreshAdapter does
        // nothing if no list has been shown yet.
        App.mainHandler.post(() -> refreshAdapter());
    }

    @Override
    public void updateProgress(String themeName, int percent) {
        ErrorLogger.log("percent", percent);
        if (downloadDialog != null) {
            downloadDialog.postProgress(themeName, percent);
        }
    }

    @Override
    public void showError(String themeName) {

        // With no progress dialog open, the error is dropped. Text in the loading view comes only
        // through showMessage.
        if (downloadDialog != null) {
            downloadDialog.postResult(themeName);
        }

    }

    @Override
    public void showMessage(String msg) {
        binding.cvThemeLoading.showError(msg);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.ivThemeHeaderReset) {
            // The redraw makes every row re-read the saved theme id, so the tick moves to the
            // restored theme.
            presenter.resetTheme();
            showSnack(Snack.SUCCESS, getString(R.string.theme_restore));
            if (themeAdapter != null) {
                themeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.cvThemeLoading.setDataAndShowLoading(null, null, () -> applyBackgroundTheme());
        binding.ivThemeHeaderReset.setOnClickListener(this);


        presenter.loadThemes();
    }

    @Override
    public Guide getDefaultGuide() {
        return Guide.PROFILE;
    }
}
