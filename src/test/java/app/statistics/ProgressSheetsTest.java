package app.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static soldalix.UserActions.tap;
import static soldalix.UserActions.type;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.backup.BackupTest;
import app.backup.Jobs;
import app.chain.ChainFragment;
import app.context.ServiceFactory;
import app.data.dao.StatRepository;
import app.main.TargetFragment;
import app.mission.MissionFragment;
import app.tools.ToolsFragment;
import app.util2.AppHelpers;
import ir.english_pocket.hvm.english_pocket.R;
import motive.MotiveFragment;
import soldalix.UserActions;
import soldalix.data.database.table.StatTable;
import soldalix.features.PocketlyActivity;
import soldalix.features.leitner.LeitnerActivity;
import soldalix.model.TargetModel;

/** J19 statistics, streak and motivation sheets read the training days; J20 the target editor feeds the gauge and the missions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ProgressSheetsTest {

    private Context context;
    private ServiceFactory services;
    private PocketlyActivity home;

    /** Scrolls to the text and checks that it shows this. */
    private static void shows(TextView view, String text) {
        Jobs.reach(view);
        assertEquals(text, view.getText().toString());
    }

    @Before
    public void open() {
        context = RuntimeEnvironment.getApplication();
        BackupTest.resetDatabase(context);
        services = new ServiceFactory(context);
        // Trained 5, 7 and 3 cards on the three days before today, and 4 today
        StatRepository stats = services.createDatabaseHelper().createProgressRepository();
        int[] trained = {5, 7, 3};
        for (int i = 0; i < trained.length; i++) {
            StatTable day = new StatTable();
            day.setDaystamp(AppHelpers.currentDayNumber() - 86400L * (i + 1));
            day.setTrain(trained[i]);
            stats.insertStat(day);
        }
        stats.addProgress(1, 4);
        home = Jobs.launchHome();
    }

    @After
    public void close() {
        BackupTest.resetDatabase(context);
    }

    @Test
    public void statisticsAndStreakSheetsCountTheTrainingDays() {
        ToolsFragment tools = (ToolsFragment) home.getCurrentFragment();
        Jobs.reach(tools.binding.statLayout);
        tap(tools.binding.statLayout);
        StatFragment stat = Jobs.sheet(home, "StatFragment");
        Jobs.waitFor(() -> "7".contentEquals(stat.binding.statMaxTrainText.getText()));
        // The learned-words chart runs from the first training day to today
        shows(stat.binding.statChartLearnedSizeText, context.getString(R.string.label_day_count, 4));
        // 4 of the last 30 days were trained (13 %); the best day trained 7 cards
        shows(stat.binding.statActivateText, "13");
        shows(stat.binding.statMaxTrainText, "7");
        Jobs.tapOutside(stat);

        // Today plus the three days before it; the longest run before today is three days
        Jobs.reach(tools.binding.chainCard);
        tap(tools.binding.chainCard);
        ChainFragment chain = Jobs.sheet(home, "ChainFragment");
        shows(chain.binding.tvDlgChainCount, context.getString(R.string.label_day_count, 4));
        shows(chain.binding.tvDlgChainMaxCount, context.getString(R.string.label_day_count, 3));
    }

    @Test
    public void theMotivationSheetAfterTheFirstAnswerCountsTheTrainingDays() {
        // The first card answered in the Leitner box brings the motivation sheet: its chart runs
        // from the first training day to today
        Jobs.addTrainableCard(services, "sun", "khorshid");
        ToolsFragment tools = (ToolsFragment) home.getCurrentFragment();
        Jobs.reach(tools.binding.publicCard);
        tap(tools.binding.publicCard);
        Intent next = shadowOf(home).getNextStartedActivity();
        LeitnerActivity leitner = Robolectric.buildActivity(LeitnerActivity.class, next).setup().get();
        // the user reads the card first: answers within half a second count as cheating
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(leitner.binding.llBtStart);
        MotiveFragment motive = Jobs.sheet(leitner, "LeitnerMotiveFragment");
        shows(motive.binding.chartLearnedSize, context.getString(R.string.label_day_count, 4));
    }

    @Test
    public void theTargetSetInTheEditorIsWhatTheGaugeReads() {
        Jobs.drawer(home, b -> b.targetItem);
        TargetFragment target = Jobs.sheet(home, "TargetFragment");
        tap(target.binding.llTargetCount);
        Jobs.waitShown(target.binding.etTargetCount);
        type(target.binding.etTargetCount, "25");
        tap(target.binding.tvTargetAccept);

        TargetModel gauge = TargetFragment.buildTargetModel(services);
        assertNotNull(gauge);
        assertEquals(25, (int) gauge.getDailyTarget());
        assertEquals(4, (int) gauge.getDailyPassed());

        // Setting a target finishes the target mission: 1 of the 38 missions is done
        Jobs.drawer(home, b -> b.missionItem);
        MissionFragment missions = Jobs.sheet(home, "MissionFragment");
        UserActions.assertShown(missions.binding.progressLine);
        assertEquals(100 / 38, missions.binding.progressLine.progress);
    }
}
