/*
 * Stand-in for ImagePickerActivity of the image picker com.github.dhaval2404:imagepicker (not served
 * here). It starts the system's pick-image intent (gallery) or image-capture intent (camera), scales
 * the image down to the largest size asked for, stores it as a JPEG of at most the asked size in the
 * app's cache and finishes with RESULT_OK and the file's Uri as data; on failure it finishes with
 * a_2.RESULT_ERROR (64) and the error text in the extra a_2.a(intent) reads. The crop option is
 * accepted but no crop screen is offered.
 */
package g5;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImagePickerActivity extends Activity {

    private static final int REQUEST_PICK = 4010;
    private static final String STATE_CAMERA_FILE = "state.camera_file";

    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString(STATE_CAMERA_FILE);
            cameraFile = path == null ? null : new File(path);
            return;
        }
        Intent request;
        // With both gallery and camera allowed, as the builder's defaults are, this stub goes
        // straight to the gallery, while the library first asks the user to choose between camera
        // and gallery.
        if (getIntent().getBooleanExtra(a_2.EXTRA_GALLERY, true)) {
            request = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE);
        } else {
            // The camera app writes the photo itself, so the file lies where other apps can reach.
            File external = getExternalCacheDir();
            cameraFile = newImageFile(external != null ? external : getCacheDir());
            request = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        }
        try {
            startActivityForResult(request, REQUEST_PICK);
        } catch (RuntimeException e) {
            finishWithError("No app can pick an image");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString(STATE_CAMERA_FILE, cameraFile.getPath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            Bitmap bitmap = readPicked(data);
            if (bitmap == null) {
                finishWithError("Failed to read the image");
                return;
            }
            File file = newImageFile(getCacheDir());
            writeScaled(bitmap, file);
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            finish();
        } catch (IOException | RuntimeException e) {
            finishWithError(e.getMessage());
        }
    }

    private Bitmap readPicked(Intent data) throws IOException {
        if (cameraFile != null) {
            if (cameraFile.length() > 0) {
                return BitmapFactory.decodeFile(cameraFile.getPath());
            }
            Object thumbnail = data == null || data.getExtras() == null ? null : data.getExtras().get("data");
            return thumbnail instanceof Bitmap ? (Bitmap) thumbnail : null;
        }
        if (data == null || data.getData() == null) {
            return null;
        }
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        }
    }

    private void writeScaled(Bitmap bitmap, File file) throws IOException {
        int maxWidth = getIntent().getIntExtra(a_2.EXTRA_MAX_WIDTH, 0);
        int maxHeight = getIntent().getIntExtra(a_2.EXTRA_MAX_HEIGHT, 0);
        if (maxWidth > 0 && maxHeight > 0
                && (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight)) {
            float scale = Math.min((float) maxWidth / bitmap.getWidth(),
                    (float) maxHeight / bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        long maxBytes = getIntent().getLongExtra(a_2.EXTRA_MAX_SIZE_KB, 0) * 1024;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (maxBytes > 0 && bytes.size() > maxBytes && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bytes.writeTo(out);
        }
    }

    private File newImageFile(File base) {
        File dir = new File(base, "image_picker");
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    private void finishWithError(String message) {
        setResult(a_2.RESULT_ERROR, new Intent().putExtra(a_2.EXTRA_ERROR,
                message != null ? message : "Unknown Error!"));
        finish();
    }
}
