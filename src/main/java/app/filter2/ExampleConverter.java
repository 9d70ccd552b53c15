/*
 * Converts example lists to and from a flat text form where each entry is sentence, '=', meaning,
 * '#'. serialize writes that form; deserialize scans the text one character at a time, building an
 * entry in a buffer and closing it on '#' or at the last character.
 */
package app.filter2;

import java.util.ArrayList;
import java.util.List;

import app.util2.AppHelpers;

import soldalix.model.ExampleModel;

public class ExampleConverter {

    /**
     * Null gives an empty string; entries (a, b) and (c, d) give "a=b#c=d#", with every entry
     * ending in '#'.
     */
    public String serialize(List<ExampleModel> examples) {
        StringBuilder builder = new StringBuilder();
        if (examples != null) {
            for (ExampleModel example : examples) {
                builder.append(example.getSentence());
                builder.append("=");
                builder.append(example.getMean());
                builder.append("#");
            }
        }
        return builder.toString();
    }

    /**
     * Null input throws inside the try and yields the empty list, and empty input also gives an
     * empty list. The isEmpty checks need a fresh ExampleModel to return a non-null sentence.
     * Segments whose trimmed sentence is empty are dropped.
     */
    public List deserialize(String input) {
        List<ExampleModel> examples = new ArrayList<>();
        try {
            ExampleModel example = new ExampleModel();
            StringBuilder builder = new StringBuilder();
            for (int index = 0; index < input.length(); index++) {
                String key = Character.toString(input.charAt(index));
                if (key.equals("=")) {
                    example.setSentence(builder.toString().trim());
                    builder = new StringBuilder();
                    // A trailing '=' closes the entry with no meaning: "a=" gives one entry with
                    // sentence "a".
                    if (index == input.length() - 1 && !example.getSentence().isEmpty()) {
                        examples.add(example);
                    }
                } else if (key.equals("#")) {
                    // A segment without '=' is stored as a sentence only, so "x#" gives sentence
                    // "x" and no meaning.
                    if (example.getSentence().isEmpty()) {
                        example.setSentence(builder.toString().trim());
                    } else {
                        example.setMean(builder.toString().trim());
                    }
                    if (!example.getSentence().isEmpty()) {
                        examples.add(example);
                    }
                    builder = new StringBuilder();
                    example = new ExampleModel();
                } else if (index == input.length() - 1) {
                    builder.append(key);
                    if (example.getSentence().isEmpty()) {
                        example.setSentence(builder.toString().trim());
                    } else {
                        example.setMean(builder.toString().trim());
                    }
                    if (!example.getSentence().isEmpty()) {
                        examples.add(example);
                    }
                } else {
                    builder.append(key);
                }
            }
        } catch (Exception e) {
            AppHelpers.reportError("convertToModel", e);
        }
        return examples;
    }
}
