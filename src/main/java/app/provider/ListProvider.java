package app.provider;

import chart.PieChartData;

/**
 * Despite its name, this returns pie-chart data rather than a list.
 */
public interface ListProvider {
    PieChartData getList();
}
