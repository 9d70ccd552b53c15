/*
 * Draws a circular progress ring. onDraw strokes a full pale ring with backPaint, then an arc of
 * percentage degrees starting at the top with progressPaint, and sizes both to the view on every
 * draw. setPercentage and setShapeType change state and request a redraw. initPaints runs from
 * every constructor, so the paints and rect exist before the first draw.
 */
package soldalix.utils.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import ir.english_pocket.hvm.english_pocket.R;

/**
 * Ring that fills clockwise from the top: a pale full ring behind an arc of the given sweep.
 * The percentage is in degrees, 0 to 360.
 */
public class ProgressWheel extends View {

    public Paint backPaint;
    public Paint progressPaint;
    public RectF rect;
    public int percentage = 0;
    // true draws the arc with rounded ends, false with flat ends.
    public boolean roundShape = true;

    public ProgressWheel(Context context) {
        super(context);
        initPaints();
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public ProgressWheel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a tenth of the shorter side, but at least 2 px. The square is shrunk by
        // one stroke and centered, so the half stroke outside the rect stays in the view. Example:
        // a 200 by 100 view gives stroke 10, size 90 and rect 55,5 to 145,95.
        float stroke = Math.max(2f, Math.min(getWidth(), getHeight()) / 10f);
        backPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeWidth(stroke);
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        rect.set(left, top, left + size, top + size);

        canvas.drawArc(rect, 0, 360, false, backPaint);
        // The arc starts at -90 because drawArc measures angles clockwise from 3 o'clock, so -90
        // is 12 o'clock.
        canvas.drawArc(rect, -90, percentage, false, progressPaint);
    }

    /**
     * Sweep in degrees, e.g. 90 fills a quarter of the ring.
     */
    public void setPercentage(int percentage) {
        // Clamped, so 400 becomes 360 and -5 becomes 0. postInvalidate lets this be called off the
        // UI thread.
        this.percentage = Math.max(0, Math.min(360, percentage));
        postInvalidate();
    }

    public void setShapeType(boolean roundShape) {
        this.roundShape = roundShape;
        progressPaint.setStrokeCap(roundShape ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        postInvalidate();
    }

    public void initPaints() {
        backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setColor(getContext().getResources().getColor(R.color.colorGrayAlphaBold));

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        // Rounded ends match the default true of roundShape; setShapeType switches between ROUND
        // and BUTT.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(getContext().getResources().getColor(R.color.colorMain));

        rect = new RectF();
    }
}
