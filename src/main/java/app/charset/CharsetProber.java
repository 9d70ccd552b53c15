/*
 * Counts the two-byte sequences fed in and turns them into a confidence score. Each sequence with
 * a table index adds to totalCount. It also adds to validCount when the index falls inside
 * charFrequencies and that entry is below 512. getConfidence then compares valid sequences against
 * the rest, weighted by distributionRatio.
 */
package app.charset;

public abstract class CharsetProber {
    public int totalCount;
    public int validCount;
    public float distributionRatio;
    public int[] charFrequencies;

    public CharsetProber() {
        reset();
    }

    /**
     * @return 当前识别结果的置信度。
     */
    public float getConfidence() {
        // With no data, or with five or fewer valid pairs, the score stays at the minimum.
        if (totalCount <= 0 ||
                validCount <= 4) {
            return 0.01f;
        }
        if (totalCount == validCount) {
            return 0.99f;
        }
        // Invalid pairs are scaled by distributionRatio. With total 100, valid 90 and ratio 3, r =
        // 90 / (10 * 3) = 3, which is capped to 0.99.
        float r = validCount / ((float) (totalCount - validCount) * distributionRatio);
        if (r < 0.99F) {
            return r;
        }
        return 0.99F;
    }

    public boolean isEnoughData() {
        return totalCount > 1024;
    }

    /**
     * Only chunks of exactly two bytes are scored, because getCharLength reads buf[offset + 1].
     */
    public void feed(byte[] buf, final int offset, final int length) {
        int charLen;
        if (length == 2) {
            charLen = getCharLength(buf, offset);
        } else {
            charLen = -1;
        }
        if (charLen >= 0) {
            totalCount++;
            if (charLen < charFrequencies.length &&
                    512 > charFrequencies[charLen]) {
                validCount++;
            }
        }
    }

    /**
     * Declared final because the constructor calls it.
     */
    public final void reset() {
        validCount = totalCount = 0;
    }

    /**
     * 计算双字节字符在频率表中的序号，不属于该编码时返回 -1。
     */
    public abstract int getCharLength(byte[] buf, int offset);
}
