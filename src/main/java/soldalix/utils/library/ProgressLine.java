/*
 * Draws a rounded progress bar on top of a text view. It has a full-width background, a progress
 * segment proportional to progress over maxValue, and a cover segment sized as a fraction of the
 * progress segment. The setters store a value and post a redraw, and onDraw recomputes all
 * geometry from the fields each time. The side the bar grows from is fixed once in initPaints from
 * the layout direction.
 */
package soldalix.utils.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import ir.english_pocket.hvm.english_pocket.R;

import app.util2.AppHelpers;

public class ProgressLine extends AppCompatTextView {

    public Paint backPaint;
    public Paint progressPaint;
    public Paint coverPaint;

    public RectF rect;
    public int maxValue = 100;
    public int progress = 0;
    public int progressCover = 0;
    public float cornerRadius;

    public boolean rtl;

    public ProgressLine(Context context) {
        super(context);
        initPaints();
    }

    public ProgressLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public ProgressLine(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The text is drawn first, so the three bars paint over it.
        super.onDraw(canvas);
        if(rtl){
            // Integer math in pixels: progress 30 of maxValue 100 on a 400px view gives 120.
            int width = (progress * getWidth() / maxValue);

            //draw back
            rect.set(0,0, getWidth(), getHeight());
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backPaint);

            //draw progress
            rect.set(0,0, width, getHeight());
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, progressPaint);

            //draw cover
            if(progress > 0){
                // The cover is measured against progress, not maxValue: progressCover 15 with
                // progress 30 and width 120 gives 60px. The progress > 0 check avoids dividing by
                // zero.
                int coverWidth = (progressCover * width / progress);
                rect.set(0,0, coverWidth, getHeight());
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, coverPaint);
            }
        }else {
            int width = (progress * getWidth() / maxValue);

            //draw back
            rect.set(0,0, getWidth(), getHeight());
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backPaint);

            //draw progress
            rect.set(getWidth() - width,0, getWidth(), getHeight());
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, progressPaint);

            //draw cover
            if(progress > 0){
                int coverStart = getWidth() - (progressCover * width / progress);
                rect.set(coverStart,0, getWidth(), getHeight());
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, coverPaint);
            }
        }
    }

    public void setMaxValue(int maxValue){
        this.maxValue = maxValue;
        // postInvalidate may be called from any thread, so progress can be reported from a
        // background worker.
        postInvalidate();
    }

    public void setProgress(int progress){
        this.progress = progress;
        postInvalidate();
    }

    public void setProgressCover(int coverProgress){
        this.progressCover = coverProgress;
        postInvalidate();
    }

    public void initPaints(){
        backPaint = new Paint();
        backPaint.setColor(getContext().getResources().getColor(R.color.colorGrayAlphaBold));
        backPaint.setAntiAlias(true);

        progressPaint = new Paint();
        progressPaint.setColor(getContext().getResources().getColor(R.color.colorMain));
        progressPaint.setAntiAlias(true);

        coverPaint = new Paint();
        coverPaint.setColor(getContext().getResources().getColor(R.color.colorMainDark));
        coverPaint.setAntiAlias(true);

        cornerRadius = getContext().getResources().getDimension(R.dimen.corner_full);
        rect = new RectF();

        // This is read once at construction, so a later change of layout direction is not picked
        // up until the view is created again.
        rtl = !AppHelpers.isLtr(getContext());
    }
}
