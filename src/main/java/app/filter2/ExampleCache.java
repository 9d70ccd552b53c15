/*
 * Keeps one shared, lazily created holder for a raw example list; getExamples returns null until
 * setExamples has stored a list.
 */
package app.filter2;

import java.util.List;

public class ExampleCache {

    public static ExampleCache instance;
    public List examples;

    public static ExampleCache getInstance() {
        if (instance == null) {
            instance = new ExampleCache();
        }
        return instance;
    }

    public List getExamples() {
        return examples;
    }

    public void setExamples(List examples) {
        this.examples = examples;
    }
}
