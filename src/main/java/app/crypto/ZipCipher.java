/*
 * Keeps a three-int key state driven by a CRC32 lookup table built once in the static block.
 * initKeys sets fixed starting values and passes each password byte through updateKeys.
 * decryptByte derives one byte from keys[2] and does not change the state, so initKeys must run
 * first.
 */
package app.crypto;

import net.lingala.zip4j.util.Zip4jUtil;

public class ZipCipher {

    // size of a CRC32 lookup table
    private static final int crcTableSize = 256;

    // a CRC32 lookup table
    public static final int[] crcTable = new int[crcTableSize];

    // initialize CRC32 lookup table
    static {
        for (int i = 0; i < crcTableSize; i++) {
            int crc = i;
            for (int j = 8; j > 0; j--) {
                if ((crc & 1) == 1) {
                    crc = (crc >>> 1) ^ 0xEDB88320;
                } else {
                    crc >>>= 1;
                }
            }
            crcTable[i] = crc;
        }
    }

    // keys.length must be at least 3.
    public final int[] keys = new int[3];

    // one CRC32 step, used in updateKeys()
    public final int updateCrc(int crc, byte value) {
        // Only the low 8 bits of crc XOR value index the table, so value's sign extension does not
        // matter.
        return crcTable[(crc ^ value) & 0xFF] ^ (crc >>> 8);
    }

    public byte decryptByte() {
        int temp = keys[2] | 2;
        return (byte) ((temp * (temp ^ 1)) >>> 8);
    }

    public void initKeys(char[] pw, boolean isUtf8) {
        keys[0] = 0x12345678;
        keys[1] = 0x23456789;
        keys[2] = 0x34567890;

        byte[] pwBuf = Zip4jUtil.convertCharArrayToByteArray(pw, isUtf8);
        for (byte b : pwBuf) {
            updateKeys((byte) (b & 0xFF));
        }
    }

    public void updateKeys(byte b) {
        keys[0] = updateCrc(keys[0], b );
        keys[1] += keys[0] & 0xFF;
        // int arithmetic wraps on overflow, so the result is taken modulo 2^32.
        keys[1] = keys[1] * 134775813 + 1;
        keys[2] = updateCrc(keys[2], (byte) (keys[1] >> 24));
    }
}
