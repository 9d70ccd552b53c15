/*
 * Mutable search state made of an active flag, the query text and a WordFilter, each read and
 * written through plain accessors.
 */
package app.filter;

public class QueryState {
    public boolean active;
    public String text;
    /**
     * Built with the no-argument WordFilter constructor, so its words, wordItems and filterModel
     * stay null until set.
     */
    public WordFilter filter = new WordFilter();

    public WordFilter getFilter() {
        return filter;
    }

    public String getText() {
        return text;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setFilter(WordFilter filter) {
        this.filter = filter;
    }

    public void setText(String text) {
        this.text = text;
    }

}
