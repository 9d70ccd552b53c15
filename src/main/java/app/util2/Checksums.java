package app.util2;

import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

public abstract class Checksums {

    /** CRC32 of a string as a hex string. */
    public static String crc32Hex(String s) {
        CRC32 crc = new CRC32();
        crc.update(s.getBytes(StandardCharsets.UTF_8));
        // Leading zeros are dropped, so a CRC of 0x0000abcd gives "abcd". Stored checksums must
        // come from this method to match.
        return Long.toHexString(crc.getValue());
    }

    /** Typed CRC32 checksum for common value types. Returns "0" for unknown types. */
    public static String hashOf(Object obj) {
        // null hashes the same as the string "null".
        if (obj == null) return crc32Hex("null");
        if (obj instanceof String) return crc32Hex((String) obj);
        if (obj instanceof Boolean) return crc32Hex(obj.toString());
        if (obj instanceof Number) return crc32Hex(obj.toString());
        return "0";
    }

    public static boolean matchesHash(String storedChecksum, Object obj) {
        return storedChecksum.equals(hashOf(obj));
    }
}
