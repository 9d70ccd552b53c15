/*
 * Supplies hellocharts line chart data through the getFilter method.
 */
package app.provider;

import lecho.lib.hellocharts.model.LineChartData;

public interface FilterProvider {
    LineChartData getFilter();
}
