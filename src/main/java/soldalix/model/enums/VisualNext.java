/*
 * Maps five choices to the fixed string codes "1" through "5", held in the public field value.
 */
package soldalix.model.enums;

import soldalix.utils.NoProguard;

public enum VisualNext implements NoProguard {
    ALL("1"),
    SEQ_JUST("2"), SEQ_TEMP("3"), SEQ_OTHER("4"), SEQ_STAR("5");

    public final String value;

    VisualNext(String value) {
        this.value = value;
    }
}
