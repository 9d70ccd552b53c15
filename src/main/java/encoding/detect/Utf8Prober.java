package encoding.detect;

import java.util.Arrays;

import app.charset.Big5Prober;
import distribution.CharDistributionAnalyser;
import names.CharsetNames;
import statemachine.CodingStateMachine;
import statemachine.StateModel;
import statemachine.Utf8StateModel;

/**
 * Validates bytes with the UTF-8 state machine and scores the completed characters. An invalid
 * sequence rules UTF-8 out.
 */
public class Utf8Prober extends Prober {

    public static final StateModel UTF8_STATE_MACHINE = new Utf8StateModel();

    public CodingStateMachine codingStateMachine;
    public ProbeState state;
    public CharDistributionAnalyser charDistribution;

    public Big5Prober contextAnalyzer;
    public byte[] lastBytes;

    public Utf8Prober() {
        codingStateMachine = new CodingStateMachine(UTF8_STATE_MACHINE);
        charDistribution = new CharDistributionAnalyser();
        contextAnalyzer = new Big5Prober();
        lastBytes = new byte[2];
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
                // A character of bytePos bytes has just ended at i.
                int bytePos = codingStateMachine.getCurrentCharLen();

                if (i == offset) {
                    // the character began with the last byte of the previous call
                    lastBytes[1] = buf[offset];
                    // lastBytes holds the previous call's final byte, then this byte. Starting at
                    // 2 - bytePos picks both bytes for a two-byte character, or only the current
                    // byte for a one-byte character.
                    charDistribution.feed(lastBytes, 2 - bytePos, bytePos);
                    contextAnalyzer.feed(lastBytes, 2 - bytePos, bytePos);
                } else {
                    charDistribution.feed(buf, i + 1 - bytePos, bytePos);
                    contextAnalyzer.feed(buf, i + 1 - bytePos, bytePos);
                }
            }
        }
        // Kept for the next call. An empty chunk reads buf[offset - 1], which throws when offset
        // is 0.
        lastBytes[0] = buf[offset + length - 1];

        // Only a prober that is still undecided is promoted, so NOT_ME is never overturned.
        if (state == ProbeState.DETECTING) {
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
        Arrays.fill(lastBytes, (byte) 0);
    }

}
