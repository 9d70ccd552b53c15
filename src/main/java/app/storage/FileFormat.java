package app.storage;

import soldalix.model.enums.Media;

/**
 * The app's file names: value is the name prefix, format() the extension. Backups and packs carry
 * their version in the extension (format(version)).
 */
public enum FileFormat {
    BACKUP("Backup", "epb"),
    PACK("Pack", "epk"),
    SHARE("Share", "eps"),
    EXCEL("Excel", "xls"),
    POCKET("Pocket", "png"),
    THEME("theme", "zip"),
    SOURCE("source", ""),
    SOURCE_GIF("source", Media.GIF.ext),
    SOURCE_IMAGE("source", Media.IMAGE.ext),
    SOURCE_SOUND("source", Media.SOUND.ext),
    SOURCE_VIDEO("source", Media.VIDEO.ext);

    public final String value;
    private final String extension;

    FileFormat(String value, String extension) {
        this.value = value;
        this.extension = extension;
    }

    public String format() {
        return extension;
    }

    public String format(int version) {
        return extension + version;
    }

    /** True when the extension of path is this format's, of any version. */
    public boolean hasFormat(String path) {
        return getFormat(path).toLowerCase().startsWith(extension);
    }

    public boolean equalsFormat(int version, String format) {
        return format(version).equalsIgnoreCase(format);
    }

    /** The text after the last dot of path. */
    public static String getFormat(String path) {
        return path.substring(path.lastIndexOf('.') + 1);
    }
}
