/*
 * Posts two cards to the server the way the extension does. It then opens the drawer's chooser to
 * fetch them into the picker sheet, deletes one there and imports the other into the local cards.
 * A second fetch shows the delete reached the server. A third, with the server stopped, checks the
 * chooser recovers without a list opening. The picker's list and the local repository are polled
 * because loading, deleting and importing finish asynchronously.
 */
package app.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static soldalix.UserActions.tap;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.backup.Jobs;
import app.context.ServiceFactory;
import app.export.ExportFragment;
import app.util2.ContentDialogFragment;
import app.wordlist2.GroupFivePickerFragment;
import app.wordlist2.PickerPresenter;
import soldalix.data.database.table.WordTable;
import soldalix.features.PocketlyActivity;
import stubs.server.StandInServer;

/** J28 browser-extension cards: fetched from the server in the drawer's chooser, one deleted there, the rest imported into the cards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ExtensionCardsTest extends OnlineTest {

    /** What the browser extension does: saves a card for the signed-in user on the server. */
    static void addFromBrowser(String token, String front, String behind) throws Exception {
        // The port is read from the system property named by StandInServer.PORT_PROPERTY, so the
        // URL follows whatever port the server bound.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + System.getProperty(StandInServer.PORT_PROPERTY) + "/api/extension/cards").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The bearer token ties the card to the user whose registration returned it.
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            // Both values are URL-encoded so that spaces, as in "small stone", survive the form
            // body.
            out.write(("front=" + URLEncoder.encode(front, "UTF-8") + "&behind=" + URLEncoder.encode(behind, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code sends the request, and 200 confirms the server accepted the
        // card.
        assertEquals(200, c.getResponseCode());
    }

    static List<String> localFronts() {
        List<String> fronts = new ArrayList<>();
        // Reads all local cards through the repository createPaymentRepository returns, casting
        // each to WordTable for its front.
        for (Object w : new ServiceFactory(Online.app()).createDatabaseHelper().createPaymentRepository().findAll()) fronts.add(((WordTable) w).getFront());
        return fronts;
    }

    private PocketlyActivity home;

    /**
     * Reaches the cards the picker shows through its presenter, cast to PickerPresenter, since the
     * sheet itself exposes no list.
     */
    private static List<?> shown(GroupFivePickerFragment picker) {
        return ((PickerPresenter) picker.presenter).shownWords;
    }

    /** Opens the app and, in the drawer's chooser, fetches the extension cards (once a session, as the app does). */
    private ExportFragment fetch() {
        home = Jobs.launchHome();
        Jobs.drawer(home, b -> b.exportItem);
        ExportFragment chooser = Jobs.sheet(home, "ExportFragment");
        tap(chooser.binding.extensionContainer);
        // Tapping the container reveals the import icon; waiting until it is shown avoids tapping
        // a hidden view.
        Jobs.waitShown(chooser.binding.extensionImportIcon);
        tap(chooser.binding.extensionImportIcon);
        return chooser;
    }

    @Test
    public void deletesOneOnTheServerAndImportsTheRest() throws Exception {
        String token = RegisterProfileTest.register("09121110051");
        addFromBrowser(token, "meadow", "grassland");
        addFromBrowser(token, "pebble", "small stone");

        fetch();
        GroupFivePickerFragment picker = Jobs.sheet(home, "EvnoTecPickerFragment");
        // The wait ends once both posted cards are in the picker's list.
        Online.await(() -> shown(picker).size() == 2);
        Jobs.tapText(picker.binding.pickList, "meadow");
        Jobs.reach(picker.binding.deleteButton);
        tap(picker.binding.deleteButton);
        ContentDialogFragment confirm = Jobs.sheet(home, "GroupEditDelete");
        tap(confirm.binding.alertButton);
        // The list shrinking to one shows the server delete finished before select-all runs.
        Online.await(() -> shown(picker).size() == 1);

        Jobs.reach(picker.binding.selectAllCheckBox);
        tap(picker.binding.selectAllCheckBox);
        Jobs.reach(picker.binding.addButton);
        tap(picker.binding.addButton);
        Online.await(() -> localFronts().contains("pebble"));
        // Only pebble arrives, because meadow had left the list before select-all.
        assertFalse(localFronts().contains("meadow"));

        // opened again, only the card left on the server comes
        fetch();
        GroupFivePickerFragment again = Jobs.sheet(home, "EvnoTecPickerFragment");
        Online.await(() -> shown(again).size() == 1);
        assertEquals("pebble", ((WordTable) shown(again).get(0)).getFront());

        // without the server the chooser gets its fetch action back and no list opens
        StandInServer.stop();
        // With the server down the same taps run; the icon showing again and no picker sheet under
        // its tag show that the failed fetch returned the chooser to its start.
        ExportFragment offline = fetch();
        Jobs.waitShown(offline.binding.extensionImportIcon);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("EvnoTecPickerFragment") == null);
    }
}
