package app.image;

import com.bumptech.glide.request.RequestOptions;

/**
 * The Glide options the app's image previews share.
 */
public class ImageUtils {

    public static RequestOptions options() {
        return RequestOptions.centerCropTransform();
    }
}
