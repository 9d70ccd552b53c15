/*
 * Builds a label with a leading icon by inflating layout_image_text into this LinearLayout and
 * keeping the icon and label views in public fields. Every constructor runs init. When XML
 * attributes are present, init applies the icon, text, hint, colors, icon size, text size, tint
 * and label start padding from them. After that, the setters forward straight to the inner icon or
 * label.
 */
package soldalix.utils.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.english_pocket.hvm.english_pocket.R;

/**
 * Compound view of an icon and a label, inflated into itself from layout_image_text and configured
 * from R.styleable.ImageTextView.
 */
public class ImageTextView extends LinearLayout {
    public ImageView icon;
    public TextView label;

    public ImageTextView(Context context) {
        super(context);
        init(context, null);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_image_text,this,true);

        LinearLayout root = findViewById(R.id.llRoot);
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        // The inflated root is forced to wrap its content horizontally, whatever the layout file
        // declares.
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        root.setLayoutParams(lp);

        icon = findViewById(R.id.ivImageText);
        label = findViewById(R.id.tvImageText);

        if (attrs != null) {
            // The indices read below must follow the order of the R.styleable.ImageTextView array.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ImageTextView);
            Drawable iconDrawable = ta.getDrawable(3);
            if (iconDrawable != null) {
                icon.setImageDrawable(iconDrawable);
            }

            String text = ta.getString(5);
            if (text != null) {
                label.setText(text);
            }
            String hint = ta.getString(0);
            if (hint != null) {
                label.setHint(hint);
            }

            int textColor = ta.getColor(6, label.getCurrentTextColor());
            label.setTextColor(textColor);

            int hintColor = ta.getColor(7, label.getCurrentHintTextColor());
            label.setHintTextColor(hintColor);

            // Index 2 feeds both the width and the height, so one attribute makes the icon square.
            // Without it, the sizes from the layout file are kept.
            int imageWidth = ta.getDimensionPixelSize(2, icon.getLayoutParams().width);
            int imageHeight = ta.getDimensionPixelSize(2, icon.getLayoutParams().height);
            icon.getLayoutParams().width = imageWidth;
            icon.getLayoutParams().height = imageHeight;

            // getDimension returns pixels while TextView.setTextSize(float) expects sp, so the
            // value is converted. For example, 32px at a scaledDensity of 2 becomes 16sp.
            float textSize = ta.getDimension(8, label.getTextSize());
            label.setTextSize(pxToSp(context, textSize));


            // A value of -1 marks an absent tint, and then the icon keeps its own colors.
            int iconColor = ta.getColor(1, -1);
            if (iconColor != -1) {
                icon.setColorFilter(iconColor);
            }

            // The attribute at index 4 becomes the label's start padding, which is the space
            // between icon and text. The label's current start padding is the default.
            int marginStart = ta.getDimensionPixelSize(4, label.getPaddingStart());
            setPaddingSpace(marginStart);

            ta.recycle();
        }
    }

    /**
     * Divides by the display's scaledDensity, which includes the user's font scale.
     */
    public final float pxToSp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    public void setImageColor(int color) {
        icon.setColorFilter(color);
    }
    public void setImageResource(int resourceValue) {
        icon.setImageResource(resourceValue);
    }

    /**
     * Changes the layout params in place, so requestLayout is needed for the new size to take
     * effect.
     */
    public void setImageSize(int width, int height) {
        icon.getLayoutParams().width = width;
        icon.getLayoutParams().height = height;
        icon.requestLayout();
    }

    public void setPaddingSpace(int padding) {
        label.setPaddingRelative(padding, 0, 0, 0);
    }

    public void setText(String text) {
        label.setText(text);
    }

    public void setText(Spanned text) {
        label.setText(text);
    }

    public void setHint(String hint) {
        label.setHint(hint);
    }

    /**
     * Unlike the XML path, the value here is passed in sp.
     */
    public void setTextSize(float textSize) {
        label.setTextSize(textSize);
    }

    public void setTextColor(int textColor) {
        label.setTextColor(textColor);
    }

    public void setHintTextColor(int hintColor) {
        label.setHintTextColor(hintColor);
    }
}
