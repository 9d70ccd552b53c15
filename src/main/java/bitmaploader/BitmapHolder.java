package bitmaploader;

import android.graphics.Bitmap;

import t1.g_2;

/**
 * Holds the decoded result in a public, mutable bitmap field.
 */
public abstract class BitmapHolder extends g_2 {
    public Bitmap bitmap;
}
