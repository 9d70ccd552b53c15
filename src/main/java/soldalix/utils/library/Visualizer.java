/*
 * Draws nine rounded bars centered in the view, with heights that follow the latest amplitude
 * scaled against the largest value seen so far. setAmplitude stores the value, raises peak if
 * needed and posts a redraw. onDraw then sizes each bar by its weight in barWeights.
 */
package soldalix.utils.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import ir.english_pocket.hvm.english_pocket.R;

public class Visualizer extends View {

    public Paint paint;
    public RectF rect;
    /**
     * Only grows from its start of 10000, so bars are drawn relative to the largest value
     * reported.
     */
    public int peak = 10000;
    public int amplitude = 0;
    public float cornerRadius;

    /**
     * The percent of the scaled height each bar reaches; the middle bar is the tallest.
     */
    public final int[] barWeights = new int[]{40, 80, 60, 80, 100, 80, 60, 80,40};
    public int barWidth = 10;
    public int barSpacing = 10;
    public int minBarHeight = 10;

    public Visualizer(Context context) {
        super(context);
        init();
    }

    public Visualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Visualizer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void init() {
        paint = new Paint();
        paint.setColor(getContext().getColor(R.color.colorGray));
        paint.setAntiAlias(true);

        cornerRadius = getContext().getResources().getDimension(R.dimen.corner_full);
        rect = new RectF();

        barWidth = getContext().getResources().getDimensionPixelSize(R.dimen._6sdp);
        barSpacing = getContext().getResources().getDimensionPixelSize(R.dimen._6sdp);
        minBarHeight = getContext().getResources().getDimensionPixelSize(R.dimen._2sdp);
    }

    public void setAmplitude(int value) {
        amplitude = value;
        peak = Math.max(peak, value);
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bars are laid out symmetrically around the horizontal center
        int i = -(int) Math.floor(barWeights.length / 2.0);
        for (int weight : barWeights) {
            // Works out to the weight percent of amplitude over peak of the view height. With
            // weight 100, amplitude 5000, peak 10000 and height 200 the bar is 100px; weight 40
            // gives 40px.
            int height = (weight * peak / 100) * amplitude / peak * getHeight() / peak;
            height = Math.max(height, minBarHeight);
            int start = (getHeight() - height) / 2;
            int offsetX = (barWidth + barSpacing) * i;
            rect.set(offsetX + getWidth() / 2 - (barWidth / 2), start, offsetX + getWidth() / 2 + (barWidth / 2), start + height);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            i++;
        }
    }
}
