/*
 * Loader contract that takes input via setSource and exposes results as a BitmapHolder, with a
 * default factory.
 */
package bitmaploader;

import androidx.media3.common.a_2;

import t1.d_2;
import t1.f_2;

public interface BitmapLoader extends d_2 {

    interface Factory {

        Factory DEFAULT = new DefaultBitmapLoader.Factory();

        int supportsFormat(a_2 format);

        BitmapLoader create();
    }

    void setSource(f_2 input);

    BitmapHolder getBitmap();
}
