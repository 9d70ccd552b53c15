package app.provider;

import chart.LineChartData;

/**
 * Despite its name, this returns line-chart data rather than a filter object.
 */
public interface FilterProvider {
    LineChartData getFilter();
}
