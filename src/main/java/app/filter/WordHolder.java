/*
 * Serializable pair of a word and a ServiceFactory; getEntry and setEntry read and write the
 * loader field despite the different name.
 */
package app.filter;

import java.io.Serializable;

import app.context.ServiceFactory;

public class WordHolder implements Serializable {
    public String word;
    public ServiceFactory loader;

    public String getWord() {
        return word;
    }

    public ServiceFactory getEntry() {
        return loader;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setEntry(ServiceFactory entry) {
        this.loader = entry;
    }

}
