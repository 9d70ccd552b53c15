/*
 * Keeps text inside a fixed box. The constructors read the declared layout size, padding and text
 * size, and each later text change hands the text, the inner box and that size to
 * AppHelpers.shrinkToLayout. Text that arrives before ready is true waits in pendingText and is
 * replayed once the attributes have been read.
 */
package soldalix.utils.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.util2.AppHelpers;

public class FitTextView extends AppCompatTextView {
    public boolean ready;
    public String pendingText;
    public float fitTextSize = -1;
    public int fitWidth = 0;
    public int fitHeight = 0;

    public FitTextView(Context context) {
        super(context);
        readAttributes(null);
    }

    public FitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public FitTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }

    @Override
    public void setText(final CharSequence text, TextView.BufferType type) {
        // Text set before the attributes are read is kept until the fit size is known
        if (!ready)
            pendingText = text.toString();
        else {
            super.setText(text, type);
            AppHelpers.shrinkToLayout(this, fitWidth, fitHeight, fitTextSize);
        }

    }

    private void readAttributes(AttributeSet attrs){
        // With no attributes there is nothing to fit to, so the view is ready at once and fitWidth
        // and fitHeight stay at 0.
        if(attrs == null) {ready = true;return;}

        // Positions in this array are the indices read below: 0 is width, 1 is height, 2 is text
        // size, and 3 to 6 are left, top, right and bottom padding.
        int[] set = new int[] { android.R.attr.layout_width,
                android.R.attr.layout_height, android.R.attr.textSize
                ,android.R.attr.paddingLeft ,android.R.attr.paddingTop ,
                android.R.attr.paddingRight ,android.R.attr.paddingBottom };
        TypedArray a = getContext().obtainStyledAttributes(attrs, set);

        try {
            int width = a.getLayoutDimension(0, -2);
            int height = a.getLayoutDimension(1, -2);

            // Only fixed sizes can be fitted, not wrap_content or match_parent
            if(width == -2 || height == -2 || width == -1 || height == -1)
                throw new RuntimeException("Cant fit text 1");

            int padLeft = a.getDimensionPixelSize(3, this.getPaddingLeft());
            int padTop = a.getDimensionPixelSize(4, this.getPaddingTop());
            int padRight = a.getDimensionPixelSize(5, this.getPaddingRight());
            int padBottom = a.getDimensionPixelSize(6, this.getPaddingBottom());

            fitTextSize = a.getDimension(2, this.getTextSize());
            // Padding is taken out of the box, so a view 200px wide with 10px left and right
            // padding gives fitWidth 180.
            fitWidth  = width - padLeft - padRight;
            fitHeight = height - padTop - padBottom;
        } finally {
            a.recycle();
        }
        // This is set before the size check so that the replay below takes the fitting branch of
        // setText.
        ready = true;
        if(fitWidth <= 0 || fitHeight <= 0)
            throw new RuntimeException("Cant fit text 2");
        if(pendingText != null){
            setText(pendingText);
            pendingText = null;
        }
    }
}
