/*
 * Holds static file helpers and binary size constants. Byte writes pass from writeBytes through
 * writeBytesAppend to writeBytesRange, which opens the stream via app.files.FileUtils.openOutput
 * and closes it.
 */
package app.io;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.util.Objects;



public abstract class FileUtils {

    /**
     * Powers of 1024 as BigInteger, so the larger units fit without long overflow.
     */
    public static final BigInteger KB;
    public static final BigInteger MB;
    public static final BigInteger GB;
    public static final BigInteger TB;
    public static final BigInteger PB;
    public static final BigInteger EB;
    public static final BigInteger ZB;
    public static final BigInteger YB;
    /**
     * Shared empty array for returning no files.
     */
    public static final File[] NO_FILES;

    public static OutputStream openOutput(File file, boolean append) throws IOException {
        Objects.requireNonNull(file, "file");
        return app.files.FileUtils.openOutput(file.toPath(), append);
    }

    public static byte[] readBytes(File file) throws IOException {
        Objects.requireNonNull(file, "file");
        return Files.readAllBytes(file.toPath());
    }

    public static void writeBytes(File file, byte[] bytes) throws IOException {
        writeBytesAppend(file, bytes, false);
    }

    /**
     * On a write failure the stream is closed, any close failure is attached as suppressed, and
     * the original error is rethrown. On success a close failure propagates.
     */
    public static void writeBytesRange(File file, byte[] bytes, int offset, int length, boolean append) throws IOException {
        OutputStream output = openOutput(file, append);
        try {
            output.write(bytes, offset, length);
        } catch (Throwable error) {
            if (output != null) {
                try {
                    output.close();
                } catch (Throwable close) {
                    error.addSuppressed(close);
                }
            }
            throw error;
        }
        output.close();
    }

    public static void writeBytesAppend(File file, byte[] bytes, boolean append) throws IOException {
        writeBytesRange(file, bytes, 0, bytes.length, append);
    }

    static {
        KB = BigInteger.valueOf(1024L);
        // Each unit multiplies the previous one by 1024, so MB is 1,048,576.
        MB = FileUtils.KB.multiply(FileUtils.KB);
        GB = FileUtils.KB.multiply(FileUtils.MB);
        TB = FileUtils.KB.multiply(FileUtils.GB);
        PB = FileUtils.KB.multiply(FileUtils.TB);
        EB = FileUtils.KB.multiply(FileUtils.PB);
        ZB = BigInteger.valueOf(1024L).multiply(BigInteger.valueOf(1152921504606846976L));
        YB = FileUtils.KB.multiply(FileUtils.ZB);
        NO_FILES = new File[0];
    }

}
