/*
 * Extracts every entry of an opened zip source to a target path as a ZipTask. The Object-typed
 * overrides cast their argument to ExtractSource, so callers must pass one. Extraction opens the
 * archive reader once, positions it on the first entry, and wraps it with the password in a
 * ZipEntryStream. It then walks the directory entries in order and closes both stream and reader
 * when done.
 */
package app.zip;

import java.io.IOException;

import app.zip.ZipTaskBase.ZipListener;

import app.zip.io.ZipFiles;

import app.zip.util.ZipSizes;

import app.zip.stream.ZipEntryStream;
import app.zip.stream.ZipReader;

import app.zip.model.ZipConfig;
import app.zip.model.ZipOpenOptions;
import app.zip.model.ZipParameters;
import app.zip.model.ZipSource;

import app.zip.progress.ZipProgress;

public class ZipExtractor extends ZipTask {

    /**
     * Shared between openZipStream and extract, and reassigned on each extraction.
     */
    public ZipReader inputStream;
    public final char[] password;

    public ZipExtractor(ZipSource source, char[] password, ZipConfig config, ZipListener listener) {
        super(source, config, listener);
        this.password = password;
    }

    @Override
    public long computeSize(Object source) {
        return computeTotalSize((ExtractSource) source);
    }

    @Override
    public void execute(Object source, ZipProgress progressTracker) throws IOException {
        extract((ExtractSource) source, progressTracker);
    }

    public long computeTotalSize(ExtractSource source) {
        // The argument is ignored. The total sums all directory entries, including the __MACOSX
        // ones that extract skips.
        return ZipSizes.totalSize(getSource().getDirectory().getEntries());
    }

    public void extract(ExtractSource source, ZipProgress progressTracker) throws IOException {
        try (ZipEntryStream inputStream = openZipStream(source.options)) {
            for (ZipParameters entries : getSource().getDirectory().getEntries()) {
                // macOS metadata entries are not extracted
                if (entries.getFileName().startsWith("__MACOSX")) {
                    progressTracker.skipEntry(entries.getPath());
                    continue;
                }
                // Each entry is selected on the shared reader before extractEntry reads it through
                // the wrapping stream. A fresh buffer sized from the options is allocated per
                // entry.
                this.inputStream.selectEntry(entries);
                byte[] buffer = new byte[source.options.getBufferSize()];
                extractEntry(inputStream, entries, ExtractSource.getPath(source), null, progressTracker, buffer);
                finishEntry();
            }
        } finally {
            // Try-with-resources closes the entry stream, and this also closes the underlying
            // reader.
            if (this.inputStream != null)
                this.inputStream.close();
        }
    }

    public final ZipParameters firstEntry(ZipSource source) {
        // Returns null when the directory or its entry list is null or empty.
        return source.getDirectory() == null || source.getDirectory().getEntries() == null || source.getDirectory().getEntries().size() == 0 ? null : source.getDirectory().getEntries().get(0);
    }

    public final ZipEntryStream openZipStream(ZipOpenOptions openOptions) throws IOException {
        inputStream = ZipFiles.openArchive(getSource());
        ZipParameters firstEntry = firstEntry(getSource());
        if (firstEntry != null) {
            // For an empty archive the stream is opened with no entry selected.
            this.inputStream.selectEntry(firstEntry);
        }
        return new ZipEntryStream(inputStream, password, openOptions);
    }

    public static class ExtractSource extends ZipSourceBase {
        public final String path;

        public ExtractSource(String path, ZipOpenOptions options) {
            super(options);
            this.path = path;
        }

        public static String getPath(ExtractSource source) {
            return source.path;
        }
    }

}
