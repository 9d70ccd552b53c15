/*
 * Maps true and false to the string codes "1" and "0", with helpers that list both codes or put
 * that full list in place of a null argument.
 */
package app.card.model;

import java.util.ArrayList;
import java.util.List;

public enum BooleanFlag {
    TRUE("1"),
    FALSE("0");

    public final String value;
    BooleanFlag(String value) {
        this.value = value;
    }

    public static int size(){
        return values().length;
    }

    public static List<String> getAllIfNull(List<String>list){
        return list == null? getList():list;
    }

    /**
     * Builds a new list on each call in declaration order, so it holds "1" then "0".
     */
    public static List<String> getList(){
        List<String> list = new ArrayList<>();
        BooleanFlag[] array = BooleanFlag.values();
        for(BooleanFlag element:array){
            list.add(element.value);
        }
        return list;
    }
}
