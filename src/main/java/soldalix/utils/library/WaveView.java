/*
 * Draws a circular gauge. When showWave is on, onDraw clips to a circle and fills two sine waves
 * from drawWave: a translucent back wave, then the front wave. It then always strokes the border
 * circle. drawWave reads amplitudeRatio and waterLevelRatio on every draw and takes the shift as
 * an argument. Each setter stores its ratio and calls invalidate, so the view redraws while an
 * animator drives the ratios.
 */
package soldalix.utils.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import ir.english_pocket.hvm.english_pocket.R;

/**
 * Water filling a circle with a moving wave on top, the target gauge. Its three ratios are
 * ObjectAnimator properties (see app.util2.WaveAnimator): amplitudeRatio is the wave height as a
 * share of the view height, waterLevelRatio the water height from the bottom (0 empty, 1 full),
 * waveShiftRatio the horizontal shift as a share of one wave length (0 to 1).
 */
public class WaveView extends View {

    public Paint wavePaint;
    public Paint backWavePaint;
    public Paint borderPaint;
    public Path wavePath;
    public Path clipPath;

    public boolean showWave = false;
    public float amplitudeRatio = 0.05f;
    public float waterLevelRatio = 0.5f;
    public float waveShiftRatio = 0f;

    public WaveView(Context context) {
        super(context);
        initPaints();
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public WaveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Nothing is drawn before layout gives the view a size; drawWave also divides by width.
        if (width == 0 || height == 0) return;

        float radius = Math.min(width, height) / 2f;
        float centerX = width / 2f;
        float centerY = height / 2f;
        // The border width is a twentieth of the radius, but at least 2 px.
        borderPaint.setStrokeWidth(Math.max(2f, radius / 20f));

        if (showWave) {
            clipPath.reset();
            clipPath.addCircle(centerX, centerY, radius, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(clipPath);
            // The back wave runs half a length behind the front one.
            drawWave(canvas, width, height, waveShiftRatio + 0.5f, backWavePaint);
            drawWave(canvas, width, height, waveShiftRatio, wavePaint);
            canvas.restore();
        }
        // The border is inset by half its stroke so the whole line stays inside the view. It is
        // drawn even when showWave is off.
        canvas.drawCircle(centerX, centerY, radius - borderPaint.getStrokeWidth() / 2f, borderPaint);
    }

    private void drawWave(Canvas canvas, int width, int height, float shift, Paint paint) {
        // Example at the defaults on a 200 by 200 view: the amplitude is 0.05 times 200, or 10,
        // and the level is 200 times 0.5, or 100. The wave line therefore runs between y 90 and
        // 110, measured from the top.
        float amplitude = amplitudeRatio * height;
        float level = height * (1f - waterLevelRatio);
        // One full sine period spans the width, so a shift of 1 moves the wave a whole length and
        // looks the same as 0. The back wave's extra 0.5 puts it in opposite phase.
        double angular = 2 * Math.PI / width;
        float offset = shift * width;
        wavePath.reset();
        // The path starts at the bottom-left, follows the wave in 2 px steps and closes through
        // the bottom-right corner, so the area below the wave is filled. When width is odd the
        // last step stops short of it, and the lineTo the corner covers the gap.
        wavePath.moveTo(0, height);
        for (int x = 0; x <= width; x += 2) {
            float y = (float) (level + amplitude * Math.sin(angular * (x + offset)));
            wavePath.lineTo(x, y);
        }
        wavePath.lineTo(width, height);
        wavePath.close();
        canvas.drawPath(wavePath, paint);
    }

    public void setShowWave(boolean showWave) {
        this.showWave = showWave;
        // invalidate, unlike postInvalidate, must be called on the UI thread.
        invalidate();
    }

    /**
     * ObjectAnimator finds these setters by property name, so renaming one breaks its animation.
     */
    public void setAmplitudeRatio(float amplitudeRatio) {
        this.amplitudeRatio = amplitudeRatio;
        invalidate();
    }

    public void setWaterLevelRatio(float waterLevelRatio) {
        this.waterLevelRatio = waterLevelRatio;
        invalidate();
    }

    public void setWaveShiftRatio(float waveShiftRatio) {
        this.waveShiftRatio = waveShiftRatio;
        invalidate();
    }

    public void initPaints() {
        wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        wavePaint.setStyle(Paint.Style.FILL);
        wavePaint.setColor(getContext().getResources().getColor(R.color.colorMain));

        backWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backWavePaint.setStyle(Paint.Style.FILL);
        backWavePaint.setColor(getContext().getResources().getColor(R.color.colorMainDark));
        backWavePaint.setAlpha(120);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(getContext().getResources().getColor(R.color.colorMainDark));

        wavePath = new Path();
        clipPath = new Path();
    }
}
