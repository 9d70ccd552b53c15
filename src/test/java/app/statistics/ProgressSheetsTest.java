package app.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.PresenterContract;
import app.chain.ChainFragment;
import app.context.ServiceFactory;
import app.data.dao.StatRepository;
import soldalix.data.database.Database;
import app.main.TargetFragment;
import app.mission.MissionFragment;
import app.util2.AppHelpers;
import motive.MotiveFragment;
import ir.english_pocket.hvm.english_pocket.R;
import soldalix.core.BaseActivity;
import soldalix.data.database.table.StatTable;
import soldalix.model.TargetModel;
import soldalix.utils.CPPConst;

/** J19 statistics and streak sheets read the training days; J20 the target editor feeds the gauge and the missions. */
@RunWith(RobolectricTestRunner.class)
public class ProgressSheetsTest {

    /** A bare screen of the app's base class to host the sheets. */
    public static class Host extends BaseActivity<PresenterContract, ViewBinding> {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public ViewBinding createBinding() {
            FrameLayout root = new FrameLayout(this);
            return () -> root;
        }
    }

    private Context context;
    private Host host;
    private ServiceFactory services;

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static void resetDatabase(Context context) {
        if (Database.instance != null) Database.instance.close();
        Database.instance = null;
        context.deleteDatabase(CPPConst.databaseName());
    }

    @Before
    public void open() {
        context = RuntimeEnvironment.getApplication();
        resetDatabase(context);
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
        host = Robolectric.buildActivity(Host.class).setup().get();
    }

    @After
    public void close() {
        resetDatabase(context);
    }

    @Test
    public void statisticsAndStreakSheetsCountTheTrainingDays() throws Exception {
        StatFragment stat = StatFragment.findOrCreate(host.getSupportFragmentManager());
        waitFor(() -> stat.binding != null && "7".contentEquals(stat.binding.statMaxTrainText.getText()));
        // The best day trained 7 cards; 4 of the last 30 days were trained (13 %)
        assertEquals("7", stat.binding.statMaxTrainText.getText().toString());
        assertEquals("13", stat.binding.statActivateText.getText().toString());
        // The learned-words chart runs from the first training day to today
        assertEquals(context.getString(R.string.label_day_count, 4), stat.binding.statChartLearnedSizeText.getText().toString());
        stat.dismiss();

        ChainFragment chain = ChainFragment.showChain(host.getSupportFragmentManager());
        waitFor(() -> chain.binding != null);
        // Today plus the three days before it; the longest run before today is three days
        assertEquals(context.getString(R.string.label_day_count, 4), chain.binding.tvDlgChainCount.getText().toString());
        assertEquals(context.getString(R.string.label_day_count, 3), chain.binding.tvDlgChainMaxCount.getText().toString());
        chain.dismiss();

        // The motivation chart runs from the first training day to today
        MotiveFragment motive = MotiveFragment.getInstance(host.getSupportFragmentManager());
        waitFor(() -> motive.binding != null);
        assertEquals(context.getString(R.string.label_day_count, 4), motive.binding.chartLearnedSize.getText().toString());
    }

    @Test
    public void theTargetSetInTheEditorIsWhatTheGaugeReads() throws Exception {
        TargetFragment target = TargetFragment.showTargetDialog(host.getSupportFragmentManager(), () -> { });
        waitFor(() -> target.binding != null);
        target.binding.etTargetCount.setText("25");
        target.binding.tvTargetAccept.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TargetModel gauge = TargetFragment.buildTargetModel(services);
        assertNotNull(gauge);
        assertEquals(25, (int) gauge.getDailyTarget());
        assertEquals(4, (int) gauge.getDailyPassed());

        // Setting a target finishes the target mission: 1 of the 38 missions is done
        MissionFragment missions = MissionFragment.findOrCreate(host.getSupportFragmentManager());
        waitFor(() -> missions.binding != null);
        assertEquals(100 / 38, missions.binding.progressLine.progress);
    }
}
