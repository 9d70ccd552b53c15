/*
 * Feeds each byte through an escape-sequence state machine and stops at the first error, which
 * gives NOT_ME, or the first definite match, which gives FOUND_IT. Each completed character of two
 * or more bytes raises matchCount. The confidence climbs from that count as 1 - 0.99 ×
 * 0.5^matchCount. State and count persist across calls until reset.
 */
package encoding.detect;

import names.CharsetNames;
import statemachine.CodingStateMachine;
import statemachine.Iso2022StateModel;
import statemachine.StateModel;

public class Iso2022Prober extends Prober {

    public static final StateModel ISO2022_STATE_MACHINE = new Iso2022StateModel();
    public CodingStateMachine codingStateMachine;
    public ProbeState state;
    public int matchCount = 0;

    public Iso2022Prober() {
        codingStateMachine = new CodingStateMachine(ISO2022_STATE_MACHINE);
        reset();
    }

    @Override
    public String getCharsetName() {
        return CharsetNames.ISO2022;
    }

    @Override
    public float getConfidence() {
        // Worked values: 4 matches give 1 - 0.99/16 ≈ 0.938 and 5 give 1 - 0.99/32 ≈ 0.969, so the
        // fifth multibyte character is the first to pass the 0.95 check in handleData.
        if (matchCount < 6) {
            float conf = 0.99f;
            for (int i = 0; i < matchCount; i++) {
                conf *= 0.5f;
            }
            return 1.0f - conf;
        } else {
            return 0.99f;
        }
    }

    @Override
    public ProbeState getState() {
        return state;
    }

    @Override
    public ProbeState handleData(byte[] buf, int offset, int length) {
        byte curByte;
        for (int i = offset, imax = offset + length; i < imax; i++) {
            curByte = buf[i];
            int codingState = codingStateMachine.nextState(curByte);
            if (codingState == 1) {     // 1 == ERROR
                state = ProbeState.NOT_ME;
                break;
            } else if (codingState == 2) { // 2 == definite match
                state = ProbeState.FOUND_IT;
                break;
            } else if (codingState == 0) { // 0 == START
                int codingLen = codingStateMachine.getCurrentCharLen();
                // Single-byte characters complete in the START state too, but they are not counted
                // as evidence.
                if (codingLen >= 2) {
                    matchCount++;
                }
            }
        }

        if (state == ProbeState.DETECTING) {
            // Reached also after a break, but only still-detecting probers can be promoted by
            // confidence alone.
            if (getConfidence() > 0.95f) {
                state = ProbeState.FOUND_IT;
            }
        }
        return state;
    }

    @Override
    public final void reset() {
        codingStateMachine.reset();
        // The machine and the counter must be cleared together, or matches from an earlier stream
        // would inflate the new confidence.
        matchCount = 0;
        state = ProbeState.DETECTING;
    }

}
