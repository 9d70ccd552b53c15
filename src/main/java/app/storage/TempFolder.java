package app.storage;

import android.content.Context;

import java.io.File;

/**
 * The app's private folders: temp holds downloads and extractions while they run, theme holds the
 * installed theme.
 */
public enum TempFolder {
    FOLDER_TEMP("temp"),
    FOLDER_THEME("theme");

    public final String name;

    TempFolder(String name) {
        this.name = name;
    }

    public File getFile(Context context) {
        return new File(context.getFilesDir(), name);
    }

    public File getFile(Context context, String fileName) {
        return new File(getFile(context), fileName);
    }

    public String getPath(Context context) {
        return getFile(context).getPath();
    }

    public boolean checkExistOrCreate(Context context) {
        File folder = getFile(context);
        return folder.isDirectory() || folder.mkdirs();
    }

    /** Deletes everything in the folder; the folder itself stays. */
    public void clean(Context context) {
        File[] files = getFile(context).listFiles();
        if (files != null) {
            for (File file : files) {
                delete(file);
            }
        }
    }

    private static void delete(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                delete(child);
            }
        }
        file.delete();
    }
}
