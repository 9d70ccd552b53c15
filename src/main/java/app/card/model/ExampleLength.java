/*
 * Four example lengths hold the integers 0, 1, 3 and 6, which are exposed as a list of strings or
 * put in place of a null filter list.
 */
package app.card.model;

import java.util.ArrayList;
import java.util.List;

public enum ExampleLength {
    /**
     * The suffix does not equal the value: LENGTH_2 holds 3 and LENGTH_3 holds 6.
     */
    LENGTH_0(0),
    LENGTH_1(1),
    LENGTH_2(3),
    LENGTH_3(6)
    ;

    public final int value;
    ExampleLength(int value) {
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
        ExampleLength[] array = ExampleLength.values();
        for(ExampleLength element:array){
            list.add(String.valueOf(element.value));
        }
        return list;
    }
}
