/*
 * Holds seven probers in a fixed order and feeds each active one a copy of the chunk. Every prober
 * except Iso2022Prober sees only high bytes plus one ASCII byte after each run of them. The first
 * prober to report FOUND_IT or a confidence of exactly 0.99 ends the loop and becomes bestProber.
 * A NOT_ME report disables that prober, and the group becomes NOT_ME when none remain. Confidence
 * and name are resolved lazily from the active probers, and reset re-enables them all.
 */
package encoding.detect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runs several single-byte and escape-based probers over the same input, filtered for all but the
 * escape-based prober, and reports the strongest one.
 */
public class SbcsGroupProber extends Prober {

    public List probers;
    /**
     * Equals the number of enabled probers; reset recounts it and each NOT_ME lowers it.
     */
    public int activeCount;             // Number of active probes
    public ProbeState state;
    public Prober bestProber;

    public SbcsGroupProber() {
        probers = new ArrayList();
        probers.add(new Latin1Prober());
        probers.add(new Iso2022Prober());
        probers.add(new HebrewProber());
        probers.add(new Utf8Prober());
        probers.add(new CyrillicProber());
        probers.add(new GreekProber());
        probers.add(new ThaiProber());
        reset();
    }

    @Override
    public String getCharsetName() {
        if (bestProber == null) {
            // If every active prober scores 0 or the group is NOT_ME, bestProber stays null and
            // the first prober, Latin1Prober, is the fallback.
            getConfidence();    // picks the best prober
            if (bestProber == null) {
                bestProber = (Prober) probers.get(0);
            }
        }
        return bestProber.getCharsetName();
    }

    @Override
    public float getConfidence() {
        // Once decided, the group returns fixed values and stops asking its members.
        if (state == ProbeState.FOUND_IT) {
            return 0.99f;
        } else if (state == ProbeState.NOT_ME) {
            return 0.01f;
        }

        float mBestConf = 0.0f;
        Prober prober;
        Iterator ite = probers.iterator();
        while (ite.hasNext()) {
            prober = (Prober) ite.next();
            if (!prober.isActive()) {
                continue;
            }
            float cf = prober.getConfidence();
            // Strict comparison, so on a tie the earlier prober in the list stays best.
            if (mBestConf < cf) {
                mBestConf = cf;
                bestProber = prober;
            }
        }
        return mBestConf;
    }

    @Override
    public ProbeState getState() {
        return state;
    }

    @Override
    public ProbeState handleData(byte[] buf, int offset, int length) {
        // Sized to the chunk, which is enough because the filter never keeps more bytes than it
        // reads.
        byte latParsed[] = new byte[length];
        // Starts true, so the first ASCII byte of the chunk is kept. Example: 'a' 'b' 0xE9 'c' 'd'
        // keeps 'a', 0xE9 and 'c', giving filteredLen 3.
        boolean keepNext = true;
        int fileSize = offset + length;
        byte tmpByte;
        int filteredLen = 0;
        // keep every high byte and only the first ASCII byte that follows them
        for (int j = offset; j < fileSize; j++) {
            tmpByte = buf[j];
            if ((tmpByte & 0x80) != 0) {
                latParsed[filteredLen++] = tmpByte;
                keepNext = true;
            } else if (keepNext) {
                latParsed[filteredLen++] = tmpByte;
                keepNext = false;
            }

        }

        Prober.ProbeState st;
        Prober prober;

        Iterator ite = probers.iterator();
        while (ite.hasNext()) {
            prober = (Prober) ite.next();
            if (!prober.isActive()) {
                continue;
            }
            // Escape sequences are made of ASCII bytes that the filter would drop, so
            // Iso2022Prober gets the raw chunk.
            st = (prober instanceof Iso2022Prober)
                    ? prober.handleData(buf, offset, length)
                    : prober.handleData(latParsed, 0, filteredLen);
            // A match stops the loop, so later probers do not see this chunk.
            if (st == ProbeState.FOUND_IT || 0.99f == prober.getConfidence()) {
                bestProber = prober;
                state = ProbeState.FOUND_IT;
                break;
            } else if (st == ProbeState.NOT_ME) {
                prober.setActive(false);
                activeCount--;
                // The group turns NOT_ME only after the last enabled prober has dropped out.
                if (activeCount <= 0) {
                    state = ProbeState.NOT_ME;
                    break;
                }
            }
        }

        return state;
    }

    @Override
    public final void reset() {
        // The count is rebuilt from the list, so it always matches the number of probers
        // re-enabled here.
        activeCount = 0;
        Prober prober;
        Iterator ite = probers.iterator();
        while (ite.hasNext()) {
            prober = (Prober) ite.next();
            prober.reset();
            prober.setActive(true);
            activeCount++;
        }
        bestProber = null;
        state = ProbeState.DETECTING;
    }

}
