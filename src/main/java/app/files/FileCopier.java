package app.files;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.storage.StorageFolder;
import app.storage.TempFolder;
import soldalix.model.MediaModel;

/**
 * Copies media into the app's source folders and finds a card's media files there.
 */
public class FileCopier {

    /** Copies the file at sourcePath to destination, replacing it; with move the source is deleted. */
    public boolean copy(String sourcePath, File destination, boolean move) {
        try {
            destination.getParentFile().mkdirs();
            Files.copy(new File(sourcePath).toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
            if (move) {
                new File(sourcePath).delete();
            }
            return destination.exists();
        } catch (IOException e) {
            return false;
        }
    }

    public File getMediaFile(Context context, MediaModel media) {
        return new File(StorageFolder.getDirectory(media.getType()), media.getName());
    }

    public Uri getMediaSource(MediaModel media) {
        return Uri.fromFile(getMediaFile(null, media));
    }

    public FileInputStream openMediaStream(Context context, MediaModel media) throws FileNotFoundException {
        return new FileInputStream(getMediaFile(context, media));
    }

    /** Writes bitmap as a JPEG into the temp folder and returns the file. */
    public File saveBitmap(Context context, Bitmap bitmap) {
        TempFolder.FOLDER_TEMP.checkExistOrCreate(context);
        File file = TempFolder.FOLDER_TEMP.getFile(context, "bitmap.jpeg");
        try (OutputStream out = new FileOutputStream(file)) {
            // getFrameAtTime gives null when no frame can be read; then no file is left behind.
            if (bitmap == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException("no bitmap");
        } catch (IOException e) {
            file.delete();
        }
        return file;
    }
}
