/*
 * Wraps another Drawable and passes drawing, sizing, state, tint and visibility calls on to it, so
 * a subclass can change what is shown by calling setDelegate. The wrapper registers itself as the
 * delegate's callback, so invalidate and schedule requests from the delegate are raised again from
 * the wrapper toward whatever host holds it. Bounds and level reach the delegate through the
 * onBoundsChange and onLevelChange hooks, which Drawable calls from setBounds and setLevel.
 */
package drawable.wrapper;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Forwards calls to a wrapped {@link Drawable}, which can be replaced with {@link #setDelegate(Drawable)}.
 */
public abstract class DelegatingDrawable extends Drawable implements Drawable.Callback
{
    /**
     * The current wrapped drawable. setDelegate accepts null, but most methods here call it
     * without a null check, so it must be set before they run.
     */
    public Drawable delegate;

    public DelegatingDrawable(Drawable delegate)
    {
        setDelegate(delegate);
    }

    public void setDelegate(Drawable delegate)
    {
        // Clearing the old delegate's callback stops it from invalidating or scheduling through
        // this wrapper once it has been replaced.
        if (this.delegate != null)
        {
            this.delegate.setCallback(null);
        }
        this.delegate = delegate;
        if (delegate != null)
        {
            // Makes the delegate's invalidate and schedule requests arrive in invalidateDrawable,
            // scheduleDrawable and unscheduleDrawable below.
            delegate.setCallback(this);
        }
    }

    @Override
    public void draw(Canvas canvas)
    {
        delegate.draw(canvas);
    }

    @Override
    public int getChangingConfigurations()
    {
        return delegate.getChangingConfigurations();
    }

    @Override
    public Drawable getCurrent()
    {
        return delegate.getCurrent();
    }

    @Override
    public int getIntrinsicHeight()
    {
        return delegate.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth()
    {
        return delegate.getIntrinsicWidth();
    }

    @Override
    public int getMinimumHeight()
    {
        return delegate.getMinimumHeight();
    }

    @Override
    public int getMinimumWidth()
    {
        return delegate.getMinimumWidth();
    }

    @Override
    public int getOpacity()
    {
        return delegate.getOpacity();
    }

    @Override
    public boolean getPadding(Rect padding)
    {
        return delegate.getPadding(padding);
    }

    @Override
    public int[] getState()
    {
        return delegate.getState();
    }

    @Override
    public Region getTransparentRegion()
    {
        return delegate.getTransparentRegion();
    }

    @Override
    public void invalidateDrawable(Drawable who)
    {
        // The who argument is ignored: any invalidation from the delegate becomes an invalidation
        // of the wrapper, which its own host then redraws.
        invalidateSelf();
    }

    @Override
    public boolean isAutoMirrored()
    {
        return DrawableCompat.isAutoMirrored(delegate);
    }

    @Override
    public boolean isStateful()
    {
        return delegate.isStateful();
    }

    @Override
    public void jumpToCurrentState()
    {
        delegate.jumpToCurrentState();
    }

    @Override
    public void onBoundsChange(Rect bounds)
    {
        // Drawable.setBounds only calls this hook when the bounds actually change, and the
        // delegate is then given the same rectangle.
        delegate.setBounds(bounds);
    }

    @Override
    public boolean onLevelChange(int level)
    {
        // Returning the delegate's result tells the caller whether a redraw is needed after the
        // level change.
        return delegate.setLevel(level);
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when)
    {
        // The runnable is posted again under the wrapper, so the host sees the wrapper, not the
        // delegate, as its owner.
        scheduleSelf(what, when);
    }

    @Override
    public void setAlpha(int alpha)
    {
        delegate.setAlpha(alpha);
    }

    @Override
    public void setAutoMirrored(boolean mirrored)
    {
        DrawableCompat.setAutoMirrored(delegate, mirrored);
    }

    @Override
    public void setChangingConfigurations(int configs)
    {
        delegate.setChangingConfigurations(configs);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter)
    {
        delegate.setColorFilter(colorFilter);
    }

    @Override
    public void setDither(boolean dither)
    {
        delegate.setDither(dither);
    }

    @Override
    public void setFilterBitmap(boolean filter)
    {
        delegate.setFilterBitmap(filter);
    }

    @Override
    public void setHotspot(float x, float y)
    {
        // DrawableCompat is used for hotspot, tint and auto-mirror calls so they also work on API
        // levels where Drawable lacks them.
        DrawableCompat.setHotspot(delegate, x, y);
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom)
    {
        DrawableCompat.setHotspotBounds(delegate, left, top, right, bottom);
    }

    @Override
    public boolean setState(int[] stateSet)
    {
        return delegate.setState(stateSet);
    }

    @Override
    public void setTint(int tintColor)
    {
        DrawableCompat.setTint(delegate, tintColor);
    }

    @Override
    public void setTintList(ColorStateList tint)
    {
        DrawableCompat.setTintList(delegate, tint);
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode)
    {
        DrawableCompat.setTintMode(delegate, tintMode);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart)
    {
        // The non-short-circuit | makes sure delegate.setVisible always runs, even when super
        // already returned true. If super returns false and the delegate returns true, the result
        // is true.
        return super.setVisible(visible, restart) | delegate.setVisible(visible, restart);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what)
    {
        unscheduleSelf(what);
    }
}
