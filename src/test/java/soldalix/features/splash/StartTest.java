/*
 * Exercises the app's start under Robolectric. The launcher splash hands over to the main screen
 * after two seconds and leaves first-run defaults behind, and its slogan reads the learned-word
 * count stored in AppSettings. AppMigrator then upgrades data written by an older install. The
 * migration test seeds preferences and database rows through the same ServiceFactory repositories
 * the app uses, then reads them back after runVersionMigrations.
 */
package soldalix.features.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import app.context.ServiceFactory;
import app.migration.AppMigrator;
import app.migration.MigrationView;
import app.online.Online;
import app.settings.AppSettings;
import soldalix.core.App;
import soldalix.data.database.table.CateTable;
import soldalix.data.database.table.WordTable;
import soldalix.features.PocketlyActivity;
import soldalix.features.present.PresentReceiver;
import soldalix.model.enums.Snack;
import soldalix.utils.CPPConst;
import stubs.server.StandInServer;
import ir.english_pocket.hvm.english_pocket.R;

/** J1: the launcher start through the manifest's App, and AppMigrator's upgrade steps. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherReachesMainScreenAfterTwoSecondsWithFirstRunDefaults() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Right after setup no activity has been started; the hand-over waits on the main looper.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        // no settings fetched yet: a new user has learned 0 words
        assertEquals(app.getString(R.string.splash_learn_count, "0"), splash.get().binding.sloganText.getText().toString());

        // Advancing the main looper clock by two seconds runs the delayed start of
        // PocketlyActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(PocketlyActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // first-run setup
        AppSettings prefs = AppSettings.getInstance(app);
        assertTrue(prefs.isFirstRunDone());
        // The first run records the same version, 935, both in AppSettings and under
        // "SchemaVersion" in the raw shared preferences.
        assertEquals(935, prefs.getMigrationVersion());
        assertEquals(935, app.getSharedPreferences(CPPConst.preferenceName(), 0).getInt("SchemaVersion", 0));
        ServiceFactory loader = new ServiceFactory(app);
        assertNotNull(loader.createDatabaseHelper().createUserRepository().findByName("1"));
        // The first run also creates category "1" and five quiz patterns.
        assertEquals(5, loader.createDatabaseHelper().createQuizRepository().listAll().size());

        // the unlock receiver outlives the splash screen: it is registered on the application
        splash.pause().stop().destroy();
        boolean registered = false;
        // Looks for a PresentReceiver whose filter has ACTION_USER_PRESENT; any other receiver
        // leaves registered false. The splash is destroyed first, so a match shows the receiver is
        // held by the application and not the activity.
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            BroadcastReceiver r = w.getBroadcastReceiver();
            if (r instanceof PresentReceiver && w.getIntentFilter().hasAction(Intent.ACTION_USER_PRESENT)) registered = true;
        }
        assertTrue(registered);
    }

    @Test
    public void theSloganShowsTheWordCountTheServerGaveANewUser() throws Exception {
        Online.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // "-" marks the count as not yet fetched, so the loop below can tell when a value
            // arrives.
            AppSettings.getInstance(app).setUserLearned("-");
            Robolectric.buildActivity(PocketlyActivity.class).setup();
            // Polls at most 300 times, 10 ms apart (about three seconds), idling the main looper
            // each time so posted results are delivered; it stops early once the stored count
            // changes.
            for (int i = 0; i < 300 && AppSettings.getInstance(app).getUserLearned().equals("-"); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // A splash built after the fetch shows the stored count, here "0".
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            assertEquals(app.getString(R.string.splash_learn_count, "0"), splash.binding.sloganText.getText().toString());
        } finally {
            // Stopped in finally so the server is shut down even when an assertion fails.
            StandInServer.stop();
        }
    }

    @Test
    public void versionMigrationsUpgradeDataFromAnOlderVersion() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceFactory loader = new ServiceFactory(app);
        AppSettings prefs = AppSettings.getInstance(app);
        // an install last upgraded at 905, with the old general category name and issue names
        prefs.setFirstRunDone(true);
        // 905 is below each step checked here (916, 925 and 929), so all of them run.
        prefs.setMigrationVersion(905);
        CateTable cate = new CateTable();
        // The category name is stored escaped; step 925 is expected to rename it to "1".
        cate.setName("\u0639\u0645\u0648\u0645\u06cc");
        loader.createDatabaseHelper().createUserRepository().insertIfAbsent(cate);
        WordTable word = new WordTable();
        word.setFront("apple");
        word.setBehind("fruit");
        // "Q7S" carries the Q and S marks that step 916 removes, leaving "7".
        word.setFrontStat("Q7S");
        word.setIssue("\u062a\u0644\u0641\u0638");
        loader.createDatabaseHelper().createPaymentRepository().addWordIfAbsent(word);
        prefs.setWidgetCategories(new ArrayList<>(Collections.singletonList("\u0639\u0645\u0648\u0645\u06cc")));

        final List<String> counts = new ArrayList<>();
        // The constructor already reports the learned count once, before runVersionMigrations is
        // called; showSnack is ignored.
        AppMigrator migrator = new AppMigrator(app, new MigrationView() {
            @Override
            public void showLearnCount(String wordsCount) {
                counts.add(wordsCount);
            }

            @Override
            public void showSnack(Snack title, String message) {
            }
        });
        assertEquals(1, counts.size());
        migrator.runVersionMigrations();

        // After all the steps the stored version ends at 935, the same value a first run writes.
        assertEquals(935, prefs.getMigrationVersion());
        // 916: Q and S marks dropped from the front step
        List<WordTable> words = loader.createDatabaseHelper().createPaymentRepository().findAll();
        assertEquals(1, words.size());
        WordTable after = words.get(0);
        assertEquals("7", after.getFrontStat());
        // 925: issue names back to codes, the old category renamed "1" in the table and the lists
        assertEquals("2", after.getIssue());
        assertNotNull(loader.createDatabaseHelper().createUserRepository().findByName("1"));
        assertNull(loader.createDatabaseHelper().createUserRepository().findByName("\u0639\u0645\u0648\u0645\u06cc"));
        assertEquals(Collections.singletonList("1"), prefs.getWidgetCategories());
        // 929: word total stored and the five default patterns seeded afresh
        assertEquals(1, app.getSharedPreferences(CPPConst.preferenceName(), 0).getInt("TotalWordCount", 0));
        assertEquals(5, loader.createDatabaseHelper().createQuizRepository().listAll().size());
        // The filter JSON ends up non-empty alongside the reseeded patterns.
        assertFalse(prefs.getFilterJson().isEmpty());
    }
}
