/*
 * Scores a byte stream against one character model. Each byte is mapped through the lookup table
 * to an order, and an order below 64 counts as a frequent character. Each pair of back-to-back
 * frequent characters indexes the table's pair grid, which picks one of four sequence categories.
 * Confidence is the share of category-3 pairs, divided by the table's scale and multiplied by the
 * ratio of frequent to valid characters. Counts and the previous order carry across handleData
 * calls until reset, which both constructors call. With a delegate set, the name comes from the
 * delegate, and reversed swaps the two positions of each pair.
 */
package encoding.detect;

import app.text.LookupTable;

public class DistributionProber extends Prober {

    /**
     * One slot per pair category; the table's pair lookup must yield 0 to 3 or the increment
     * indexes past the array.
     */
    public int[] sequenceCounts;
    public int validCount;
    public int pairCount;
    public int charCount;

    /**
     * Holds the order of the previous byte, not the byte itself, and survives between calls, so
     * pairs can span chunk boundaries.
     */
    public short previousByte;
    public LookupTable charModel; // model to compare against

    public boolean reversed;

    public Prober delegate;
    public ProbeState state;

    /**
     * Constructor for use as a Distribution Subprober
     *
     * @param compareTo the {@link LookupTable} to compare against
     */
    public DistributionProber(LookupTable compareTo) {
        charModel = compareTo;
        reversed = false;
        delegate = null;
        sequenceCounts = new int[4];

        reset();
    }

    /**
     * Constructor for use as a pair prober delegate
     *
     * @param compareTo the {@link LookupTable} to compare against
     * @param reversed  {@code true} if this is a delegate for reverse prober
     * @param delegate  the owner of this delegate
     */
    public DistributionProber(LookupTable compareTo, boolean reversed, Prober delegate) {
        charModel = compareTo;
        this.reversed = reversed;
        this.delegate = delegate;
        sequenceCounts = new int[4];

        reset();
    }

    @Override
    public String getCharsetName() {
        return delegate == null ? charModel.getName() : delegate.getCharsetName();
    }

    @Override
    public float getConfidence() {
        if (pairCount > 0) {
            // Worked example: 1500 of 2000 pairs in category 3 gives 0.75; with a scale of 0.75
            // that becomes 1.0, and with 800 frequent of 1000 valid characters it ends at 0.8.
            // Since pairCount > 0 implies charCount > 0 and every frequent order is also valid,
            // validCount is never zero here.
            float result = sequenceCounts[3] * 1.0f / (float) pairCount;
            result /= charModel.getScale();
            result = result * charCount / validCount;

            if (result >= 1.0f) {
                result = 0.99f;
            }

            return result;
        }

        // No pairs yet, so only a floor value is reported.
        return 0.01f;
    }

    @Override
    public ProbeState getState() {
        return state;
    }

    @Override
    public ProbeState handleData(byte[] buf, int offset, int length) {
        byte curByte;
        short order;

        for (int i = offset, imax = offset + length; i < imax; i++) {
            curByte = buf[i];

            order = charModel.lookupShort(curByte);
            // Orders of 250 and above are left out of the valid count, so they do not dilute the
            // frequent-character ratio.
            if (order < 250) {
                validCount++;
            }
            if (order < 64) {   // <64 --> frequent character
                charCount++;
                if (previousByte < 64) {
                    pairCount++;
                    if (!reversed) {
                        // Row is the earlier order and column the later one on a 64 by 64 grid:
                        // previous 3 and current 10 read index 202, while the reversed branch
                        // reads 10 * 64 + 3 = 643.
                        sequenceCounts[charModel.getByteAt((previousByte * 64) + order)]++;
                    } else {
                        sequenceCounts[charModel.getByteAt((order * 64) + previousByte)]++;
                    }
                }
            }
            // Updated for every byte, so any non-frequent byte breaks the chain and the next
            // frequent byte starts no pair.
            previousByte = order;
        }

        if (state == ProbeState.DETECTING) {
            // A verdict is drawn only after more than 1024 pairs, and once the state leaves
            // DETECTING it is not revisited until reset.
            if (pairCount > 1024) {
                float confidence = getConfidence();
                if (confidence > 0.95f) {
                    state = ProbeState.FOUND_IT;
                } else if (confidence < 0.05f) {
                    state = ProbeState.NOT_ME;
                }
            }
        }

        return state;
    }

    @Override
    public final void reset() {
        state = ProbeState.DETECTING;
        for (int i = 0; i < 4; i++) {
            sequenceCounts[i] = 0;
        }
        validCount = 0;
        charCount = 0;
        pairCount = 0;
        // 0xFF is 255, not below 64, so the first byte after reset can never complete a pair.
        previousByte = 0xFF;
    }
}
