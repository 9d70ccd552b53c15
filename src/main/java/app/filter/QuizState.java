/*
 * Mutable quiz progress: a mode string, the current position and total, the WordTable items and a
 * WordFilter.
 */
package app.filter;

import java.util.List;

import soldalix.data.database.table.WordTable;

public class QuizState {

    /**
     * mode is the text "1" by default and has no getter or setter, so it is reached only through
     * the public field.
     */
    public String mode = "1";
    public int position = 0;

    public int total;

    /**
     * items and filter start null until their setters run; nothing checks position against total
     * or the size of items.
     */
    public List<WordTable> items;
    public WordFilter filter;

    public List<WordTable> getItems() {
        return items;
    }

    public WordFilter getFilter() {
        return filter;
    }

    public int getPosition() {
        return position;
    }

    public int getTotal() {
        return total;
    }


    public void setItems(List<WordTable> items) {
        this.items = items;
    }

    public void setFilter(WordFilter filter) {
        this.filter = filter;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
