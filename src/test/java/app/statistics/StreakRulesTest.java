/*
 * Seeds ten days of training counts and a daily criterion of 5 into a freshly reset database. It
 * then opens the streak sheet from the tools tab and checks the current streak, the longest run
 * and the garden level; the database is reset again after the test.
 */
package app.statistics;

import static org.junit.Assert.assertEquals;
import static soldalix.UserActions.tap;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.backup.BackupTest;
import app.backup.Jobs;
import app.chain.ChainFragment;
import app.context.ServiceFactory;
import app.data.dao.StatRepository;
import app.tools.ToolsFragment;
import app.util2.AppHelpers;
import ir.english_pocket.hvm.english_pocket.R;
import soldalix.UserActions;
import soldalix.data.database.table.StatTable;
import soldalix.features.PocketlyActivity;

/** J19: the streak sheet's rules: the daily criterion, one missed day forgiven, the garden level. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StreakRulesTest {

    @After
    public void close() {
        BackupTest.resetDatabase(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theStreakKeepsTheCriterionAndForgivesOneMissedDay() {
        Context context = RuntimeEnvironment.getApplication();
        BackupTest.resetDatabase(context);
        ServiceFactory services = new ServiceFactory(context);
        // The criterion is stored as text. Today's 5 cards meet it, so a day counts toward the
        // current streak when it trained at least that many cards, apart from the forgiven day.
        services.createPrefsManager().setChainCriterion("5");
        // Cards trained 1..10 days ago (0 = no training); today 5
        int[] trained = {6, 3, 5, 0, 0, 0, 2, 2, 2, 2};
        StatRepository stats = services.createDatabaseHelper().createProgressRepository();
        for (int i = 0; i < trained.length; i++) {
            // A zero gets no row at all, so 4, 5 and 6 days ago have no stats entry.
            if (trained[i] == 0) continue;
            StatTable day = new StatTable();
            // Day numbers are in seconds, 86400 apart, counted back from today's day number.
            day.setDaystamp(AppHelpers.currentDayNumber() - 86400L * (i + 1));
            day.setTrain(trained[i]);
            stats.insertStat(day);
        }
        // Today's 5 cards meet the criterion exactly, so the current streak starts today.
        stats.addProgress(1, 5);

        PocketlyActivity home = Jobs.launchHome();
        ToolsFragment tools = (ToolsFragment) home.getCurrentFragment();
        Jobs.reach(tools.binding.chainCard);
        tap(tools.binding.chainCard);
        ChainFragment chain = Jobs.sheet(home, "ChainFragment");
        // Today, 1 and 3 days ago meet 5; 2 days ago (3 cards) is the forgiven day, 4 and 5 end it
        UserActions.assertShown(chain.binding.tvDlgChainCount);
        assertEquals(context.getString(R.string.label_day_count, 3), chain.binding.tvDlgChainCount.getText().toString());
        // The longest run counts any training: 7..10 days ago
        UserActions.assertShown(chain.binding.tvDlgChainMaxCount);
        // Days 7 to 10 ago trained 2 cards each, below the criterion, yet they make a run of 4.
        // The empty days 4 to 6 ago keep it from joining the days nearer today.
        assertEquals(context.getString(R.string.label_day_count, 4), chain.binding.tvDlgChainMaxCount.getText().toString());
        // The garden grows 4 levels, falls 3 and grows 3 again
        UserActions.assertShown(chain.binding.tvDlgChainProgressCount);
        assertEquals(context.getString(R.string.chain_progress, 5), chain.binding.tvDlgChainProgressCount.getText().toString());
    }
}
