package app.storage;

import android.os.Environment;

import java.io.File;

/**
 * The app's folders on external storage. label is the path under the storage root, as shown to
 * the user. FOLDER_SOURCE sits in FOLDER_APP, so a zipped source folder extracts back into place.
 */
public enum StorageFolder {
    FOLDER_APP("EnglishPocket"),
    FOLDER_BACKUP("EnglishPocket/Backup"),
    FOLDER_IMPORT("EnglishPocket/Import"),
    FOLDER_SOURCE("EnglishPocket/Source"),
    FOLDER_SOURCE_GIF("EnglishPocket/Source/Gif"),
    FOLDER_SOURCE_IMAGE("EnglishPocket/Source/Image"),
    FOLDER_SOURCE_SOUND("EnglishPocket/Source/Sound"),
    FOLDER_SOURCE_VIDEO("EnglishPocket/Source/Video");

    public final String label;

    StorageFolder(String label) {
        this.label = label;
    }

    public static String getHomeDir() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    /** The source folder of a media type name (GIF, IMAGE, SOUND or VIDEO). */
    public static File getDirectory(String mediaType) {
        return valueOf("FOLDER_SOURCE_" + mediaType).getFile();
    }

    public File getFile() {
        return new File(getHomeDir(), label);
    }

    public File getFile(String name) {
        return new File(getFile(), name);
    }

    public String getPath() {
        return getFile().getPath();
    }

    public boolean checkExistOrCreate() {
        File folder = getFile();
        return folder.isDirectory() || folder.mkdirs();
    }
}
