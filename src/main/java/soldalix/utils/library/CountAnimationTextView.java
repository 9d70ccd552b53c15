/*
 * Animates a displayed integer from one value to another, by default over 1000 ms, writing each
 * frame's value as text, optionally through formatter. The animating flag is set when the animator
 * starts and cleared when it ends. animateTo ignores calls while the flag is set, and detaching
 * from the window cancels any run.
 */
package soldalix.utils.library;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.DecimalFormat;

public class CountAnimationTextView extends AppCompatTextView {

    public ValueAnimator animator;

    /**
     * While null, each frame shows the plain integer, such as 1234; once assigned, each frame
     * shows the formatted form.
     */
    public DecimalFormat formatter;

    public boolean animating = false;

    public CountAnimationTextView(Context context) {
        this(context, null);
    }

    public CountAnimationTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountAnimationTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupAnimator();
    }

    public final void setupAnimator() {
        animator = new ValueAnimator();
        animator.addUpdateListener(this::updateText);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (getAnimationCallback() != null) ;
                setAnimating(true);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // ValueAnimator also reports an end after cancel, so a run stopped on detach still
                // clears the flag.
                setAnimating(false);
                if (getAnimationCallback() != null) ;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.setDuration(1000);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null)
            animator.cancel();
    }

    public void animateTo(int from, int to) {
        // A call during a run is dropped, not queued: animateTo(0, 50) followed by animateTo(0,
        // 80) mid-run ends on 50.
        if (animating) return;
        animator.setIntValues(from, to);
        animator.start();
    }

    /**
     * Applies to the next start and returns this, so calls can be chained.
     */
    public CountAnimationTextView setDurationMs(long duration) {
        animator.setDuration(duration);
        return this;
    }

    public AnimationCallback getAnimationCallback() {
        return null;
    }

    private void updateText(ValueAnimator valueAnimator) {
        setTextRaw(formatter == null ? String.valueOf(valueAnimator.getAnimatedValue()) :
                formatter.format(valueAnimator.getAnimatedValue()));
    }

    void setTextRaw(CharSequence text) {
        super.setText(text);
    }

    /**
     * Returns the value just stored.
     */
    public boolean setAnimating(boolean animating) {
        this.animating = animating;
        return animating;
    }

    public interface AnimationCallback {

    }
}
