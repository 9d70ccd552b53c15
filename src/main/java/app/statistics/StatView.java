/*
 * View contract for the statistics screen: StatPresenter calls both chart methods during
 * construction and showStat later on the main thread.
 */
package app.statistics;

import lecho.lib.hellocharts.model.ComboLineColumnChartData;

import app.base.SnackView;

import app.filter.ScoreStats;

import soldalix.model.LineChartModel;

public interface StatView extends SnackView {

    void showComboChart(ComboLineColumnChartData comboChartData,float knowWeigh);

    void showStat(ScoreStats scoreStats);

    void showLineChart(LineChartModel chartModel);
}
