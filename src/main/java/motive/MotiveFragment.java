/*
 * Shows a bottom sheet the user can't cancel, asking them to rate the app, with the highest
 * known-word count and a line chart of known words per day since the first training day.
 * getInstance shows it only when no fragment with TAG is attached yet. onViewCreated stamps
 * lastShownTime, reports the display, fills in the texts and builds the chart. The rate handler
 * opens a store intent and restamps lastShownTime. onResume marks the prompt done in preferences
 * once more than six seconds have passed since the last stamp.
 */
package motive;

import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.base.BaseBottomSheetFragment;
import app.base.PresenterContract;

import app.data.dao.StatRepository;

import app.ui.binding.BottomSheetMotiveBinding;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import app.util2.AppConstants;
import app.util2.AppHelpers;

import soldalix.core.App;
import soldalix.data.database.table.StatTable;
import soldalix.model.LineChartModel;

public class MotiveFragment extends BaseBottomSheetFragment<PresenterContract, BottomSheetMotiveBinding> {

    /**
     * Compared against in onResume; the rate tap resets it so the six-second window starts again.
     */
    public long lastShownTime = 0;

    private void updateStats(LineChartModel lineChartModel) {

        binding.chartLearnedSize.setText(context.getString(R.string.label_day_count, lineChartModel.getListSize()));

        binding.chart.setLineChartData(lineChartModel.getData());
        binding.chart.setViewportCalculationEnabled(true);
        binding.chart.setZoomType(null);

        int maxActive = loader.createDatabaseHelper().createProgressRepository().maxKnow().getKnow();
        binding.chartLearnedMax.setText(context.getString(R.string.stat_learned_max, maxActive));
    }

    private void toggleDescription(View v) {
        // Two max lines counts as collapsed; any other value is treated as expanded and goes back
        // to two with the continue hint shown.
        if (binding.tipText.getMaxLines() == 2) {
            binding.tipText.setMaxLines(Integer.MAX_VALUE);
            binding.tipContinueText.setVisibility(View.GONE);
        } else {
            binding.tipText.setMaxLines(2);
            binding.tipContinueText.setVisibility(View.VISIBLE);
        }
    }

    private static final String TAG = "LeitnerMotiveFragment";

    public static MotiveFragment getInstance(FragmentManager fragmentManager) {
        // Reuses an instance already attached under TAG so repeated calls don't stack a second
        // sheet; only a newly created one is shown.
        MotiveFragment fragment = (MotiveFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new MotiveFragment();
            fragment.show(fragmentManager, TAG);
        }
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Stamped here so the onResume right after the first display sees under six seconds and
        // leaves the prompt not done.
        lastShownTime = System.currentTimeMillis();

        App.container.eventReporter.reportRatingDisplayed(TAG, loader.createPrefsManager().isMotiveDone());

        setCancelable(false);

        int levelMax = loader.createDatabaseHelper().createProgressRepository().maxKnow().getKnow();
        binding.levelText.setText(AppHelpers.pageLabel(levelMax));
        binding.titleText.setText(context.getString(R.string.motive_title));
        binding.tipText.setText(context.getString(R.string.motive_desc, levelMax));
        binding.tipText.setOnClickListener(this::toggleDescription);

        LineChartModel chartModel = buildChartModel();
        updateStats(chartModel);

        binding.rateButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
    }

    @Override
    public boolean usesLoader() {
        return true;
    }

    public final LineChartModel buildChartModel() {

        LinkedList<PointValue> pointValues = new LinkedList<>();

        long currentDayTime = AppHelpers.currentDayNumber();

        StatTable firstDay = loader.createDatabaseHelper().createProgressRepository().firstTrain();

        long firstDayTime;

        // With no training row, or one with a null daystamp, today's row is fetched or created,
        // which gives a zero span and a single chart point.
        if (firstDay == null || firstDay.getDaystamp() == null) {
            firstDay = loader.createDatabaseHelper().createProgressRepository().getOrCreate(AppHelpers.currentDayNumber());
        }

        firstDayTime = firstDay.getDaystamp();

        long daySpan = currentDayTime - firstDayTime;
        int statDaysCount;
        try {
            // Daystamps step by 86400, so a first day two steps before today gives a span of
            // 172800 and 3 days: indexes 0, 1 and 2.
            statDaysCount = (int) (daySpan / 86400L) + 1;
        } catch (Exception ignored) {
            statDaysCount = 1000;
        }

        int currentIndex = 0;
        int maxSize = 0;

        for (int i = 0; i < statDaysCount; i++) {
            StatRepository wordRepo = loader.createDatabaseHelper().createProgressRepository();
            StatTable firstDayStat = wordRepo.findByDay(i * 86400L + firstDayTime);

            long currentDay = i * 86400L + firstDayTime;

            // Stops once a day passes today; if the first day lies after today, the first
            // iteration breaks and the chart gets no points.
            if (currentDay > currentDayTime) {
                break;
            }

            // A day with no row or a zero total keeps the last non-zero total, so day totals 3, 5,
            // none, 8 plot as 0, 5, 5, 8.
            if (firstDayStat != null && firstDayStat.getTotalKnow() != 0) {
                maxSize = firstDayStat.getTotalKnow();
            }

            // The first day always plots at 0, yet its total still seeds the value carried into
            // the next day.
            pointValues.add(new PointValue(i, (i == 0 ? 0.0F : maxSize)));

            currentIndex++;
        }

        Line line = new Line(pointValues);

        int color = context.getColor(R.color.colorMain);

        line.setColor(color);
        line.setCubic(false);
        line.setFilled(true);
        line.setStrokeWidth(2);
        line.setHasLines(true);
        line.setHasPoints(false);

        List<Line> lines = Collections.singletonList(line);
        LineChartData data = new LineChartData();
        data.setLines(lines);
        return new LineChartModel(data, currentIndex, 0);
    }

    @Override
    public BottomSheetMotiveBinding createBinding() {
        return BottomSheetMotiveBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btMotiveRate) {
            // Restamped so that coming back from the store within six seconds leaves the prompt
            // not done, while a longer stay marks it done in onResume.
            lastShownTime = System.currentTimeMillis();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Uses the first installed store app with its own URI scheme; with none installed, the
            // web URL opens in whatever app handles it.
            if (AppHelpers.isAppInstalled(activity, "com.farsitel.bazaar")) {
                intent.setPackage("com.farsitel.bazaar");
                intent.setData(Uri.parse("bazaar://details?id=" + AppConstants.packageName));
            } else if (AppHelpers.isAppInstalled(activity, "com.farsitel.bazaar")) {
                intent.setPackage("com.farsitel.bazaar");
                intent.setData(Uri.parse("bazaar://details?id=" + AppConstants.packageName));
            } else if (AppHelpers.isAppInstalled(activity, "ir.mservices.market")) {
                intent.setPackage("ir.mservices.market");
                intent.setData(Uri.parse("myket://comment?id=" + AppConstants.packageName));
            } else {
                intent.setData(Uri.parse("https://cafebazaar.ir/app/" + AppConstants.packageName));
            }
            activity.startActivity(intent);
            App.container.eventReporter.reportRatingGiven(TAG);
        } else if (v.getId() == R.id.btMotiveCancel) {
            // Cancel only dismisses and doesn't mark the prompt done.
            dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, returning ten seconds after a stamp gives 10000 > 6000, so the prompt is
        // marked done and reported; returning after three seconds changes nothing.
        if (System.currentTimeMillis() - lastShownTime > 6000) {
            loader.createPrefsManager().setMotiveDone(true);
            App.container.eventReporter.reportRatingStarted(TAG);
        }
    }
}
