/*
 * Eight interval steps hold increasing integers from 0 up to 30 * 86400, and the helpers return
 * them as strings in that order.
 */
package app.card.model;

import java.util.ArrayList;
import java.util.List;

public enum IntervalDuration {
    TIME_1(0),
    TIME_2(3600),
    TIME_3(21600),
    TIME_4(86400),
    /**
     * From here the values are written as multiples of 86400; TIME_8 is 30 * 86400 = 2592000,
     * which still fits in an int.
     */
    TIME_5(2 * 86400),
    TIME_6(7 * 86400),
    TIME_7(14 * 86400),
    TIME_8(30 * 86400),
    ;

    public final int value;
    IntervalDuration(int value) {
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
        IntervalDuration[] array = IntervalDuration.values();
        for(IntervalDuration element:array){
            list.add(String.valueOf(element.value));
        }
        return list;
    }
}
