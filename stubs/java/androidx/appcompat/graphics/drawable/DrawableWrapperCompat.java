// Stand-in for androidx.appcompat's DrawableWrapperCompat (appcompat 1.6+), which the fast-scroll library
// (me.zhanghai.android.fastscroll 1.3.0) extends. The build holds appcompat at 1.3.1, the newest Debian's aapt
// links, whose DrawableWrapper does the same work: this class only gives it the newer name.
package androidx.appcompat.graphics.drawable;

import android.graphics.drawable.Drawable;

public class DrawableWrapperCompat extends DrawableWrapper {

    public DrawableWrapperCompat(Drawable drawable) {
        super(drawable);
    }
}
