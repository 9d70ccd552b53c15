/*
 * Word type that adds two lazily computed scores over its normalized text; the other overrides
 * just return the WordBase results.
 */
package app.filter2;

public class ScoredWord extends WordBase {

    public ScoredWord(String value) {
        super(value);
    }

    @Override
    public int getLastIndex() {
        return super.getLastIndex();
    }

    @Override
    public String getType() {
        return super.getType();
    }

    @Override
    public String getLastChar() {
        return super.getLastChar();
    }

    /**
     * Both scores share charCount, so each pass sets it to 0 first; results stay cached until
     * reset() clears them.
     */
    public int getFrontScore() {
        if (frontScore == null) {
            frontScore = 0;
            charCount = 0;
            for (char key : text.toCharArray()) {
                scoreFrontChar(key);
            }
        }
        return frontScore;
    }

    public int getBackScore() {
        if (backScore == null) {
            backScore = 0;
            charCount = 0;
            for (char key : text.toCharArray()) {
                scoreBackChar(key);
            }
        }
        return backScore;
    }
}
