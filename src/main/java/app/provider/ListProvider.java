/*
 * Supplies hellocharts pie chart data through the getList method.
 */
package app.provider;

import lecho.lib.hellocharts.model.PieChartData;

public interface ListProvider {
    PieChartData getList();
}
