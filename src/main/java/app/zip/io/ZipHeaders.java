/*
 * Derives two header values for a ZIP entry. computeVersionFlags packs the specification version
 * and the host system into the 16-bit "version made by" field. getCompressionFormat picks a format
 * from compression method, size and encryption; each later rule overrides the earlier ones.
 */
package app.zip.io;

import app.zip.enums.CompressionMethod;
import app.zip.enums.EncryptionMethod;
import app.zip.headers.CompressionFormat;
import app.zip.headers.VersionMadeBy;
import app.zip.model.ZipEntrySpec;

/**
 * 计算 ZIP 头中的版本字段。
 */
public abstract class ZipHeaders {

    /**
     * 构造版本信息头：规范版本加宿主系统。
     */
    public static int computeVersionFlags(ZipEntrySpec param, ZipHeaderWriter write) {
        // The low byte holds the specification version and the high byte the host system; reading
        // them little-endian yields the 16-bit field.
        byte[] temp = new byte[2];
        temp[0] = VersionMadeBy.SPECIFICATION_VERSION.getCode();
        temp[1] = VersionMadeBy.UNIX.getCode();
        // Windows is recorded only when running on Windows and the entry is not in Unix mode.
        if (FileSystemUtils.isWindows() && !param.isUnixMode()) {
            temp[1] = VersionMadeBy.WINDOWS.getCode();
        }
        return write.readShortLittleEndian(temp, 0);
    }

    public static CompressionFormat getCompressionFormat(ZipEntrySpec zip) {
        // Checks run in rising priority. A 5 GB deflated entry with AES ends as AES_ENCRYPTED, and
        // a 5 GB deflated one without encryption ends as ZIP_64_FORMAT.
        CompressionFormat format = CompressionFormat.DEFAULT;
        if (zip.getCompressionMethod() == CompressionMethod.DEFLATE) {
            format = CompressionFormat.DEFLATE_COMPRESSED;
        }
        // 超过 4GB 时需要 ZIP64
        if (zip.getEntrySize() > 4294967295L) {
            format = CompressionFormat.ZIP_64_FORMAT;
        }
        if (zip.isEncryptFiles() && zip.getEncryptionMethod().equals(EncryptionMethod.AES)) {
            format = CompressionFormat.AES_ENCRYPTED;
        }
        return format;
    }

}
