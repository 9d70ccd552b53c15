/*
 * Defines three card states stored as the string codes "0", "1" and "2", with helpers that list
 * every code or fall back to that full list when given null.
 */
package app.card.model;

import java.util.ArrayList;
import java.util.List;

public enum CardStatus
{
    NEW("0"),
    INSIDE("1"),
    EXIT("2")
    ;

    public final String value;
    CardStatus(String value) {
        this.value = value;
    }

    public static int size(){
        return values().length;
    }

    /**
     * A non-null list is returned as the same instance, even when it is empty; only null is
     * replaced.
     */
    public static List<String> getAllIfNull(List<String>list){
        return list == null? getList():list;
    }

    public static List<String> getList(){
        List<String> list = new ArrayList<>();
        CardStatus[] array = CardStatus.values();
        for(CardStatus element:array){
            list.add(element.value);
        }
        return list;
    }
}
