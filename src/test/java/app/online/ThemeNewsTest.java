package app.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.settings.AppSettings;
import app.storage.TempFolder;
import news.NewsPresenter;
import news.NewsView;
import soldalix.data.api.model.NewsModel;
import soldalix.data.api.model.ThemeModel;
import soldalix.model.enums.Snack;
import soldalix.model.enums.Theme;
import stubs.server.StandInServer;
import theme.ThemeDownloadPresenter;
import theme.ThemeDownloadView;

/** J27 themes (download, unzip, apply) and J28 news (read, badge cleared). */
@RunWith(RobolectricTestRunner.class)
public class ThemeNewsTest {

    /**
     * Records what ThemeDownloadPresenter reports; ServerErrorTest reuses its message field.
     */
    static final class Themes implements ThemeDownloadView {
        List<ThemeModel> themes;
        /**
         * message receives showMessage, the list fetch's error path, while error receives
         * showError from the download path.
         */
        String message, error;
        boolean installed;

        @Override public void showSnack(Snack title, String message) { }
        @Override public void showThemes(List<ThemeModel> result) { themes = result; }
        @Override public void showMessage(String message) { this.message = message; }
        @Override public void showProgress(String message) { }
        @Override public void updateProgress(String message, int percentage) { }
        @Override public void showError(String message) { error = message; }
        @Override public void onThemeInstalled() { installed = true; }
    }

    @Before
    public void start() throws Exception {
        Online.start();
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void downloadsUnzipsAndAppliesATheme() throws Exception {
        Application app = Online.app();
        Themes view = new Themes();
        ThemeDownloadPresenter presenter = new ThemeDownloadPresenter(app, view);
        presenter.fetchThemes();
        Online.await(() -> view.themes != null);
        ThemeModel free = null;
        for (ThemeModel t : view.themes) if (t.getId() == 4) free = t;
        assertNotNull("the free theme is listed", free);

        presenter.downloadTheme(free);
        // The wait ends on installation or on any showError text other than the success string, so
        // a success string reported through showError does not end it early.
        Online.await(() -> view.installed || view.error != null && !view.error.equals(app.getString(ir.english_pocket.hvm.english_pocket.R.string.theme_installed_successfully)));
        assertTrue(view.installed);
        assertEquals(4, AppSettings.of(app).getThemeId());
        // The picture is expected at the theme folder's path, then a folder named 4, then the file
        // named by Theme.PROFILE.
        File image = new File(TempFolder.FOLDER_THEME.getPath(app) + File.separator + 4, Theme.PROFILE.name);
        assertNotNull("the theme's picture is in place", BitmapFactory.decodeFile(image.getAbsolutePath()));

        StandInServer.stop();
        // Clearing message first makes the wait below see only the result of the new fetch.
        view.message = null;
        presenter.fetchThemes();
        Online.await(() -> view.message != null);
    }

    @Test
    public void readsTheNewsAndClearsTheBadge() throws Exception {
        Application app = Online.app();
        // Two news items with none seen leaves two unseen; after reading, the difference checked
        // below has to be 0.
        AppSettings.of(app).setNewsCount(2);
        AppSettings.of(app).setSeenNewsCount(0);
        // One-element arrays are used because the anonymous view has to write to effectively final
        // locals.
        List<?>[] shown = new List<?>[1];
        String[] error = new String[1];
        NewsView view = new NewsView() {
            @Override public void showSnack(Snack title, String message) { }
            @Override public void showError(String text) { error[0] = text; }
            @Override public void showNews(List<NewsModel> newses) { shown[0] = newses; }
        };
        new NewsPresenter(app, view).fetchNews();
        Online.await(() -> shown[0] != null);
        assertEquals(2, shown[0].size());
        assertEquals(0, AppSettings.of(app).getNewsCount() - AppSettings.of(app).getSeenNewsCount());

        StandInServer.stop();
        // A fresh presenter on the same view; with the server stopped, only showError can end the
        // wait.
        new NewsPresenter(app, view).fetchNews();
        Online.await(() -> error[0] != null);
    }
}
