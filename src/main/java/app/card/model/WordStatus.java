/*
 * Three word states, each holding a string code from "1" to "3".
 */
package app.card.model;

public enum WordStatus {
    OTHER("1"),
    TEMP("2"),
    KNOW("3")
    ;

    public final String value;
    WordStatus(String value) {
        this.value = value;
    }
}
