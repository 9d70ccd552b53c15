/*
 * Helpers used when reading ZIP archives. applyFileTimes copies an entry's attributes and
 * modification time onto an extracted file, and sets only the time when NIO methods are missing.
 * openArchive picks a reader by file name: a numbered split reader for ".zip.001", otherwise a
 * standard reader. The standard reader gets the split flag and the disk number from the
 * end-of-central-directory record.
 */
package app.zip.io;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;

import app.zip.model.ZipParameters;
import app.zip.model.ZipSource;
import app.zip.stream.SingleZipReader;
import app.zip.stream.SplitZipReader;
import app.zip.stream.ZipReader;

/**
 * 解压相关的工具方法。
 */
public abstract class ZipFiles {

    /**
     * 把条目头中的文件属性和最后修改时间应用到文件上；
     * 运行环境不支持 NIO 时只设置最后修改时间。
     */
    public static void applyFileTimes(ZipParameters param, File file) {
        try {
            Path path = file.toPath();
            FileSystemUtils.setFileAttributes(path, param.getFileAttributes());
            FileSystemUtils.setLastModifiedTime(path, param.getLastModifiedTime());
        } catch (NoSuchMethodError e) {
            FileSystemUtils.setLastModifiedTimeWithoutNio(file, param.getLastModifiedTime());
        }
    }

    /**
     * 以 .zip.001 结尾的按编号分卷打开，其余按标准 ZIP 打开。
     */
    public static ZipReader openArchive(ZipSource src) throws IOException {
        if (src.getZipFile().getName().endsWith(".zip.001")) {
            return new SplitZipReader(src.getZipFile());
        }
        // For other names, the split flag and the disk number of the end record decide how the
        // reader handles multi-disk archives.
        return new SingleZipReader(src.getZipFile(), src.isSplitArchive(), src.getEndOfCentralDirectoryRecord().getNumberOfThisDisk());
    }
}
