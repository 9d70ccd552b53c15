/*
 * Bundles a hellocharts LineChartData with two ints, a list size and a first value, so they travel
 * as one Serializable object; the constructor sets all three and the setters replace them without
 * any check.
 */
package soldalix.model;

import lecho.lib.hellocharts.model.LineChartData;

import java.io.Serializable;

import soldalix.utils.NoProguard;

public class LineChartModel implements Serializable, NoProguard {

    /**
     * Held by reference and never copied, so edits made to the chart data elsewhere show through
     * this model.
     */
    private LineChartData data;

    private int listSize;

    private int firstValue; //first value in serial


    public LineChartModel(LineChartData data, int listSize, int firstValue) {
        this.data = data;

        this.listSize = listSize;

        this.firstValue = firstValue;
    }

    public LineChartData getData() {
        return data;
    }

    public int getFirstValue() {
        return firstValue;
    }

    public int getListSize() {
        return listSize;
    }

    public void setData(LineChartData data) {
        this.data = data;
    }

    public void setFirstValue(int firstValue) {
        this.firstValue = firstValue;
    }

    public void setListSize(int listSize) {
        this.listSize = listSize;
    }
}
