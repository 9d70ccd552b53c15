/*
 * Maps a two-byte sequence to an index in a frequency table, or -1 when the first byte is outside
 * the accepted lead ranges.
 */
package app.charset;

public class Big5Prober extends CharsetProber {

    /**
     * 计算双字节字符在频率表中的序号
     *
     * @param buf    当前缓冲区
     * @param offset 偏移量
     * @return 序号，不属于该编码时返回 -1
     */
    @Override
    public int getCharLength(byte[] buf, int offset) {
        int value = buf[offset] & 255;
        int order;
        if (value >= 129 && value <= 159) {
            order = value - 129;
        } else {
            if (value < 224 || value > 239) {
                return -1;
            }

            // Lead bytes 224 to 239 continue the row numbering after the 31 rows for 129 to 159,
            // so 224 gives row 31. Each row holds 188 cells. For lead 224 and trail 128, the index
            // is 31*188 + 64 - 1 = 5891.
            order = value - 193;
        }

        order *= 188;
        value = buf[offset + 1] & 255;
        order += value - 64;
        if (value >= 128) {
            --order;
        }

        return order;
    }
}
