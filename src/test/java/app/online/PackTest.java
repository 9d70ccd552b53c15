package app.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static soldalix.UserActions.assertShown;
import static soldalix.UserActions.tap;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import app.context.ServiceFactory;
import app.pack.install.PackInstallFragment;
import app.pack.list.PackFragment;
import ir.english_pocket.hvm.english_pocket.R;
import soldalix.features.PocketlyActivity;
import soldalix.features.pack.detail.PackageDetailActivity;
import stubs.server.StandInServer;

/** J26 card bank: the catalogue from the main screen's tab, then one pack downloaded and installed into the cards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PackTest {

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

    /** Taps the Install of a part of the pack, then Install in the sheet that opens. */
    static void install(PackageDetailActivity detail, int part) throws Exception {
        View install = detail.binding.rvPackDetailInstall.getChildAt(part).findViewById(R.id.tvAdpPackItemInstall);
        // scrolled into sight, as a user's swipe would
        install.requestRectangleOnScreen(new Rect(0, 0, install.getWidth(), install.getHeight()), true);
        tap(install);
        PackInstallFragment sheet = (PackInstallFragment) detail.getSupportFragmentManager().findFragmentByTag("PackInstallFragment");
        Online.await(() -> sheet.binding != null && sheet.binding.installProgressButton.isShown());
        assertShown(sheet.binding.wordsValueText);
        tap(sheet.binding.installProgressButton);
    }

    @Test
    public void downloadsAndInstallsAPack() throws Exception {
        Application app = Online.app();
        PocketlyActivity main = Robolectric.buildActivity(PocketlyActivity.class).setup().get();
        tap(main.findViewById(R.id.bankFragment));
        PackFragment bank = (PackFragment) main.getCurrentFragment();
        Online.await(() -> bank.binding.rvPackPopular.getChildCount() > 0 || bank.binding.cvPackLoading.errorText.isShown());
        assertFalse(bank.binding.cvPackLoading.errorText.isShown());
        assertShown(bank.binding.rvPackPopular);

        // See all swaps the rows for the grid of every pack; back brings the rows again
        tap(bank.binding.llPackSeeAll);
        RecyclerView grid = bank.binding.rvPack;
        Online.await(() -> grid.getChildCount() > 0);
        assertShown(grid);
        assertEquals(2, grid.getAdapter().getItemCount());
        tap(grid.getChildAt(0).findViewById(R.id.ivItemPackPreview));
        Intent opened = shadowOf(main).getNextStartedActivity();
        tap(bank.binding.ivPackBack);
        assertShown(bank.binding.rvPackPopular);
        assertFalse(grid.isShown());

        PackageDetailActivity detail = Robolectric.buildActivity(PackageDetailActivity.class, opened).setup().get();
        RecyclerView parts = detail.binding.rvPackDetailInstall;
        Online.await(() -> parts.getChildCount() == 2);
        install(detail, 0);
        // the pack is installed on a worker thread, inside one transaction
        Online.await(() -> fronts(app).contains("door") || fronts(app).contains("bread"));
        assertTrue(fronts(app).containsAll(List.of("door", "window", "kitchen", "chair")) || fronts(app).containsAll(List.of("bread", "apple", "water")));

        // without the server the download's error shows in its sheet
        StandInServer.stop();
        install(detail, 1);
        Online.await(() -> detail.packSheet != null && detail.packSheet.binding != null && detail.packSheet.binding.resultTitleText.isShown());
        String error = detail.packSheet.binding.resultTitleText.getText().toString();
        assertTrue(error, List.of(app.getString(R.string.pack_error_download_fail), app.getString(R.string.pack_error_download_p),
                app.getString(R.string.pack_error_download_response)).contains(error));
    }
}
