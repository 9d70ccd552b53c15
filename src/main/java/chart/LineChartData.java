/*
 * Groups the Line series of a line chart and drives their animation: animate hands the progress to
 * each Line's interpolate, and finish calls each Line's update.
 */
package chart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LineChartData extends ChartData {
    public float baseline = 0.0F;
    /**
     * Raw list that animate and finish cast element by element to Line, so any other element type
     * fails there with a ClassCastException.
     */
    public List lines = new ArrayList();

    public static LineChartData createSample(){
        LineChartData chart = new LineChartData();
        List points = new ArrayList(4);
        points.add(new PointValue(0,2));
        points.add(new PointValue(1,4));
        points.add(new PointValue(2,3));
        points.add(new PointValue(3,4));
        Line line = new Line(points);
        List lines = new ArrayList(1);
        lines.add(line);
        chart.setLines(lines);
        return chart;

    }

    @Override
    public void animate(float progress) {
        Iterator iterator = this.lines.iterator();

        while(iterator.hasNext()) {
            Line line = (Line)iterator.next();
            line.interpolate(progress);
        }

    }

    @Override
    public void finish() {
        Iterator iterator = this.lines.iterator();

        while(iterator.hasNext()) {
            Line line = (Line)iterator.next();
            line.update();
        }

    }

    public float getBaseline() {
        return this.baseline;
    }

    public List getLines() {
        return this.lines;
    }

    public LineChartData setLines(List lines) {
        // A null argument becomes an empty list, so animate and finish can iterate without a null
        // check. A non-null list is stored by reference, so later changes to it show up here.
        if(lines == null) {
            this.lines = new ArrayList();
        } else {
            this.lines = lines;
        }

        return this;
    }
}
