package app.backup;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.view.View;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Function;

import app.export.ExportFragment;
import app.settings.AppSettings;
import app.storage.StorageFolder;
import app.ui.binding.BottomSheetExportBinding;
import app.ui.binding.PocketlyActivityBinding;
import app.util2.StyledDialog;
import menu.MenuController;

/** J35: each action of the drawer's export/import chooser opens its job. */
@RunWith(RobolectricTestRunner.class)
public class ChooserTest {

    private Context context;
    private TestHost host;
    private MenuController menu;

    @Before
    public void open() throws Exception {
        context = RuntimeEnvironment.getApplication();
        BackupTest.resetDatabase(context);
        FileUtils.deleteDirectory(StorageFolder.FOLDER_APP.getFile());
        Jobs.grantStorage(context);
        host = Robolectric.buildActivity(TestHost.class).setup().get();
        menu = new MenuController(host, PocketlyActivityBinding.inflate(host.getLayoutInflater()));
    }

    @After
    public void close() {
        BackupTest.resetDatabase(context);
    }

    /** Opens the chooser from the drawer, taps one action and returns the tag of what opened. */
    private void choose(Function<BottomSheetExportBinding, View> action) {
        menu.binding.exportItem.performClick();
        Jobs.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("ExportFragment") != null);
        ExportFragment chooser = (ExportFragment) host.getSupportFragmentManager().findFragmentByTag("ExportFragment");
        action.apply(chooser.binding).performClick();
        Jobs.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("ExportFragment") == null);
    }

    private void assertOpened(String tag) {
        Jobs.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag(tag) != null);
    }

    @Test
    public void eachActionOpensItsJob() {
        AppSettings.getInstance(context).setToken("token");
        AppSettings.getInstance(context).setUserMobile("09121234567");

        choose(b -> b.excelExportIcon);
        assertOpened("ExcelExportFragment");
        choose(b -> b.excelImportIcon);
        assertOpened("Excel");
        choose(b -> b.shareExportIcon);
        assertOpened("SharingExportFragment");
        choose(b -> b.ankiImportIcon);
        assertOpened("AnkiImportFragment");
        choose(b -> b.printExportIcon);
        assertOpened("PrintExportFragment");
        // share import starts with the file browser on the backup folder
        choose(b -> b.shareImportIcon);
        assertTrue(ShadowDialog.getLatestDialog() instanceof StyledDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void importsAskAnUnregisteredUserToRegisterFirst() {
        choose(b -> b.excelImportIcon);
        assertOpened("RegisterFragment");
        assertNull(host.getSupportFragmentManager().findFragmentByTag("Excel"));
    }
}
