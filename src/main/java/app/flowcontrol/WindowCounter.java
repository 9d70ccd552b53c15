/*
 * Tracks two running sums per stream id, total and acknowledged, and their difference, the
 * unacknowledged amount. Both sums only grow, since add rejects negative amounts. After each add
 * it checks that acknowledged does not exceed total. Updates and reads of the difference are
 * synchronized on the instance.
 */
package app.flowcontrol;

public final class WindowCounter {
    public final int streamId;
    public long acknowledged;
    public long total;

    public WindowCounter(int streamId) {
        this.streamId = streamId;
    }

    // Bit 0 of mask replaces additionalTotal with 0, bit 1 replaces additionalAcknowledged with 0.
    public static void addWithDefaults(WindowCounter counter, long additionalTotal, long additionalAcknowledged, int mask, Object marker) {
        // For example, mask 1 with 5 and 2 calls add(0, 2), and mask 3 adds nothing.
        counter.add((mask & 1) != 0 ? 0L : additionalTotal, (mask & 2) != 0 ? 0L : additionalAcknowledged);
    }

    public final synchronized long getUnacknowledged() {
        return this.total - this.acknowledged;
    }

    public final synchronized void add(long additionalTotal, long additionalAcknowledged) {
        if (additionalTotal < 0) {
            throw new IllegalStateException("Check failed.");
        }
        if (additionalAcknowledged < 0) {
            throw new IllegalStateException("Check failed.");
        }
        this.total += additionalTotal;
        this.acknowledged += additionalAcknowledged;
        // This check runs after both sums have changed, so the exception leaves the new values in
        // place.
        if (this.acknowledged > this.total) {
            throw new IllegalStateException("Check failed.");
        }
    }

    @Override
    public String toString() {
        return "WindowCounter(streamId=" + this.streamId + ", total=" + this.total + ", acknowledged=" + this.acknowledged + ", unacknowledged=" + getUnacknowledged() + ")";
    }
}
