package app.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.backup.TestHost;
import app.backup.export.ExportImportController;
import app.context.ServiceFactory;
import app.util2.ContentDialogFragment;
import app.wordlist2.GroupFivePickerFragment;
import app.wordlist2.PickerPresenter;
import menu.MenuPresenter;
import menu.MenuView;
import soldalix.data.database.table.WordTable;
import soldalix.model.enums.Snack;
import stubs.server.StandInServer;

/** J28 browser-extension cards: fetched from the server, one deleted there, the rest imported into the cards. */
@RunWith(RobolectricTestRunner.class)
public class ExtensionCardsTest {

    /** The drawer's part: fetched cards go to the export controller, as MenuController does. */
    static final class Menu implements MenuView {
        final ExportImportController navigator;
        List<?> cards;
        String error;

        Menu(ExportImportController navigator) { this.navigator = navigator; }

        @Override public void showExtensionCards(List dataList) { cards = dataList; navigator.startExtensionImport(dataList); }
        @Override public void showError(int status, String message) { error = message; }
        @Override public void showSnack(Snack title, String message) { }
        @Override public void setSyncEnabled(boolean active, boolean filtered) { }
        @Override public void openTarget(String path, boolean filtered) { }
        @Override public void fetchExtensionCards(boolean filtered) { }
        @Override public void updateNewBadge(boolean hasQuestNotify, boolean filtered) { }
        @Override public void openSource(String path, boolean filtered) { }
        @Override public void openMissions(boolean filtered) { }
        @Override public void setBadgeCount(int count) { }
        @Override public void openQuest(String path, boolean filtered) { }
        @Override public void setReady(boolean ready) { }
    }

    @Before
    public void start() throws Exception {
        Online.start();
        Online.signIn("");
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    /** What the browser extension does: saves a card for the signed-in user on the server. */
    static void addFromBrowser(String token, String front, String behind) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + System.getProperty(StandInServer.PORT_PROPERTY) + "/api/extension/cards").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("front=" + URLEncoder.encode(front, "UTF-8") + "&behind=" + URLEncoder.encode(behind, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    static List<?> fetch(ExportImportController navigator) throws Exception {
        Menu menu = new Menu(navigator);
        new MenuPresenter(Online.app(), menu).fetchExtensionCards();
        Online.await(() -> menu.cards != null || menu.error != null);
        assertEquals(null, menu.error);
        return menu.cards;
    }

    static List<String> localFronts() {
        List<String> fronts = new ArrayList<>();
        for (Object w : new ServiceFactory(Online.app()).createDatabaseHelper().createPaymentRepository().findAll()) fronts.add(((WordTable) w).getFront());
        return fronts;
    }

    @Test
    public void deletesOneOnTheServerAndImportsTheRest() throws Exception {
        String token = RegisterProfileTest.register("09121110051");
        addFromBrowser(token, "meadow", "grassland");
        addFromBrowser(token, "pebble", "small stone");
        TestHost host = Robolectric.buildActivity(TestHost.class).setup().get();
        ExportImportController navigator = new ExportImportController(host);

        assertEquals(2, fetch(navigator).size());
        GroupFivePickerFragment picker = (GroupFivePickerFragment) host.getSupportFragmentManager().findFragmentByTag("EvnoTecPickerFragment");
        Online.await(() -> picker.binding != null && ((PickerPresenter) picker.presenter).shownWords.size() == 2);

        WordTable meadow = (WordTable) ((PickerPresenter) picker.presenter).shownWords.get(0);
        assertEquals("meadow", meadow.getFront());
        meadow.setSelected(true);
        ((PickerPresenter) picker.presenter).toggleSelection(meadow);
        picker.binding.deleteButton.performClick();
        Online.await(() -> host.getSupportFragmentManager().findFragmentByTag("GroupEditDelete") != null);
        ContentDialogFragment confirm = (ContentDialogFragment) host.getSupportFragmentManager().findFragmentByTag("GroupEditDelete");
        Online.await(() -> confirm.binding != null);
        confirm.binding.alertButton.performClick();
        Online.await(() -> ((PickerPresenter) picker.presenter).shownWords.size() == 1);

        picker.binding.selectAllCheckBox.setChecked(true);
        picker.binding.addButton.performClick();
        Online.await(() -> localFronts().contains("pebble"));
        assertFalse(localFronts().contains("meadow"));

        Online.await(() -> host.getSupportFragmentManager().findFragmentByTag("EvnoTecPickerFragment") == null);
        List<?> left = fetch(navigator);
        assertEquals(1, left.size());
        assertEquals("pebble", ((WordTable) left.get(0)).getFront());

        StandInServer.stop();
        Menu offline = new Menu(navigator);
        new MenuPresenter(Online.app(), offline).fetchExtensionCards();
        Online.await(() -> offline.error != null);
        assertTrue(offline.cards == null);
    }
}
