/*
 * Loads statistics from the progress and payment repositories and pushes them to a StatView.
 * Construction does the whole job: it builds the 30-day combo chart and the cumulative line chart
 * on the calling thread, gives both to the view, then starts a worker thread for the summary
 * numbers. The worker posts its ScoreStats to the main handler. Delivery happens only while that
 * thread is still the current worker, so stopWorker discards any later result.
 */
package app.statistics;

import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.ComboLineColumnChartData;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SubcolumnValue;

import android.content.Context;
import android.graphics.Color;

import app.base.BasePresenter;
import app.base.PresenterContract;

import app.filter.ScoreStats;

import app.util2.AppHelpers;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import soldalix.core.App;
import soldalix.data.database.table.StatTable;
import soldalix.model.LineChartModel;

import app.time.Clock;

public class StatPresenter extends BasePresenter implements PresenterContract{

    /**
     * Thread running computeStats. It is set in setup, cleared by stopWorker, and compared by
     * identity before results are delivered.
     */
    public Thread worker;

    //region:initialize
    public StatPresenter(Context context, StatView statView) {
        super(context, statView);
        // Runs during construction, so the view receives both charts before the constructor
        // returns.
        setup();
    }

    private void setup() {
        ComboLineColumnChartData comboChartData = new ComboLineColumnChartData(buildColumnChartData(), createLineChartData());
        int alltrain = loader.createDatabaseHelper().createProgressRepository().trainAvgLastMonth();
        int maxtrain = loader.createDatabaseHelper().createProgressRepository().maxTrainLastMonth();
        // For example, an average of 30 and a maximum of 120 give 0.75; with no positive maximum
        // the rate is 1. The average is also passed to computeStats, which reuses it instead of
        // querying it again.
        float rate = maxtrain > 0 ? 1.0f - alltrain / (float) maxtrain : 1f;
        ((StatView) view).showComboChart(comboChartData, rate);
        ((StatView) view).showLineChart(buildLineChartModel());

        // The remaining queries run off the calling thread; their result returns through
        // App.mainHandler.
        worker = new Thread(() -> computeStats(alltrain));
        worker.start();
    }

    public final ColumnChartData buildColumnChartData() {
        List<Column> columns = new LinkedList<>();
        int cTrain, cKnow, cForget;
        cTrain = Color.parseColor("#33B5E5");
        cKnow = Color.parseColor("#AA66CC");
        cForget = Color.parseColor("#e43e59");
        long todayDay = AppHelpers.currentDayNumber();
        long day;
        List<StatTable> result = new LinkedList<>();
        // One stacked column per day for the last 30 days
        for (int i = 29; i >= 0; i--) {
            // Day keys step back by 86400 from currentDayNumber, the same step buildLineChartModel
            // uses. A day with no row gets an empty StatTable, so every one of the 30 slots still
            // yields a column.
            day = todayDay - 3600 * 24 * i;
            StatTable statTable = loader.createDatabaseHelper().createProgressRepository().findByDay(day);
            if (statTable == null)
                result.add(new StatTable(day));
            else
                result.add(statTable);
        }


        for (StatTable statTable : result) {
            List<SubcolumnValue> comboValues = new LinkedList<>();
            // Segments stack as forget, then know, then train minus both. For example, train 20,
            // know 5 and forget 3 give segments 3, 5 and 12, so the column's full height equals
            // train.
            comboValues.add(new SubcolumnValue(statTable.getForget(), cForget));
            int total = statTable.getForget();
            comboValues.add(new SubcolumnValue(statTable.getKnow(), cKnow));
            total += statTable.getKnow();
            comboValues.add(new SubcolumnValue(statTable.getTrain() - total, cTrain));
            Column comboColumn = new Column(comboValues);
            comboColumn.setHasLabels(true);
            // Labels appear only on the column the user selects.
            comboColumn.setHasLabelsOnlyForSelected(true);
            columns.add(comboColumn);
        }
        ColumnChartData columnChartData = new ColumnChartData(columns);
        columnChartData.setStacked(true);
        return columnChartData;
    }

    public final LineChartModel buildLineChartModel() {
        List<PointValue> pointValues = new LinkedList<>();
        int count = 0, max;
        long end = AppHelpers.currentDayNumber();
        // The first training row sets where the line starts. If there is none, or it has no
        // daystamp, today's row is fetched or created, which yields a single point.
        StatTable tod = loader.createDatabaseHelper().createProgressRepository().firstTrain();

        if (tod == null || tod.getDaystamp() == null)
            tod = loader.createDatabaseHelper().createProgressRepository().getOrCreate(AppHelpers.currentDayNumber());

        long today = tod.getDaystamp();
        try {
            // Days from the start to today inclusive, so a start two days back gives 3. The 1000
            // fallback is used only if this computation throws.
            max = (int) ((end - today) / (24 * 3600)) + 1;
        } catch (Exception e) {
            max = 1000;
        }

        int lastKnow = 0;
        for (int i = 0; i < max; i++) {
            StatTable statTable = loader.createDatabaseHelper().createProgressRepository().findByDay(today + (i * 24 * 3600L));
            // Stops at the first day past end, even if max would allow more iterations.
            if (today + (i * 24 * 3600L) > end)
                break;
            // Days with no row or a zero total reuse the previous nonzero total, so the line stays
            // flat across gaps. The first point is 0 whatever that day's total is.
            if (statTable != null && statTable.getTotalKnow() != 0) {
                lastKnow = statTable.getTotalKnow();
            }
            pointValues.add(new PointValue(i, i == 0 ? 0 : lastKnow));
            count++;
        }

        Line line = new Line(pointValues);
        line.setColor(context.getColor(R.color.colorMain));
        line.setCubic(false);
        line.setFilled(true);
        line.setStrokeWidth(2);
        line.setHasLines(true);
        line.setHasPoints(false);

        List<Line> lines = Collections.singletonList(line);

        LineChartData lineChartData = new LineChartData();
        lineChartData.setLines(lines);

        // count equals the number of points added; the fragment shows it as the day count.
        return new LineChartModel(lineChartData, count, 0);
    }

    /**
     * Returns an empty line set, so the combo chart's line layer carries no data.
     */
    public final LineChartData createLineChartData() {
        return new LineChartData();
    }
    //endregion

    public final void deliverStats(ScoreStats scoreStats) {
        ((StatView) view).showStat(scoreStats);
    }

    /**
     * Runs on the worker thread: it reads the record days, monthly averages and word counts,
     * derives the summary figures into one ScoreStats, and posts it to the main thread.
     */
    public final void computeStats(int alltrain) {
        ScoreStats scoreStats = new ScoreStats();

        StatTable maxKnow = loader.createDatabaseHelper().createProgressRepository().maxKnow();
        StatTable maxTrain = loader.createDatabaseHelper().createProgressRepository().maxTrain();
        StatTable maxForget = loader.createDatabaseHelper().createProgressRepository().maxForget();
        StatTable maxActivate = loader.createDatabaseHelper().createProgressRepository().maxActive();

        int monthlyTrain = loader.createPrefsManager().getValue();
        int countDayTrained = loader.createDatabaseHelper().createProgressRepository().trainDaysLastMonth();
        int avgForgetLastMonth = loader.createDatabaseHelper().createProgressRepository().forgetAvgLastMonth();
        int avgTrainLastMonth = loader.createDatabaseHelper().createProgressRepository().activateAvgLastMonth();
        int avgDayLastMonth = loader.createDatabaseHelper().createProgressRepository().intervalAvgLastMonth();
        int avgKnowLastMonth = loader.createDatabaseHelper().createProgressRepository().knowAvgLastMonth();

        int countMonthlyTrainWords = loader.createDatabaseHelper().createProgressRepository().countTrainedWordsSince(29);
        int countWeeklyTrainWords = loader.createDatabaseHelper().createProgressRepository().countTrainedWordsSince(6);
        int countMonthlyTrained = loader.createDatabaseHelper().createPaymentRepository().countKnownUnique();
        int totalWords = loader.createDatabaseHelper().createPaymentRepository().countAll();
        int cardHard = loader.createDatabaseHelper().createPaymentRepository().countUnique();


        // Net daily know average, for example 8 minus 3 gives 5. It can be negative, and it is the
        // divisor for the two estimates below, which become 0 when it is 0.
        int avgKnow = avgKnowLastMonth - avgForgetLastMonth;

        Clock clock = new Clock();

        scoreStats.setMaxKnow(maxKnow.getKnow());
        scoreStats.setMaxKnowAt(clock.formatDate("yyyy/MM/dd", maxKnow.getDaystamp()));

        // Each pair stores a record value and its day formatted as year/month/day. The maxTrain
        // row feeds the MaxActive fields and the maxActive row feeds the MaxTrain fields.
        scoreStats.setMaxActive(maxTrain.getTrain());
        scoreStats.setMaxActiveAt(clock.formatDate("yyyy/MM/dd", maxTrain.getDaystamp()));

        scoreStats.setMaxForget(maxForget.getForget());
        scoreStats.setMaxForgetAt(clock.formatDate("yyyy/MM/dd", maxForget.getDaystamp()));

        // Integer division by 60, so 150 becomes 2.
        scoreStats.setMaxTrain(maxActivate.getActivate() / 60);
        scoreStats.setMaxTrainAt(clock.formatDate("yyyy/MM/dd", maxActivate.getDaystamp()));

        // Share of the last 30 days with training, for example 15 days gives 50; the fragment
        // picks its color from this value.
        scoreStats.setAllCard(countDayTrained * 100 / 30);
        scoreStats.setAllCardUnique(avgKnow != 0 ? (3000 - countMonthlyTrained) / avgKnow : 0);
        // (totalWords - countMonthlyTrained) / avgKnow, for example 1000, 400 and 5 give 120. A
        // negative avgKnow makes it negative, and the fragment shows a placeholder for that.
        scoreStats.setAllDayTrain(avgKnow != 0 ? (totalWords - countMonthlyTrained) / avgKnow : 0);
        scoreStats.setMonthlyTrain(avgTrainLastMonth / 60);
        scoreStats.setMonthlyLearn(avgDayLastMonth);
        // Clamped so a negative net average shows as 0.
        scoreStats.setMonthlyActive(Math.max(avgKnow, 0));

        scoreStats.setWeeklyTrain(alltrain);
        scoreStats.setWeeklyLearn(monthlyTrain);
        scoreStats.setAllLearn(countMonthlyTrainWords);
        scoreStats.setAllActive(countWeeklyTrainWords);
        scoreStats.setWeeklyActive(countMonthlyTrained);
        // ceil(avgKnowLastMonth * 10 / (alltrain * 0.2)) kept within 0 to 10. For example, know 3
        // and train 30 give 30 / 6 = 5. With alltrain 0 the float division gives infinity, which
        // clamps to 10 for a positive know average; zero over zero gives NaN, which the int cast
        // turns into 0.
        scoreStats.setAllTrain((int) Math.max(Math.min(Math.ceil(avgKnowLastMonth * 10 / (((alltrain * 20f) / 100f))), 10), 0));

        scoreStats.setCardsHard(totalWords);
        scoreStats.setDayCount(cardHard);

        Thread current = Thread.currentThread();
        // Skips posting if stopWorker interrupted this thread. The identity check inside the
        // posted task also drops a result when the worker is cleared after posting.
        if (current.isInterrupted())
            return;
        App.mainHandler.post(() -> {
            if (worker == current)
                deliverStats(scoreStats);
        });
    }

    /**
     * A second call does nothing, because worker is already null. Clearing the field as well as
     * interrupting means a result already queued on the main handler is dropped too.
     */
    public void stopWorker() {
        if (worker != null) {
            worker.interrupt();
            worker = null;
        }
    }
}
