/*
 * Base for a word whose text is normalized to digits, with values derived from that text cached in
 * nullable fields until reset clears them. The last character decides the word's type, and
 * subclasses accumulate per-character digit scores through scoreFrontChar and scoreBackChar.
 */
package app.filter2;

import app.card.model.WordCategory;
import app.card.model.WordStatus;

import app.util2.AppHelpers;

public abstract class WordBase {
    public final String text;
    /**
     * Position counter shared by both scoring passes; reset does not clear it, so each pass sets
     * it to 0 first.
     */
    public int charCount = 0;
    public Integer lastIndex;
    public String type;
    public String lastChar;
    public Boolean flag;
    public Integer cachedValue11;
    public Integer cachedValue12;
    public Integer cachedValue1;
    public Integer cachedValue2;
    public Integer cachedValue3;
    public Integer cachedValue4;
    public Integer cachedValue6;
    public Integer cachedValue7;
    public Integer cachedValue8;
    public Integer cachedValue9;
    public Integer cachedValue10;
    public Integer cachedValue5;
    public Integer frontScore;
    public Integer backScore;


    /**
     * Normalizing first means every cached value is derived from the cleaned text, never the raw
     * input.
     */
    public WordBase(String value) {
        text = normalize(value);
        reset();
    }

    /**
     * Expects frontScore to be non-null. A digit at or above KNOW_1 adds one; otherwise a digit
     * below TEMP_1 subtracts one, and any other adds one only when charCount is even (2nd, 4th
     * character and so on). The score has no bound: twelve digits at or above KNOW_1 give 12.
     */
    public void scoreFrontChar(char key) {
        int digit = AppHelpers.digitValue(key);
        charCount++;
        if (digit < Integer.parseInt(WordCategory.KNOW_1.value)) {
            WordCategory temp = WordCategory.TEMP_1;
            if (digit < Integer.parseInt(temp.value) || charCount % 2 != 0) {
                if (digit < Integer.parseInt(temp.value)) {
                    frontScore = frontScore - 1;
                }
                return;
            }
        }
        frontScore = frontScore + 1;
    }

    /**
     * Expects backScore to be non-null. Uses the same raise and lower rules as scoreFrontChar, but
     * only raises while below 9 and only lowers while above -9, so the score stays within -9..9:
     * twelve digits at or above KNOW_1 end at 9.
     */
    public void scoreBackChar(char key) {
        int digit = AppHelpers.digitValue(key);
        charCount++;

        if (backScore < 9
                && (digit >= Integer.parseInt(WordCategory.KNOW_1.value)
                || digit >= Integer.parseInt(WordCategory.TEMP_1.value) && charCount % 2 == 0)) {
            backScore = backScore + 1;
        } else if (backScore > -9 && digit < Integer.parseInt(WordCategory.TEMP_1.value)) {
            backScore = backScore - 1;
        }
    }

    /**
     * Null or empty input becomes WordCategory.getDefault(). Otherwise Q and S are removed, and
     * unless the rest parses as an integer, only digits are kept.
     */
    public final String normalize(String inputText) {
        if (inputText == null || inputText.isEmpty()) {
            inputText = WordCategory.getDefault();
        } else {
            inputText = inputText.replace("Q", "");
            inputText = inputText.replace("S", "");
            if (!AppHelpers.isInteger(inputText)) {
                inputText = AppHelpers.digitsOnly(inputText);
            }
        }
        return inputText;
    }

    /**
     * Empty text gives -1.
     */
    public int getLastIndex() {
        if (lastIndex == null) {
            lastIndex = text.length() - 1;
        }
        return lastIndex;
    }

    /**
     * Cached after the first call: a last character equal to any KNOW_ value gives KNOW, any TEMP_
     * value gives TEMP, and anything else gives OTHER.
     */
    public String getType() {
        if (type == null) {
            if (getLastChar().equals(WordCategory.KNOW_1.value)
                    || getLastChar().equals(WordCategory.KNOW_2.value)
                    || getLastChar().equals(WordCategory.KNOW_3.value)) {

                type = WordStatus.KNOW.value;
            } else if (getLastChar().equals(WordCategory.TEMP_1.value)
                    || getLastChar().equals(WordCategory.TEMP_2.value)
                    || getLastChar().equals(WordCategory.TEMP_3.value)) {
                type = WordStatus.TEMP.value;
            } else {
                type = WordStatus.OTHER.value;
            }
        }
        return type;
    }

    /**
     * Needs non-empty text; "123" gives "3".
     */
    public String getLastChar() {
        if (lastChar == null) {
            lastChar = text.substring(text.length() - 1);
        }
        return lastChar;
    }

    /**
     * Clears every cache so each getter recomputes from text; it is final because the constructor
     * calls it.
     */
    public final void reset() {
        flag = null;
        type = null;
        lastChar = null;
        cachedValue11 = null;
        cachedValue12 = null;
        cachedValue1 = null;
        cachedValue2 = null;
        lastIndex = null;
        cachedValue3 = null;
        cachedValue4 = null;
        cachedValue5 = null;
        cachedValue6 = null;
        cachedValue7 = null;
        cachedValue8 = null;
        cachedValue9 = null;
        cachedValue10 = null;
        frontScore = null;
        backScore = null;
    }
}
