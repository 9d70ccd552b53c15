/*
 * Callbacks the theme presenter drives: the theme list, plain messages, a progress display with
 * percentage, errors, and a finished install.
 */
package theme;

import app.base.SnackView;

import java.util.List;

import soldalix.data.api.model.ThemeModel;

public interface ThemeDownloadView extends SnackView {

    void showThemes(List<ThemeModel> result);

    void showMessage(String message);

    void showProgress(String message);

    void updateProgress(String message, int percentage);

    void showError(String message);

    void onThemeInstalled();
}
