/*
 * Drives the main PocketlyActivity under Robolectric: switching bottom tabs and opening drawer
 * sheets, routing files sent by other apps to the right import, and opening tools from cards on
 * the tools tab. The three tests share small helpers: one drains the main looper, one finds a
 * fragment by type, and one launches the activity. Fragment transactions, clicks and lifecycle
 * work posted by the activity run only when the looper is idled, so each action is followed by an
 * idle before the test asserts anything.
 */
package soldalix.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.about.AboutFragment;
import app.context.ServiceFactory;
import app.pack.list.PackFragment;
import app.profile.ProfileFragment;
import app.settings.AppSettings;
import app.tools.ToolsFragment;
import app.util2.AppHelpers;
import app.wordlist.BookFragment;
import leitner.LeitnerRateFragment;
import menu.MenuController;
import register.RegisterFragment;
import soldalix.data.database.table.StatTable;
import soldalix.features.leitner.LeitnerActivity;
import soldalix.features.tools.evnotec.EvnoTecActivity;
import soldalix.features.tools.exam.ExamActivity;
import soldalix.features.tools.mention.MentionActivity;
import soldalix.features.tools.review.ReviewActivity;
import soldalix.features.tools.visual.VisualActivity;

/** J2 main screen, J3 files opened from other apps, J4 tools home. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Runs every task queued on the main looper; without it, committed fragment changes would not
     * yet be visible to the asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first fragment of the given type held directly by this manager, or null if there
     * is none; child managers are not searched.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /**
     * setup() moves the activity through create, start and resume; the idle afterwards runs
     * whatever those callbacks posted.
     */
    private static PocketlyActivity launch() {
        PocketlyActivity activity = Robolectric.buildActivity(PocketlyActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void tabsShowTheirPagesDrawerOpensSheetsAndBackAsksForARating() {
        PocketlyActivity activity = launch();
        FragmentManager fm = activity.getSupportFragmentManager();

        // the pager's pages are the live fragments
        assertTrue(activity.getCurrentFragment() instanceof ToolsFragment);
        // isAdded shows that the pager's page is attached to the activity, not merely constructed.
        assertTrue(activity.getCurrentFragment().isAdded());
        activity.selectNavTab(1);
        idle();
        assertTrue(activity.getCurrentFragment() instanceof BookFragment);
        assertTrue(activity.getCurrentFragment().isAdded());
        activity.selectNavTab(2);
        idle();
        assertTrue(activity.getCurrentFragment() instanceof PackFragment);

        // profile: without a token the register sheet opens and the tab stays
        activity.selectNavTab(3);
        // With no token saved, tab 3 opens RegisterFragment as a sheet and the current page stays
        // PackFragment.
        idle();
        assertNotNull(find(fm, RegisterFragment.class));
        assertTrue(activity.getCurrentFragment() instanceof PackFragment);
        // The token is written through the shared AppSettings instance, so selecting the same tab
        // again now shows ProfileFragment.
        AppSettings.getInstance(activity).setToken("token");
        activity.selectNavTab(3);
        idle();
        assertTrue(activity.getCurrentFragment() instanceof ProfileFragment);
        assertTrue(activity.getCurrentFragment().isAdded());

        // drawer item -> its sheet
        activity.selectNavTab(0);
        idle();
        activity.openDrawer();
        activity.backupController.binding.aboutItem.performClick();
        idle();
        assertNotNull(find(fm, AboutFragment.class));

        // Share, with no store app: the app's own package goes to a chooser as a content Uri the app's
        // provider serves, since Android 7 on refuses a file Uri handed to another app
        activity.openDrawer();
        // Cleared so the next read returns the intent started by the share click, not one left
        // over from earlier steps.
        shadowOf(activity).clearNextStartedActivities();
        activity.backupController.binding.shareItem.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the real send intent in EXTRA_INTENT, and that intent carries the
        // package's Uri in EXTRA_STREAM.
        Uri apk = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", apk.getScheme());
        // A non-null type shows that a registered provider answers for this Uri.
        assertNotNull(activity.getContentResolver().getType(apk));

        // Back on the tools tab -> exit rate prompt
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertNotNull(find(fm, LeitnerRateFragment.class));
    }

    /** Records which import the drawer's presenter asks for. */
    static class RecordingMenu extends MenuController {
        /**
         * Labels of the import requests in the order they arrive; the test expects exactly one.
         */
        final List<String> calls = new ArrayList<>();

        RecordingMenu(PocketlyActivity activity) {
            super(activity, activity.binding);
        }

        /**
         * Each override records a label and the path instead of importing: openQuest is recorded
         * as backup, openTarget as share and openSource as anki, matching the first column of the
         * test cases.
         */
        @Override
        public void openQuest(String path, boolean registered) {
            calls.add("backup " + path);
        }

        @Override
        public void openTarget(String path, boolean registered) {
            calls.add("share " + path);
        }

        @Override
        public void openSource(String path, boolean registered) {
            calls.add("anki " + path);
        }
    }

    @Test
    public void aFileFromAnotherAppReachesItsImportOnce() {
        Context context = RuntimeEnvironment.getApplication();
        for (String[] c : new String[][]{{"backup", "/sdcard/a.epb3"}, {"share", "/sdcard/b.eps"}, {"anki", "/sdcard/c.apkg"}}) {
            Intent view = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.fromFile(new File(c[1])), "application/octet-stream")
                    .setClass(context, PocketlyActivity.class);
            // Only create() runs here, so the recording menu can replace backupController before
            // start and resume run.
            ActivityController<PocketlyActivity> controller = Robolectric.buildActivity(PocketlyActivity.class, view).create();
            RecordingMenu menu = new RecordingMenu(controller.get());
            controller.get().backupController = menu;
            controller.start().resume();
            // A second pause and resume must not handle the same intent again, so the list must
            // still hold a single entry.
            controller.pause().resume();
            assertEquals(Collections.singletonList(c[0] + " " + c[1]), menu.calls);
            // Destroyed so that each case starts with a fresh activity and a fresh menu.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void toolCardsOpenTheirToolsAndLongPressPinsAShortcut() {
        // Progress added before launch is expected to show as today's count, 4, in the last slot.
        new ServiceFactory(RuntimeEnvironment.getApplication()).createDatabaseHelper().createProgressRepository().addProgress(1, 4);
        StatTable tenDaysAgo = new StatTable();
        // Stamped 9 * 86400 below the current day number, which the asserts below expect to land
        // in the first of the ten slots, so its 7 appears in statValue0 while the slot after it
        // shows 0.
        tenDaysAgo.setDaystamp(AppHelpers.currentDayNumber() - 9 * 86400L);
        tenDaysAgo.setTrain(7);
        new ServiceFactory(RuntimeEnvironment.getApplication()).createDatabaseHelper().createProgressRepository().insertStat(tenDaysAgo);
        PocketlyActivity activity = launch();
        ToolsFragment tools = (ToolsFragment) activity.getCurrentFragment();
        // the ten day counts under the chart start with the first day's and end with today's
        assertEquals("7", tools.binding.statValue0.getText().toString());
        assertEquals("0", tools.binding.statValue1.getText().toString());
        assertEquals("4", tools.binding.statValue9.getText().toString());
        View[] cards = {tools.binding.publicCard, tools.binding.g5Card, tools.binding.visualCard,
                tools.binding.reviewCard, tools.binding.mentionCard, tools.binding.examCard};
        List<Class<?>> opened = Arrays.asList(LeitnerActivity.class, EvnoTecActivity.class, VisualActivity.class,
                ReviewActivity.class, MentionActivity.class, ExamActivity.class);
        // Each card must start the activity at the same index in opened, so the two arrays have to
        // stay in the same order.
        for (int i = 0; i < cards.length; i++) {
            cards[i].performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(opened.get(i).getName(), next.getComponent().getClassName());
        }

        tools.binding.publicCard.performLongClick();
        ShortcutInfo pinned = null;
        // The first tool card's pinned shortcut is expected under the id "#1" and must start
        // LeitnerActivity.
        for (ShortcutInfo s : activity.getSystemService(ShortcutManager.class).getPinnedShortcuts())
            if (s.getId().equals("#1")) pinned = s;
        assertNotNull(pinned);
        assertEquals(LeitnerActivity.class.getName(), pinned.getIntent().getComponent().getClassName());
        // The long press must also set toolsShortcut in the saved mission detail JSON.
        assertTrue(AppSettings.getInstance(activity).getMissionDetail().contains("\"toolsShortcut\":true"));
        // Pinning must leave the same ToolsFragment as the current page.
        assertSame(tools, activity.getCurrentFragment());
    }
}
