/*
 * Checks the drawer's export/import chooser: each choose call opens the chooser, taps a section
 * row, waits until the section's action icon is shown, and taps it, and sheet then waits for the
 * fragment with the expected tag. Share import opens a StyledDialog, not a tagged fragment, so it
 * is checked through Robolectric's latest dialog. A blank token is used as the unregistered user,
 * whose import goes to the registration sheet.
 */
package app.backup;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.settings.AppSettings;
import app.util2.StyledDialog;

/** J35: each action of the drawer's export/import chooser opens its job. */
@RunWith(RobolectricTestRunner.class)
public class ChooserTest extends HostedJobTest {

    @Test
    public void eachActionOpensItsJob() {
        choose(b -> b.excelContainer, b -> b.excelExportIcon);
        sheet("ExcelExportFragment");
        choose(b -> b.excelContainer, b -> b.excelImportIcon);
        sheet("Excel");
        choose(b -> b.shareContainer, b -> b.shareExportIcon);
        sheet("SharingExportFragment");
        choose(b -> b.ankiContainer, b -> b.ankiImportIcon);
        sheet("AnkiImportFragment");
        choose(b -> b.printContainer, b -> b.printExportIcon);
        sheet("PrintExportFragment");
        // share import starts with the file browser on the backup folder
        choose(b -> b.shareContainer, b -> b.shareImportIcon);
        assertTrue(ShadowDialog.getLatestDialog() instanceof StyledDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void importsAskAnUnregisteredUserToRegisterFirst() {
        // The fixture sets the token "token"; blanking it here is what sends the import to
        // registration.
        AppSettings.getInstance(context).setToken("");
        choose(b -> b.excelContainer, b -> b.excelImportIcon);
        sheet("RegisterFragment");
        // The Excel import dialog was never added.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("Excel"));
    }
}
