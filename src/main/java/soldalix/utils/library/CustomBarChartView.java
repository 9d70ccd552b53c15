/*
 * Draws one bar per value, scaled against the largest value or the highlight if that is larger.
 * Bars have rounded top corners and a gradient fill, and zero values show as a flat line. An
 * optional highlight appears as a backdrop behind the last bar. In right-to-left layouts the bars
 * go through a mirrored canvas, while numbers and labels are drawn afterwards, unmirrored, at
 * mirrored positions. setValues swaps in new data and redraws.
 */
package soldalix.utils.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import ir.english_pocket.hvm.english_pocket.R;

import app.util2.AppHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CustomBarChartView extends View {
    /**
     * Pixel defaults that initPaints replaces with dimension resources.
     */
    public int barInset = 20;
    public int labelInset = 10;
    public int labelOffsetY = 33;
    public List<String> labels = new ArrayList<>();
    public List<Integer> values = new ArrayList<>();
    public Paint barPaint, labelPaint, baselinePaint, highlightPaint;
    public Typeface labelTypeface;
    public boolean mirrored = false;
    public int bottomMargin = 50;
    public int topMargin = 100;
    public int cornerRadius = 20;
    /**
     * 0 turns the backdrop off; a positive value is drawn behind the last bar and counts toward
     * the scale.
     */
    public int highlightValue = 0;

    public CustomBarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public final void initPaints() {
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setColor(Color.BLUE);

        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setColor(getResources().getColor(R.color.colorGrayAlphaBold));

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(getResources().getColor(R.color.colorText));
        labelPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen._6ssp));

        baselinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        baselinePaint.setColor(Color.GRAY);
        baselinePaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen._1sdp));

        labelTypeface = ResourcesCompat.getFont(getContext(), R.font.isans5_fa);
        labelPaint.setTypeface(labelTypeface);

        // In right-to-left layouts the bars are flipped horizontally, so the first value is drawn
        // at the right edge.
        mirrored = !AppHelpers.isLtr(getContext());
        bottomMargin = getContext().getResources().getDimensionPixelSize(R.dimen._15sdp);
        cornerRadius = getResources().getDimensionPixelSize(R.dimen._10sdp);
        topMargin = getResources().getDimensionPixelSize(R.dimen._30sdp);
        barInset = getResources().getDimensionPixelSize(R.dimen._6sdp);
        labelInset = getResources().getDimensionPixelSize(R.dimen._3sdp);
        labelOffsetY = getResources().getDimensionPixelSize(R.dimen._10sdp);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (values == null || values.isEmpty()) return;

        int width = getWidth();
        int height = getHeight();
        // Integer division leaves the leftover pixels empty at the end: a width of 1000 with 7
        // values gives 142-pixel slots and 6 unused pixels.
        int barWidth = width / values.size();
        // If every value and the highlight are 0, only baselines and labels are drawn, since zero
        // bars never use the scaled height.
        int maxValue = Math.max(Collections.max(values), highlightValue);

        if (mirrored) {
            canvas.save();
            // Flips horizontally around the center, so slot 0 lands on the right.
            canvas.scale(-1f, 1f, width / 2f, height / 2f);
        }

        for (int i = 0; i < values.size(); i++) {
            String label = labels.get(i);
            int value = values.get(i);

            // With height 300, topMargin 60 and a max of 10, a value of 5 gets a 120-pixel bar
            // whose top is at 300 - 120 - bottomMargin.
            float barHeight = ((float) value / maxValue) * (height - topMargin);
            float left = i * barWidth;
            float top = height - barHeight - bottomMargin;
            // barInset leaves a gap on the right of each slot, between neighbouring bars.
            float right = left + barWidth - barInset;
            float bottom = height - bottomMargin;

            // Drawn before the last bar, so where the highlight is larger, the backdrop shows only
            // above that bar's top.
            if (highlightValue > 0 && i == values.size() - 1) {
                float highlightHeight = ((float) highlightValue / maxValue) * (height - topMargin);
                float highlightTop = height - highlightHeight - bottomMargin;

                Path rounded = new Path();
                // The eight radii are x,y pairs for top-left, top-right, bottom-right and
                // bottom-left, so only the top corners are rounded.
                rounded.addRoundRect(left, highlightTop, right, bottom, new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0, 0, 0}, Path.Direction.CW);
                canvas.drawPath(rounded, highlightPaint);
            }

            if (value == 0) {
                float lineY = bottom - 2;
                canvas.drawLine(left, lineY, right, lineY, baselinePaint);
            } else {
                // Built per bar over that bar's own span, so short and tall bars both run the full
                // color range.
                LinearGradient gradient = new LinearGradient(
                        left, top, left, bottom,
                        getContext().getResources().getColor(R.color.colorMain),
                        getContext().getResources().getColor(R.color.colorMainDark),
                        Shader.TileMode.CLAMP
                );
                barPaint.setShader(gradient);

                Path rounded = new Path();
                rounded.addRoundRect(left, top, right, bottom, new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0, 0, 0}, Path.Direction.CW);
                canvas.drawPath(rounded, barPaint);
            }
        }

        // Restored before the text pass, so numbers and labels are not drawn backwards.
        if (mirrored)
            canvas.restore();

        for (int i = 0; i < values.size(); i++) {
            String label = labels.get(i);
            int value = values.get(i);

            float barHeight = ((float) value / maxValue) * (height - topMargin);
            float left = i * barWidth;
            float right = left + barWidth - labelInset;

            // Mirrors the slot span: with width 700, barWidth 100 and labelInset 10, slot 0 spans
            // 0 to 90 and centers at 655 when mirrored or 45 otherwise.
            float centerX = mirrored ? (width - right + width - left) / 2f : left + (barWidth - labelInset) / 2;

            if (value != 0) {
                String valueText = String.valueOf(value);
                float textX = centerX - labelPaint.measureText(valueText) / 2f;
                // Places the value text labelInset above the bar top.
                float textY = height - barHeight - bottomMargin - labelInset;
                canvas.drawText(valueText, textX, textY, labelPaint);
            }

            float labelX = centerX - labelPaint.measureText(label) / 2f;
            float labelY = height - bottomMargin + labelOffsetY;
            canvas.save();
            // Tilts each label 15 degrees counterclockwise around its start point; the restore
            // right after keeps the next label level.
            canvas.rotate(-15, labelX, labelY);
            canvas.drawText(label, labelX, labelY, labelPaint);
            canvas.restore();
        }
    }

    /**
     * Stores both lists by reference. labels needs at least as many entries as values, since
     * onDraw reads labels.get(i) for each value.
     */
    public void setValues(List<String> labels, List<Integer> values, int highlight) {
        this.labels = labels;
        this.values = values;
        this.highlightValue = highlight;
        invalidate();
    }
}
