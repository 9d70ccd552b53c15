/*
 * Three text lengths hold 0, 3 and 6, exposed as the strings "0", "3" and "6", or as the full list
 * when a caller passes null.
 */
package app.card.model;

import java.util.ArrayList;
import java.util.List;

public enum TextLength
{
    /**
     * LENGTH_1 holds 0, so the suffix is not the value.
     */
    LENGTH_1(0),
    LENGTH_2(3),
    LENGTH_3(6)
    ;

    public final int value;
    TextLength(int value) {
        this.value = value;
    }

    public static int size(){
        return values().length;
    }
    public static List<String> getAllIfNull(List<String>list){
        return list == null? getList():list;
    }

    public static List<String> getList(){
        List<String> list = new ArrayList<>();
        TextLength[] array = TextLength.values();
        for(TextLength element: array){
            list.add(String.valueOf(element.value));
        }
        return list;
    }
}
