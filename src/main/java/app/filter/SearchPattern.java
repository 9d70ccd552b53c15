/*
 * Holds four search strings and a compiled Pattern. The four strings are fixed by the constructor
 * and have only getters; the Pattern is the one field with a setter.
 */
package app.filter;

import java.util.regex.Pattern;

public class SearchPattern {

    public String term;
    public String gloss;
    public String note;
    public String alternate;

    public Pattern pattern;

    /**
     * Arguments are stored as given, with no null or empty check.
     */
    public SearchPattern(String term, String gloss, String note, String alternate) {
        this.term = term;
        this.alternate = alternate;
        this.gloss = gloss;
        this.pattern = pattern;
        this.note = note;
    }

    public String getAlternate() {
        return alternate;
    }

    public String getNote() {
        return note;
    }

    public Pattern getPattern() {
        return pattern;
    }

    public String getGloss() {
        return gloss;
    }

    public String getTerm() {
        return term;
    }

    public void setPattern(Pattern pattern) {
        this.pattern = pattern;
    }
}
