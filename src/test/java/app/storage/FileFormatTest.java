/*
 * Builds a backup name and a share name in the shape BackupManager writes them. It checks that
 * FileFormat and Format.detect recognise each name as its own kind and not as the other, then that
 * the image and video extensions map to Format.IMAGE and Format.VIDEO.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import soldalix.model.enums.Format;

public class FileFormatTest {

    @Test
    public void writtenBackupAndShareNamesAreRecognisedWhenOpened() {
        // Names as BackupManager.zipBackupInThread writes them.
        String backup = "/sd/" + FileFormat.BACKUP.value + " (1234) ▪2026-01-01 ▪10-00-00 ▪C5." + FileFormat.BACKUP.format(4);
        String share = "/sd/" + FileFormat.SHARE.value + " (x) ▪2026-01-01 ▪10-00-00 ▪C5." + FileFormat.SHARE.format();

        assertTrue(FileFormat.BACKUP.hasFormat(backup));
        // The extension read back is upper-cased before equalsFormat compares it with the backup
        // format for 4.
        assertTrue(FileFormat.BACKUP.equalsFormat(4, FileFormat.getFormat(backup).toUpperCase()));
        assertFalse(FileFormat.SHARE.hasFormat(backup));
        assertFalse(FileFormat.PACK.hasFormat(backup));
        assertEquals(Format.BACKUP, Format.detect(backup));

        assertTrue(FileFormat.SHARE.hasFormat(share));
        assertFalse(FileFormat.BACKUP.hasFormat(share));
        assertEquals(Format.SHARING, Format.detect(share));

        // Media names keep the extensions the players and pickers expect.
        assertEquals(Format.IMAGE, Format.detect("a." + FileFormat.SOURCE_IMAGE.format()));
        assertEquals(Format.VIDEO, Format.detect("a." + FileFormat.SOURCE_VIDEO.format()));
    }
}
