/*
 * Stand-in for android.support.v4.view.ViewCompat (old support library, not served here), which
 * hellocharts 1.5.8 calls to redraw its charts. It forwards to the platform View and has only the
 * member hellocharts calls.
 */
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }
}
