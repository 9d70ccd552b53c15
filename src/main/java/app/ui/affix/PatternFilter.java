/*
 * Holds SearchPatterns and compiles each item's gloss into a case-insensitive regex at
 * construction. filter then collects the items whose pattern matches the whole word.
 */
package app.ui.affix;

import app.filter.SearchPattern;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class PatternFilter {
    public List items;
    public List results;

    public PatternFilter(List items) {
        // The list itself is copied, but the SearchPattern objects are shared, and compilePatterns
        // sets patterns on them.
        this.items = new ArrayList<>(items);
        this.results = new ArrayList<>();
        compilePatterns();
    }

    public List filter(String word) {
        // The same results list is cleared and refilled on each call, so a list returned earlier
        // changes when filter is called again.
        results.clear();
        for (Object obj : items) {
            SearchPattern item = (SearchPattern) obj;
            // matches() requires the whole word to fit: a gloss of "un.*" matches "Undo" but not
            // "redo". Items with no pattern are skipped.
            if (item.getPattern() != null && item.getPattern().matcher(word).matches()) {
                results.add(item);
            }
        }
        return results;
    }

    public List getResults() {
        return results;
    }

    public final void compilePatterns() {
        for (Object obj : items) {
            SearchPattern item = (SearchPattern) obj;
            try {
                item.setPattern(Pattern.compile(item.getGloss(), Pattern.CASE_INSENSITIVE));
            } catch (Exception e) {
                System.err.println("Error compiling pattern: " + item.getGloss() + " - " + e.getMessage());
            }
        }
    }
}
