/*
 * Runs a fixed list of multibyte distribution probers over the same filtered input and reports the
 * strongest one. The list holds one prober per table, plus a pair prober whose two delegates share
 * one CNS table and count pairs forward and reversed. handleData filters the chunk once and feeds
 * each active prober in list order. It stops at the first prober that reports FOUND_IT or a
 * confidence of exactly 0.99, and it disables any prober that reports NOT_ME. getConfidence and
 * getCharsetName pick bestProber lazily among the active probers, and reset re-enables them all.
 */
package encoding.detect;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import text.Big5HkscsTable;
import text.Cp949Table;
import text.Cp950Table;
import text.CnsTable;
import text.EucJpTable;
import text.EucKrTable;
import text.EucTwTable;
import text.Gb18030Table;
import text.Gb2312Table;
import text.JohabTable;
import text.ShiftJisTable;
import text.UhcTable;

public class MbcsGroupProber extends Prober {

    /**
     * List order matters: earlier probers get each chunk first and win confidence ties, because
     * the comparison is strict.
     */
    public List probers;
    /**
     * Kept equal to the number of probers whose active flag is set; reset recounts it and
     * handleData lowers it on each NOT_ME.
     */
    public int activeCount;             // Number of active probes
    public ProbeState state;
    public Prober bestProber;

    public MbcsGroupProber() {
        probers = new ArrayList();
        probers.add(new DistributionProber(new ShiftJisTable()));
        probers.add(new DistributionProber(new EucJpTable()));
        probers.add(new DistributionProber(new EucKrTable()));
        probers.add(new DistributionProber(new Gb2312Table()));
        probers.add(new DistributionProber(new Gb18030Table()));
        probers.add(new DistributionProber(new Cp950Table()));
        probers.add(new DistributionProber(new Big5HkscsTable()));
        probers.add(new DistributionProber(new UhcTable()));
        probers.add(new DistributionProber(new EucTwTable()));
        probers.add(new DistributionProber(new JohabTable()));
        probers.add(new DistributionProber(new Cp949Table()));

        CnsTable cns = new CnsTable();
        PairProber p = new PairProber();
        // Both delegates name p as their owner, so their getCharsetName returns p's name. They are
        // also added to the list below, so each is fed and scored in its own right.
        DistributionProber dp1 = new DistributionProber(cns, false, p);
        DistributionProber dp2 = new DistributionProber(cns, true, p);
        p.setDistributions(dp1, dp2);

        probers.add(p);
        probers.add(dp1);
        probers.add(dp2);

        reset();
    }

    @Override
    public String getCharsetName() {
        // bestProber is only set by getConfidence or by a FOUND_IT in handleData. If no active
        // prober scores above 0, or the group is already NOT_ME, the first prober in the list is
        // the fallback.
        if (bestProber == null) {
            getConfidence();
            if (bestProber == null) {
                bestProber = (Prober) probers.get(0);
            }
        }
        return bestProber.getCharsetName();
    }

    @Override
    public float getConfidence() {
        // A decided group answers at once and leaves bestProber as it is.
        if (state == ProbeState.FOUND_IT) {   // decided
            return 0.99f;               // sure yes
        } else if (state == ProbeState.NOT_ME) {
            return 0.01f;               // sure No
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
            // Starting from 0.0 means a prober scoring exactly 0 never becomes best.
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
        ByteBuffer buffer = filterInput(buf, offset, length);
        // When filtering leaves nothing, no prober is called and the state is returned unchanged.
        if (buffer.position() == 0) {
            return state;
        }
        Prober.ProbeState st;
        Prober prober;
        Iterator ite = probers.iterator();
        while (ite.hasNext()) {
            prober = (Prober) ite.next();
            if (!prober.isActive()) {
                continue;
            }
            // Reads the filtered bytes from the backing array, indexes 0 up to the buffer's
            // position.
            st = prober.handleData(buffer.array(), 0, buffer.position());
            // The exact 0.99 test catches probers whose confidence is capped at that value, such
            // as DistributionProber. A hit stops the loop, so the probers after it never see this
            // chunk.
            if (st == ProbeState.FOUND_IT || 0.99f == prober.getConfidence()) {
                bestProber = prober;
                state = ProbeState.FOUND_IT;
                break;
            } else if (st == ProbeState.NOT_ME) {
                prober.setActive(false);
                activeCount--;
                // Once the last active prober drops out, the whole group is NOT_ME.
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
        // Each prober is reset and re-enabled, so a finished group can be reused for a new stream.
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
