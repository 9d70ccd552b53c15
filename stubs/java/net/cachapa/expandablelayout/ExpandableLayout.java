/*
 * Stand-in for ExpandableLayout (net.cachapa.expandablelayout:expandablelayout, not served here): a
 * FrameLayout that opens and closes over its child, animating its own height (or width, with
 * android:orientation="horizontal") between nothing and the child's full size. It reads
 * el_duration, el_expanded and el_parallax through app.widget.attrs.ExpandableLayoutAttrs.
 */
package net.cachapa.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import app.widget.attrs.ExpandableLayoutAttrs;

/**
 * Unlike the library's ExpandableLayout, which saves its expansion in onSaveInstanceState and
 * restores it, this stub keeps no saved state, so a recreated view starts again from el_expanded.
 */
public class ExpandableLayout extends FrameLayout {

    public interface State {
        int COLLAPSED = 0;
        int COLLAPSING = 1;
        int EXPANDING = 2;
        int EXPANDED = 3;
    }

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private int duration = 300;
    private float parallax = 1f;
    private float expansion;
    private int orientation = VERTICAL;
    private int state = State.COLLAPSED;

    private ValueAnimator animator;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ExpandableLayoutAttrs.ExpandableLayout);
            duration = a.getInt(ExpandableLayoutAttrs.ExpandableLayout_el_duration, duration);
            expansion = a.getBoolean(ExpandableLayoutAttrs.ExpandableLayout_el_expanded, false) ? 1f : 0f;
            orientation = a.getInt(ExpandableLayoutAttrs.ExpandableLayout_android_orientation, VERTICAL);
            parallax = a.getFloat(ExpandableLayoutAttrs.ExpandableLayout_el_parallax, parallax);
            a.recycle();
            state = expansion == 0f ? State.COLLAPSED : State.EXPANDED;
            setParallax(parallax);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int size = orientation == HORIZONTAL ? width : height;
        setVisibility(expansion == 0f && size == 0 ? GONE : VISIBLE);
        int shown = size - Math.round(size * expansion);
        if (parallax > 0) {
            float offset = shown * parallax;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (orientation == HORIZONTAL) {
                    child.setTranslationX(-offset);
                } else {
                    child.setTranslationY(-offset);
                }
            }
        }
        if (orientation == HORIZONTAL) {
            setMeasuredDimension(width - shown, height);
        } else {
            setMeasuredDimension(width, height - shown);
        }
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return state == State.EXPANDING || state == State.EXPANDED;
    }

    public void toggle() {
        setExpanded(!isExpanded(), true);
    }

    public void expand() {
        setExpanded(true, true);
    }

    public void collapse() {
        setExpanded(false, true);
    }

    public void setExpanded(boolean expand) {
        setExpanded(expand, true);
    }

    /**
     * Private in this stub, whereas the library makes setExpanded(expand, animate) public, along
     * with expand(animate) and collapse(animate); here every change from outside animates.
     */
    private void setExpanded(boolean expand, boolean animate) {
        if (expand == isExpanded()) {
            return;
        }
        float target = expand ? 1f : 0f;
        if (animate) {
            animateTo(target);
        } else {
            setExpansion(target);
        }
    }

    private void setParallax(float parallax) {
        this.parallax = Math.min(1f, Math.max(0f, parallax));
    }

    private void setExpansion(float expansion) {
        if (this.expansion == expansion) {
            return;
        }
        float delta = expansion - this.expansion;
        if (expansion == 0f) {
            state = State.COLLAPSED;
        } else if (expansion == 1f) {
            state = State.EXPANDED;
        } else if (delta < 0) {
            state = State.COLLAPSING;
        } else if (delta > 0) {
            state = State.EXPANDING;
        }
        setVisibility(state == State.COLLAPSED ? GONE : VISIBLE);
        this.expansion = expansion;
        requestLayout();
        if (listener != null) {
            listener.onExpansionUpdate(expansion, state);
        }
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        // The library starts with a FastOutSlowInInterpolator that setInterpolator can replace;
        // this stub always uses AccelerateDecelerateInterpolator and offers no setter.
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(a -> setExpansion((float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationStart(Animator animation) {
                state = target == 0f ? State.COLLAPSING : State.EXPANDING;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    state = target == 0f ? State.COLLAPSED : State.EXPANDED;
                    setExpansion(target);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }
        });
        animator.start();
    }
}
