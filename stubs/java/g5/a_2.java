/*
 * Stand-in for the image picker com.github.dhaval2404:imagepicker (ImagePicker, not served here),
 * under the short names the app calls it by: b(activity) starts a builder (l() gallery only,
 * e() camera only, k() crop, f(kb) compress, n(w, h) largest size), whose h(callback) hands the
 * caller the intent of ImagePickerActivity to launch; a(intent) reads the error text of a result
 * with code 64 (RESULT_ERROR). The picked image comes back as a file Uri in the result's data.
 */
package g5;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a_2 {

    public static final int RESULT_ERROR = 64;

    static final String EXTRA_ERROR = "extra.error";
    static final String EXTRA_GALLERY = "extra.gallery";
    static final String EXTRA_CAMERA = "extra.camera";
    static final String EXTRA_CROP = "extra.crop";
    static final String EXTRA_MAX_SIZE_KB = "extra.max_size_kb";
    static final String EXTRA_MAX_WIDTH = "extra.max_width";
    static final String EXTRA_MAX_HEIGHT = "extra.max_height";

    private a_2() {
    }

    public static String a(Intent data) {
        String error = data == null ? null : data.getStringExtra(EXTRA_ERROR);
        return error != null ? error : "Unknown Error!";
    }

    public static Builder b(Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {
        private final Activity activity;
        private boolean gallery = true;
        private boolean camera = true;
        private boolean crop;
        private long maxSizeKb;
        private int maxWidth;
        private int maxHeight;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder l() {
            gallery = true;
            camera = false;
            return this;
        }

        public Builder e() {
            camera = true;
            gallery = false;
            return this;
        }

        public Builder k() {
            crop = true;
            return this;
        }

        public Builder f(int maxSizeKb) {
            this.maxSizeKb = maxSizeKb;
            return this;
        }

        public Builder n(int maxWidth, int maxHeight) {
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            return this;
        }

        public void h(Function1<? super Intent, Unit> onResult) {
            Intent intent = new Intent(activity, ImagePickerActivity.class)
                    .putExtra(EXTRA_GALLERY, gallery)
                    .putExtra(EXTRA_CAMERA, camera)
                    .putExtra(EXTRA_CROP, crop)
                    .putExtra(EXTRA_MAX_SIZE_KB, maxSizeKb)
                    .putExtra(EXTRA_MAX_WIDTH, maxWidth)
                    .putExtra(EXTRA_MAX_HEIGHT, maxHeight);
            onResult.invoke(intent);
        }
    }
}
