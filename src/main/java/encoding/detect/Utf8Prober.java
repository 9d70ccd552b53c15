/*
 * Runs each byte through a UTF-8 state machine, where an error gives NOT_ME and a definite match
 * gives FOUND_IT. When a character completes (state 0), its bytes go to both a character
 * distribution analyser and a Big5Prober context analyzer. Confidence is the higher of the two
 * scores. The last three bytes of each call are kept in lastBytes, so a character that started in
 * the previous call can still be fed as one span. A confident result becomes FOUND_IT only once
 * the distribution analyser reports enough data.
 */
package encoding.detect;

import java.util.Arrays;

import app.charset.Big5Prober;
import distribution.CharDistributionAnalyser;
import names.CharsetNames;
import statemachine.CodingStateMachine;
import statemachine.StateModel;
import statemachine.Utf8StateModel;

public class Utf8Prober extends Prober {

    public static final StateModel UTF8_STATE_MACHINE = new Utf8StateModel();

    public CodingStateMachine codingStateMachine;
    public ProbeState state;
    public CharDistributionAnalyser charDistribution;

    public Big5Prober contextAnalyzer;
    /**
     * Slots 0 to 2 hold the tail of the previous call and slots 3 to 5 receive this call's first
     * bytes, so a split character fits only while i + 1 - offset is at most 3.
     */
    public byte[] lastBytes;

    public Utf8Prober() {
        codingStateMachine = new CodingStateMachine(UTF8_STATE_MACHINE);
        charDistribution = new CharDistributionAnalyser();
        contextAnalyzer = new Big5Prober();
        lastBytes = new byte[6];
        reset();
    }

    @Override
    public String getCharsetName() {
        return CharsetNames.UTF8;
    }

    @Override
    public float getConfidence() {
        return Math.max(charDistribution.getConfidence(),
                contextAnalyzer.getConfidence());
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
                int bytePos = codingStateMachine.getCurrentCharLen();

                // Worked example: the previous call ended X E2 82, so lastBytes starts X E2 82.
                // This call starts at offset 0 with AC, which completes a 3-byte character at i =
                // 0. Then 0 + 1 - 3 = -2 < 0, one byte is copied into slot 3, and feeding starts
                // at 0 + 4 - 0 - 3 = 1, which reads E2 82 AC.
                if (i + 1 - bytePos < offset) {
                    // the character began in an earlier call
                    System.arraycopy(buf, offset, lastBytes, 3, i + 1 - offset);
                    // lastBytes holds the last three bytes seen before this call, then this
                    // call's bytes up to i, so the character starts bytePos bytes before index
                    // 3 + (i - offset) + 1.
                    charDistribution.feed(lastBytes, i + 4 - offset - bytePos, bytePos);
                    contextAnalyzer.feed(lastBytes, i + 4 - offset - bytePos, bytePos);
                } else {
                    charDistribution.feed(buf, i + 1 - bytePos, bytePos);
                    contextAnalyzer.feed(buf, i + 1 - bytePos, bytePos);
                }
            }
        }
        // The last three bytes seen are kept for the next call: a four-byte character can have
        // begun with them.
        for (int i = Math.max(offset, offset + length - 3); i < offset + length; i++) {
            // Shifts left by one per byte taken, so with fewer than three new bytes the older
            // carried bytes stay in the lower slots.
            System.arraycopy(lastBytes, 1, lastBytes, 0, 2);
            lastBytes[2] = buf[i];
        }

        if (state == ProbeState.DETECTING) {
            // Without the data check, a few early characters could push confidence past 0.95 too
            // soon.
            if (charDistribution.hasEnoughData() && getConfidence() > 0.95f) {
                state = ProbeState.FOUND_IT;
            }
        }
        return state;
    }

    @Override
    public final void reset() {
        codingStateMachine.reset();
        state = ProbeState.DETECTING;
        charDistribution.reset();
        contextAnalyzer.reset();
        // Zeroed so carried bytes from an earlier stream cannot join the next stream's first
        // character.
        Arrays.fill(lastBytes, (byte) 0);
    }

}
