/*
 * Diff comparator for WordTable rows whose identity is the word itself, not an id: front text,
 * type and front language must all match, ignoring case. For example, "Run" and "run" with equal
 * type and language are one item. Content equality uses WordTable.equals.
 */
package app.diff;

import soldalix.data.database.table.WordTable;

public class WordTableComparator implements ItemComparator {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        WordTable oldWord = (WordTable) oldItem;
        WordTable newWord = (WordTable) newItem;
        return sameWord(oldWord, newWord);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        WordTable oldWord = (WordTable) oldItem;
        WordTable newWord = (WordTable) newItem;
        return contentsEqual(oldWord, newWord);
    }

    public boolean contentsEqual(WordTable oldWord, WordTable newWord) {
        return oldWord.equals(newWord);
    }

    public boolean sameWord(WordTable oldWord, WordTable newWord) {
        // A null field on the old word throws NullPointerException; a null on the new word makes
        // equalsIgnoreCase return false.
        return oldWord.getFront().equalsIgnoreCase(newWord.getFront()) &&
                oldWord.getType().equalsIgnoreCase(newWord.getType()) &&
                oldWord.getFrontLang().equalsIgnoreCase(newWord.getFrontLang());
    }
}
