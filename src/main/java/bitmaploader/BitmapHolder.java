/*
 * Output buffer type that carries a Bitmap in a public field.
 */
package bitmaploader;

import android.graphics.Bitmap;

import androidx.media3.decoder.DecoderOutputBuffer;

public abstract class BitmapHolder extends DecoderOutputBuffer {
    public Bitmap bitmap;
}
