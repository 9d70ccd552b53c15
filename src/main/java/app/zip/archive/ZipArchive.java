package app.zip.archive;

import java.io.File;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;

import app.zip.progress.ZipProgress;

/**
 * One zip task over a zip4j ZipFile: either extract the archive into the destination, or add a
 * file or folder to it. start() runs the task on zip4j's own thread and returns its progress.
 */
public class ZipArchive {

    private final ZipFile zipFile;
    private boolean overwrite;
    private String destination;
    private File source;
    private ZipParameters parameters;

    public ZipArchive(File file) {
        zipFile = new ZipFile(file);
        zipFile.setRunInThread(true);
    }

    public boolean isZipFile() {
        return zipFile.isValidZipFile();
    }

    public void setOverwrite(boolean overwrite) {
        this.overwrite = overwrite;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void add(File source, ZipParameters parameters) {
        this.source = source;
        this.parameters = parameters;
    }

    public ZipProgress start() throws ZipException {
        if (source != null) {
            // An archive already at the destination is replaced instead of being added to.
            if (overwrite && zipFile.getFile().exists())
                zipFile.getFile().delete();
            if (source.isDirectory())
                zipFile.addFolder(source, parameters);
            else
                zipFile.addFile(source, parameters);
        } else
            zipFile.extractAll(destination);
        return new ZipProgress(zipFile.getProgressMonitor());
    }
}
