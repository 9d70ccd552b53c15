/*
 * Draws a line chart preview, then overlays a rectangle marking the current viewport. A single
 * Paint is built in the constructor and can be recolored through setPaintColor. On each frame the
 * parent chart is drawn first, and the viewport's left, top, right and bottom are then turned into
 * pixels for the overlay.
 */
package app.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.chartcore.ChartModel;
import app.chartutil.ChartColors;
import app.provider.HeaderProvider;

import lecho.lib.hellocharts.model.Viewport;

public class LineChartPreview extends LineChartView2 {


    public Paint paint;

    /**
     * The 2dp stroke width only matters for the outline, because the fill pass ignores stroke
     * width.
     */
    public LineChartPreview(Context context, ChartModel chartModel, HeaderProvider headerProvider) {
        super(context, chartModel, headerProvider);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(ChartColors.dpToPx(density, 2));
    }

    /**
     * Any alpha in the passed color is overwritten in onDraw, so only its RGB value survives.
     */
    public void setPaintColor(int resourceColor) {
        paint.setColor(resourceColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Drawing the chart first keeps the viewport overlay above the lines.
        super.onDraw(canvas);
        // Marks the current viewport: a translucent fill, then an opaque outline.
        Viewport del = computator.getCurrentViewport();
        float maxX = computator.computeRawX(del.left);
        float maxY = computator.computeRawY(del.top);
        float minX = computator.computeRawX(del.right);
        float minY = computator.computeRawY(del.bottom);
        // 64/255 gives roughly a quarter opacity, so the lines beneath stay readable.
        paint.setAlpha(64);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(maxX, maxY, minX, minY, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAlpha(255);
        canvas.drawRect(maxX, maxY, minX, minY, paint);
    }


}
