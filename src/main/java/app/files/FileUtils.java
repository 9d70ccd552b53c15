/*
 * Static helpers around java.nio.file that open an output stream on a path, first creating the
 * parent directories when the path does not exist yet. openOutput picks append or truncate options
 * and calls openWithOptions. That method checks whether the path exists, calls ensureDirectory
 * when needed, then merges the open and link options into one array for Files.newOutputStream.
 * ensureDirectory gets the parent through parentOf and, unless told not to follow links, resolves
 * it one level through resolveSymlink before creating it.
 */
package app.files;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.CopyOption;
import java.nio.file.FileVisitOption;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.FileAttribute;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.file.PathFilter;

@SuppressWarnings({
        "WeakerAccess",
        "unused",
})
public abstract class FileUtils {

    // Creates the file if it is absent and cuts an existing file to zero length.
    public static final OpenOption[] TRUNCATE_OPEN_OPTIONS =
            {StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING};
    // Creates the file if it is absent and writes after its current end.
    public static final OpenOption[] APPEND_OPEN_OPTIONS =
            {StandardOpenOption.CREATE, StandardOpenOption.APPEND};
    public static final CopyOption[] NO_COPY_OPTIONS = new CopyOption[0];
    public static final PathFilter[] NO_PATH_FILTERS = new PathFilter[0];
    public static final FileAttribute[] NO_ATTRIBUTES = new FileAttribute[0];
    public static final FileVisitOption[] NO_VISIT_OPTIONS = new FileVisitOption[0];
    public static final LinkOption[] NO_LINK_OPTIONS = new LinkOption[0];
    public static final LinkOption[] NOFOLLOW_LINK_OPTIONS = new LinkOption[]{LinkOption.NOFOLLOW_LINKS};
    // Null means no link option is given; ensureDirectory compares against it to call Files.exists
    // without options.
    public static final LinkOption DEFAULT_LINK_OPTION = null;
    public static final OpenOption[] NO_OPEN_OPTIONS = new OpenOption[0];
    public static final Path[] NO_PATHS = new Path[0];

    /**
     * Ensures that the parent directory of a {@link Path} exists, creating missing directories
     * if needed.
     *
     * @param target            target
     * @param symlinkOption     how symbolic links should be handled
     * @param dirFileAttributes directory file attributes
     * @return the parent directory, or {@code null} if it cannot be resolved
     * @throws IOException if an I/O error occurs
     */
    @SuppressWarnings("UnusedReturnValue")
    public static Path ensureDirectory(final Path target, final LinkOption symlinkOption, final FileAttribute... dirFileAttributes) throws IOException {
        // The parent is null for a root or a one-element relative path, which makes the method
        // return null below.
        Path current = parentOf(target);
        if (symlinkOption != LinkOption.NOFOLLOW_LINKS) {
            // Only one link level is resolved, and a relative link target is resolved against the
            // link's own directory through resolveSibling.
            current = resolveSymlink(current);
        }

        if (current == null) {
            // cannot resolve path, stopping
            return null;
        }

        // In both branches the parent and any missing ancestors are created only when the parent
        // does not exist, and the created or existing directory is returned. The branches differ
        // only in whether the link option is passed to Files.exists.
        return symlinkOption == DEFAULT_LINK_OPTION
                ? !Files.exists(current)
                ? Files.createDirectories(current, dirFileAttributes) : current
                : !Files.exists(current, symlinkOption)
                ? Files.createDirectories(current, dirFileAttributes)
                : current;
    }

    public static boolean exists(final Path path, LinkOption... options) {
        // A null path counts as missing, and null options fall back to the default existence
        // check.
        return path != null && (options != null ? Files.exists(path, options) : Files.exists(path));
    }

    public static Path parentOf(final Path target) {
        return target == null ? null : target.getParent();
    }

    public static OutputStream openOutput(final Path target, final boolean append) throws IOException {
        return openWithOptions(target, NO_LINK_OPTIONS, append ? APPEND_OPEN_OPTIONS : TRUNCATE_OPEN_OPTIONS);
    }

    public static OutputStream openWithOptions(final Path target, final LinkOption[] linkOptions, final OpenOption... additionalOptions) throws IOException {
        if (!exists(target, linkOptions)) {
            // Only the first link option is forwarded; with none, the null default is used.
            ensureDirectory(target, linkOptions != null && linkOptions.length > 0 ? linkOptions[0] : DEFAULT_LINK_OPTION);
        }

        // Open options come first, then link options, in one list, because Files.newOutputStream
        // takes a single OpenOption array and LinkOption implements OpenOption.
        final List<OpenOption> mergedLinkOptions = new ArrayList<>(Arrays.asList(additionalOptions == null ? NO_OPEN_OPTIONS : additionalOptions));
        mergedLinkOptions.addAll(Arrays.asList(linkOptions == null ? NO_LINK_OPTIONS : linkOptions));

        return Files.newOutputStream(target, mergedLinkOptions.toArray(NO_OPEN_OPTIONS));
    }

    public static Path resolveSymlink(Path symlinkCandidate) throws IOException {
        if (symlinkCandidate == null) return null;

        // A non-link path is returned unchanged.
        return Files.isSymbolicLink(symlinkCandidate) ? symlinkCandidate.resolveSibling(Files.readSymbolicLink(symlinkCandidate)) : symlinkCandidate;
    }
}
