/*
 * Three repeat counts hold 0, 1 and 30, which the helpers return as the strings "0", "1" and "30"
 * or put in place of a null list.
 */
package app.card.model;

import java.util.ArrayList;
import java.util.List;

public enum RepeatCount {
    COUNT_1(0),
    COUNT_2(1),
    COUNT_3(30)
    ;

    public final int value;
    RepeatCount(int value) {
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
        RepeatCount[] array = RepeatCount.values();
        for(RepeatCount element:array){
            list.add(String.valueOf(element.value));
        }
        return list;
    }
}
