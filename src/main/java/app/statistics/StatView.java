package app.statistics;

import chart.i_2;

import app.base.SnackView;

import app.filter.ScoreStats;

import soldalix.model.LineChartModel;

/**
 * Screen callbacks the presenter uses to deliver chart data and computed stats.
 */
public interface StatView extends SnackView {

    void showComboChart(i_2 comboChartData,float knowWeigh);

    void showStat(ScoreStats scoreStats);

    void showLineChart(LineChartModel chartModel);
}
