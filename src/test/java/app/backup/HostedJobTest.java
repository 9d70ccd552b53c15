package app.backup;

import static soldalix.UserActions.tap;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.Function;

import app.export.ExportFragment;
import app.settings.AppSettings;
import app.storage.StorageFolder;
import app.ui.binding.BottomSheetExportBinding;
import app.ui.binding.MenuDrawerBinding;
import soldalix.features.PocketlyActivity;

/**
 * The fixture of the export/import job tests: an emptied database and app folder, a registered user
 * with storage access, and the main screen, whose drawer opens the jobs.
 */
@Config(qualifiers = "w360dp-h640dp")
public abstract class HostedJobTest {

    protected Context context;
    protected PocketlyActivity home;

    @Before
    public void open() throws Exception {
        context = RuntimeEnvironment.getApplication();
        BackupTest.resetDatabase(context);
        FileUtils.deleteDirectory(StorageFolder.FOLDER_APP.getFile());
        Jobs.grantStorage(context);
        AppSettings.getInstance(context).setToken("token");
        AppSettings.getInstance(context).setUserMobile("09121234567");
        home = launch();
    }

    @After
    public void close() {
        BackupTest.resetDatabase(context);
    }

    protected PocketlyActivity launch() {
        return Jobs.launchHome();
    }

    protected void drawer(Function<MenuDrawerBinding, View> item) {
        Jobs.drawer(home, item);
    }

    /** In the drawer's export/import chooser, taps a row and then an action of the section it opens. */
    protected void choose(Function<BottomSheetExportBinding, View> row, Function<BottomSheetExportBinding, View> action) {
        drawer(b -> b.exportItem);
        ExportFragment chooser = sheet("ExportFragment");
        tap(row.apply(chooser.binding));
        Jobs.waitShown(action.apply(chooser.binding));
        tap(action.apply(chooser.binding));
    }

    protected <T extends DialogFragment> T sheet(String tag) {
        return Jobs.sheet(home, tag);
    }
}
