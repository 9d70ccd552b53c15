/*
 * Configures a pie chart's slices and the options for labels, center circle and center text, and
 * drives slice animation. animate hands the progress to each SliceValue's interpolate, and finish
 * commits each slice through update. The constructor fills in every default and an empty value
 * list. Slices then come in through setValues.
 */
package chart;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import formatter.SimpleValueFormatter;
import formatter.ValueFormatter;

public class PieChartData extends ChartData {
    /**
     * Raw list read as SliceValue by animate and finish. It is never null after construction or
     * setValues.
     */
    public List values;
    public ValueFormatter formatter;
    public String labelSuffix;
    public Typeface labelTypeface;
    public Typeface valueTypeface;
    public int sliceSpacing;
    public int maxLabelWidth;
    public int valueTextSize;
    public boolean hasLabels;
    public boolean hasLabelsOnlyForSelected;
    public boolean hasCenterCircle;
    public float centerCircleRatio;
    public String centerText;
    public boolean hasCenterText;
    public int labelPosition;
    public int labelColor;
    public int centerTextColor;

    public PieChartData() {
        this.maxLabelWidth = 42;
        this.valueTextSize = 16;
        this.centerCircleRatio = 0.6F;
        this.sliceSpacing = 2;
        this.formatter = new SimpleValueFormatter();
        this.hasLabels = false;
        this.hasCenterCircle = false;
        this.hasCenterText = false;
        this.hasLabelsOnlyForSelected = false;
        this.labelPosition = 0;
        this.labelColor = -16777216;
        this.centerTextColor = -16777216;
        this.values = new ArrayList();
        // These calls dispatch to the overrides in this class while the object is still being
        // constructed.
        this.setValueTouchListener((ValueListener)null);
        this.setValueSelectListener((ValueListener)null);
    }

    /**
     * Four slices of 40, 20, 30 and 50, each with the default color and border width from
     * SliceValue's constructor.
     */
    public static PieChartData createSample(){
        PieChartData data = new PieChartData();
        List values = new ArrayList(4);
        values.add(new SliceValue(40));
        values.add(new SliceValue(20));
        values.add(new SliceValue(30));
        values.add(new SliceValue(50));
        data.setValues(values);
        return data;

    }
    public int getLabelPosition() {
        return this.labelPosition;
    }

    public float getCenterCircleRatio() {
        return this.centerCircleRatio;
    }

    public String getCenterText() {
        return this.centerText;
    }

    public int getLabelColor() {
        return this.labelColor;
    }

    public ValueFormatter getFormatter() {
        return this.formatter;
    }

    public int getMaxLabelWidth() {
        return this.maxLabelWidth;
    }

    public Typeface getValueTypeface() {
        return this.valueTypeface;
    }

    public String getLabelSuffix() {
        return this.labelSuffix;
    }

    public int getCenterTextColor() {
        return this.centerTextColor;
    }

    public int getSliceSpacing() {
        return this.sliceSpacing;
    }

    public int getValueTextSize() {
        return this.valueTextSize;
    }

    public Typeface getLabelTypeface() {
        return this.labelTypeface;
    }

    public List getValues() {
        return this.values;
    }

    public boolean hasLabelsOnlyForSelected() {
        return this.hasLabelsOnlyForSelected;
    }

    public boolean hasLabels() {
        return this.hasLabels;
    }

    public boolean hasCenterCircle() {
        return this.hasCenterCircle;
    }

    public boolean hasCenterText() {
        return this.hasCenterText;
    }

    public PieChartData setValues(List values) {
        // Null becomes a fresh empty list so the loops in animate and finish stay valid. Otherwise
        // the caller's list is kept by reference, so later changes to it show up in the chart.
        if(null == values) {
            this.values = new ArrayList();
        } else {
            this.values = values;
        }

        return this;
    }

    @Override
    public void animate(float progress) {
        // Each slice computes its value from its own originValue and velocity, so calling this
        // repeatedly with rising progress does not accumulate.
        Iterator iterator = this.values.iterator();

        while(iterator.hasNext()) {
            SliceValue slice = (SliceValue)iterator.next();
            slice.interpolate(progress);
        }

    }

    @Override
    public void finish() {
        // update moves each slice's originValue to its end value and zeroes velocity, so calling
        // finish a second time leaves the slices unchanged.
        Iterator iterator = this.values.iterator();

        while(iterator.hasNext()) {
            SliceValue slice = (SliceValue)iterator.next();
            slice.update();
        }

    }

    // A pie chart always passes null to the base, whatever it is given
    @Override
    public void setValueTouchListener(ValueListener listener) {
        super.setValueTouchListener((ValueListener)null);
    }

    @Override
    public void setValueSelectListener(ValueListener listener) {
        super.setValueSelectListener((ValueListener)null);
    }
}
