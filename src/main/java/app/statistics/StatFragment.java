/*
 * Bottom-sheet statistics screen that renders what StatPresenter pushes through StatView: a 30-day
 * combo chart with a strip of date labels under it, a cumulative line chart, and a set of animated
 * counters. The presenter calls both chart methods while it is being constructed, and showStat
 * arrives later through the main handler. Tapping the share icon shows a mark text, waits 500 ms,
 * draws the whole scroll content into a bitmap and offers it through a share chooser. When the
 * view or the fragment is destroyed, the pending share and the presenter's worker are cancelled.
 */
package app.statistics;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.ComboLineColumnChartData;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.base.BaseBottomSheetFragment;

import app.filter.ScoreStats;

import app.ui.binding.BottomSheetStatisticBinding;
import app.ui.binding.StatDateItemBinding;
import app.util2.AppHelpers;

import app.util2.AppConstants;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.core.App;
import soldalix.model.LineChartModel;

import app.time.Clock;

public class StatFragment extends BaseBottomSheetFragment<StatPresenter, BottomSheetStatisticBinding> implements StatView {

    /**
     * Held in a field so onDestroyView can remove the exact instance that onClick posted.
     * removeCallbacks matches by identity, so a fresh method reference would not be found.
     */
    private final Runnable shareRunnable = this::shareStatistics;


    @Override
    public void showComboChart(ComboLineColumnChartData comboChartData, float knowWeigh) {
        long today = Clock.now();
        // One date label per day for the last 30 days
        for (int i = 29; i >= 0; i--) {
            // Labels are added oldest first. i = 29 is 29 steps of 86400 before Clock.now() and i
            // = 0 is today, so today ends up at the right end, matching the column order in
            // StatPresenter.buildColumnChartData.
            String date = new Clock().formatDate("M/d", today - 86400 * i);
            View statDayView = View.inflate(context, R.layout.item_statistic_date, null);
            StatDateItemBinding bind = StatDateItemBinding.bind(statDayView);
            bind.statDateText.setText(date);
            binding.statBottomDayLayout.addView(statDayView);
        }
        // Posted instead of called directly, so the scroll runs after the newly added labels are
        // part of the layout.
        binding.statHorizontalScroll.post(this::scrollToBottom);


        comboChartData.setAxisXTop(null);
        comboChartData.setAxisYRight(new Axis().setInside(true).setHasLines(true));


        binding.statChart.setComboLineColumnChartData(comboChartData);
        // The viewport is computed from the data and zoom is switched off, so the chart shows the
        // whole data range.
        binding.statChart.setViewportCalculationEnabled(true);
        binding.statChart.setZoomType(null);
        // knowWeigh is 1 minus the monthly train average over the monthly maximum, from
        // StatPresenter.setup. For example, 30 over 120 places the guideline at 0.75. A value of
        // 1, meaning no positive average or maximum, keeps the average line hidden.
        if (knowWeigh < 1.0f) {
            binding.statAverageLine.setVisibility(View.VISIBLE);
            binding.statAverageGuideline.setGuidelinePercent(knowWeigh);
        }
        // The fragment is its own click listener; onClick passes every click to the base class
        // before checking the id.
        binding.statShareIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ivStatShare) {
            // The mark is made visible first and the share is delayed 500 ms, so the mark is drawn
            // when captureView renders the content. shareStatistics hides it again.
            binding.statMarkText.setVisibility(View.VISIBLE);
            App.mainHandler.postDelayed(shareRunnable, 500);
        }
    }

    /**
     * Scrolls the date strip to its right end, where today's label sits.
     */
    public final void scrollToBottom() {
        binding.statHorizontalScroll.fullScroll(View.FOCUS_RIGHT);
    }

    @Override
    public void showStat(ScoreStats scoreStats) {
        // This label and the first counter below both show the weeklyActive figure, which
        // computeStats fills from countKnownUnique.
        binding.statChartLearnedMaxText.setText(context.getString(R.string.stat_learned_max, scoreStats.getWeeklyActive()));

        // Each counter uses the same pattern: the first argument is the value's distance from 10
        // and the second is the value itself. For example, 25 gives (15, 25) and 4 gives (6, 4).
        // Check computeStats to see which figure each getter holds.
        binding.statKnowUniqueText.setDurationMs(1500).animateTo(scoreStats.getWeeklyActive() > 10 ? scoreStats.getWeeklyActive() - 10 : 10 - scoreStats.getWeeklyActive(), scoreStats.getWeeklyActive());
        binding.statTotalUniqueText.setDurationMs(1500).animateTo(scoreStats.getCardsHard() > 10 ? scoreStats.getCardsHard() - 10 : 10 - scoreStats.getCardsHard(), scoreStats.getCardsHard());
        binding.statTotalText.setDurationMs(1500).animateTo(scoreStats.getDayCount() > 10 ? scoreStats.getDayCount() - 10 : 10 - scoreStats.getDayCount(), scoreStats.getDayCount());

        binding.statMaxKnowText.setDurationMs(1500).animateTo(scoreStats.getMaxKnow() > 10 ? scoreStats.getMaxKnow() - 10 : 10 - scoreStats.getMaxKnow(), scoreStats.getMaxKnow());
        binding.statMaxNameKnowText.setText(context.getString(R.string.stat_max_know, scoreStats.getMaxKnowAt()));

        binding.statMaxTrainText.setDurationMs(1500).animateTo(scoreStats.getMaxActive() > 10 ? scoreStats.getMaxActive() - 10 : 10 - scoreStats.getMaxActive(), scoreStats.getMaxActive());
        binding.statMaxNameTrainText.setText(context.getString(R.string.stat_max_train, scoreStats.getMaxActiveAt()));

        binding.statMaxForgetText.setDurationMs(1500).animateTo(scoreStats.getMaxForget() > 10 ? scoreStats.getMaxForget() - 10 : 10 - scoreStats.getMaxForget(), scoreStats.getMaxForget());
        binding.statMaxNameForgetText.setText(context.getString(R.string.stat_max_forget, scoreStats.getMaxForgetAt()));

        binding.statMaxActiveText.setDurationMs(1500).animateTo(scoreStats.getMaxTrain() > 10 ? scoreStats.getMaxTrain() - 10 : 10 - scoreStats.getMaxTrain(), scoreStats.getMaxTrain());
        binding.statMaxNameActiveText.setText(context.getString(R.string.stat_max_active, scoreStats.getMaxTrainAt()));

        // Thresholds on the allCard percentage: under 50 uses the color the presenter gives
        // forgotten cards, 50 to 69 the train color, and 70 and above the know color. For example,
        // 15 trained days gives 50 and the train color.
        if (scoreStats.getAllCard() < 50) {
            binding.statActivateText.setTextColor(Color.parseColor("#E43E59"));
            binding.statActivatePercentText.setTextColor(Color.parseColor("#E43E59"));
        } else if (scoreStats.getAllCard() < 70) {
            binding.statActivateText.setTextColor(Color.parseColor("#33B5E5"));
            binding.statActivatePercentText.setTextColor(Color.parseColor("#33B5E5"));
        } else {
            binding.statActivateText.setTextColor(Color.parseColor("#AA66CC"));
            binding.statActivatePercentText.setTextColor(Color.parseColor("#AA66CC"));
        }
        binding.statActivateText.setDurationMs(1500).animateTo(scoreStats.getAllCard() > 10 ? scoreStats.getAllCard() - 10 : 10 - scoreStats.getAllCard(), scoreStats.getAllCard());
        // Only values from 0 to 499 are animated. A negative estimate, which a negative net know
        // average produces, or one of 500 or more shows a placeholder instead.
        if (scoreStats.getAllDayTrain() < 500 && scoreStats.getAllDayTrain() >= 0)
            binding.statLeftTotalText.setDurationMs(1500).animateTo(scoreStats.getAllDayTrain() > 10 ? scoreStats.getAllDayTrain() - 10 : 10 - scoreStats.getAllDayTrain(), scoreStats.getAllDayTrain());
        else
            binding.statLeftTotalText.setText("...");
        binding.statSpeedText.setDurationMs(1500).animateTo(scoreStats.getAllTrain() > 10 ? scoreStats.getAllTrain() - 10 : 10 - scoreStats.getAllTrain(), scoreStats.getAllTrain());
        binding.statTrainMonthText.setDurationMs(1500).animateTo(scoreStats.getAllLearn() > 10 ? scoreStats.getAllLearn() - 10 : 10 - scoreStats.getAllLearn(), scoreStats.getAllLearn());
        binding.statTrainWeekText.setDurationMs(1500).animateTo(scoreStats.getAllActive() > 10 ? scoreStats.getAllActive() - 10 : 10 - scoreStats.getAllActive(), scoreStats.getAllActive());

        binding.statActiveAverageText.setDurationMs(1500).animateTo(scoreStats.getMonthlyTrain() > 10 ? scoreStats.getMonthlyTrain() - 10 : 10 - scoreStats.getMonthlyTrain(), scoreStats.getMonthlyTrain());
        binding.statKnowAverageText.setDurationMs(1500).animateTo(scoreStats.getMonthlyActive() > 10 ? scoreStats.getMonthlyActive() - 10 : 10 - scoreStats.getMonthlyActive(), scoreStats.getMonthlyActive());

        binding.statTrainAverageText.setDurationMs(1500).animateTo(scoreStats.getWeeklyTrain() > 10 ? scoreStats.getWeeklyTrain() - 10 : 10 - scoreStats.getWeeklyTrain(), scoreStats.getWeeklyTrain());
        // Shown only when the prefs value stored as weeklyLearn is positive; this method never
        // hides it again.
        if (scoreStats.getWeeklyLearn() > 0) {
            binding.statTrainExpectText.setVisibility(View.VISIBLE);
            binding.statTrainExpectText.setText(context.getString(R.string.stat_train_ave_count, scoreStats.getWeeklyLearn()));
        }
        binding.statIntervalAverageText.setDurationMs(1500).animateTo(scoreStats.getMonthlyLearn() > 10 ? scoreStats.getMonthlyLearn() - 10 : 10 - scoreStats.getMonthlyLearn(), scoreStats.getMonthlyLearn());

    }

    @Override
    public void showLineChart(LineChartModel chartModel) {
        // The size label shows how many points the presenter built, one per day from the first
        // training day to today.
        binding.statChartLearnedSizeText.setText(context.getString(R.string.label_day_count, chartModel.getListSize()));
        binding.statChartLearned.setLineChartData(chartModel.getData());
        binding.statChartLearned.setViewportCalculationEnabled(true);
        binding.statChartLearned.setZoomType(null);
    }

    /**
     * Parameters come as height then width, while createBitmap takes width first. Without a
     * background the canvas is filled white before v.draw, so pixels the view leaves uncovered are
     * not transparent.
     */
    public final Bitmap captureView(View v, int h, int w) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        Drawable bg = v.getBackground();
        if (bg != null)
            bg.draw(c);
        else
            c.drawColor(Color.WHITE);
        v.draw(c);
        return b;
    }

    public final void shareStatistics() {
        // Sized from the scroll view's first child, not the scroll view itself, so the bitmap
        // covers the full scrollable content and not just the visible part.
        Bitmap b = captureView(binding.statScrollView, binding.statScrollView.getChildAt(0).getHeight(), binding.statScrollView.getChildAt(0).getWidth());

        Intent intent = new Intent(Intent.ACTION_SEND);
        // The text extra joins the localized share text, a fixed prefix and
        // AppConstants.packageName. AppHelpers then attaches the captured bitmap using the
        // activity's content resolver.
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.stat_share_text) + "https://cafebazaar.ir/app/" + AppConstants.packageName);
        AppHelpers.attachImage(intent, requireActivity().getContentResolver(), b);
        intent.setType("image/*");
        startActivity(Intent.createChooser(intent, context.getString(R.string.stat_share_title)));

        // Hidden right after the chooser starts; the bitmap was already captured with the mark
        // visible.
        binding.statMarkText.setVisibility(View.GONE);
    }


    @Override
    public BottomSheetStatisticBinding createBinding() {
        return BottomSheetStatisticBinding.inflate(getLayoutInflater());
    }

    @Override
    public StatPresenter createPresenter() {
        return new StatPresenter(context, this);
    }

    /**
     * Looks the sheet up by tag first, so a call while it is already shown returns that instance
     * instead of showing a second one.
     */
    public static StatFragment findOrCreate(FragmentManager manager) {
        String tag = "StatFragment";
        StatFragment fragment = (StatFragment) manager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = new StatFragment();
            fragment.show(manager, tag);
        }
        return fragment;
    }

    @Override
    public void onDestroyView() {
        // Drops a share still waiting out its 500 ms delay, so it cannot run after the binding's
        // views are gone.
        App.mainHandler.removeCallbacks(shareRunnable);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Interrupts and clears the worker, so stats it finishes later are never handed to this
        // fragment.
        presenter.stopWorker();
        super.onDestroy();

    }
}
