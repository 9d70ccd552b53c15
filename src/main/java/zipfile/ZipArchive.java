/*
 * Subclass of zip4j's ZipFile whose isValid and getProgress only delegate to isValidZipFile and
 * getProgressMonitor.
 */
package zipfile;

import java.io.File;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.progress.ProgressMonitor;

/**
 * zip4j's ZipFile under the names its callers use.
 */
public class ZipArchive extends ZipFile {

    public ZipArchive(File file) {
        super(file);
    }

    public boolean isValid() {
        return isValidZipFile();
    }

    public ProgressMonitor getProgress() {
        return getProgressMonitor();
    }
}
