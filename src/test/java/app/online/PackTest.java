package app.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import app.context.ServiceFactory;
import app.filter.ProgressCounts;
import app.filter.StatSnapshot;
import app.pack.list.PackListPresenter;
import app.pack.list.PackView;
import pack.detail.PackDetailView;
import pack.detail.PackDownloadPresenter;
import soldalix.data.database.table.PackBoxTable;
import soldalix.data.database.table.PackItemTable;
import soldalix.model.PackFilterSelectedModel;
import soldalix.model.enums.Snack;
import stubs.server.StandInServer;

/** J26 card bank: the catalogue, then one pack downloaded and installed into the cards. */
@RunWith(RobolectricTestRunner.class)
public class PackTest {

    static class Packs implements PackView {
        int packCount = -1;
        String status;

        @Override public void showSnack(Snack title, String message) { }
        @Override public void showCounts(int packCount, int deckCount) { this.packCount = packCount; }
        @Override public void setFilterVisible(boolean visible) { }
        @Override public void showTypes(List packBoxes) { }
        @Override public void showStatus(String status) { this.status = status; }
        @Override public void showPacks(List packList) { }
        @Override public void showTags(List tags) { }
        @Override public void showFilterDialog(PackFilterSelectedModel selectedModel, String[] tagNames, String[] filterValues) { }
        @Override public void showLanguages(List packs) { }
        @Override public void showCount(int newDecks) { }
    }

    static class Detail implements PackDetailView {
        List<PackItemTable> items;
        ProgressCounts result;
        String error;

        @Override public void showSnack(Snack title, String message) { }
        @Override public void showError(String msg) { error = msg; }
        @Override public void showBoxInfo(PackBoxTable packBox, int count) { }
        @Override public void showItems(PackBoxTable packBox, List<PackItemTable> list) { items = list; }
        @Override public void showBoxDetail(PackBoxTable packBox) { }
        @Override public void showTransformProgress(String msg, int percent) { }
        @Override public void showTransformResult(ProgressCounts progress) { result = progress; }
        @Override public void onPackReady() { }
        @Override public void showDownloadProgress(String msg) { }
        @Override public void updateFavorite(PackBoxTable packBox) { }
    }

    @Before
    public void start() throws Exception {
        // the storage check of the pack screen asks for the external storage of the device
        ShadowEnvironment.addExternalDir("sdcard");
        Online.start();
        Online.signIn("");
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    static List<String> fronts(Application app) {
        List<String> fronts = new java.util.ArrayList<>();
        for (Object w : new ServiceFactory(app).createDatabaseHelper().createPaymentRepository().findAll())
            fronts.add(((soldalix.data.database.table.WordTable) w).getFront());
        return fronts;
    }

    @Test
    public void downloadsAndInstallsAPack() throws Exception {
        Application app = Online.app();
        Packs packs = new Packs();
        new PackListPresenter(app, packs).requestPackData();
        Online.await(() -> packs.packCount >= 0 || packs.status != null);
        assertEquals(null, packs.status);

        Detail detail = new Detail();
        PackDownloadPresenter presenter = new PackDownloadPresenter(app, detail);
        presenter.loadBox(1);
        assertEquals(2, detail.items.size());
        presenter.startDownload(detail.items.get(0), new StatSnapshot(false));
        // the pack is installed on a worker thread, inside one transaction
        Online.await(() -> detail.error != null || fronts(app).contains("door") || fronts(app).contains("bread"));
        assertEquals(null, detail.error);
        assertTrue(fronts(app).containsAll(List.of("door", "window", "kitchen", "chair")) || fronts(app).containsAll(List.of("bread", "apple", "water")));

        StandInServer.stop();
        presenter.startDownload(detail.items.get(1), new StatSnapshot(false));
        Online.await(() -> detail.error != null);
    }
}
