/*
 * Seven difficulty levels carry integers spaced by 3, from -9 for DIFFIC_M_4 up to 9 for DIFFIC_4,
 * and the helpers expose them as strings.
 */
package app.card.model;

import java.util.ArrayList;
import java.util.List;

public enum DifficultyLevel {
    DIFFIC_M_4(-9),
    DIFFIC_M_3(-6),
    DIFFIC_M_2(-3),
    DIFFIC_1(0),
    DIFFIC_2(3),
    DIFFIC_3(6),
    DIFFIC_4(9)
    ;

    public final int value;
    DifficultyLevel(int value) {
        this.value = value;
    }

    public static int size(){
        return values().length;
    }

    public static List<String> getAllIfNull(List<String>list){
        return list == null? getList():list;
    }

    /**
     * Each value goes through String.valueOf, so the list reads "-9", "-6", "-3", "0", "3", "6",
     * "9" in declaration order.
     */
    public static List<String> getList(){
        List<String> list = new ArrayList<>();
        DifficultyLevel[] array = DifficultyLevel.values();
        for(DifficultyLevel element:array){
            list.add(String.valueOf(element.value));
        }
        return list;
    }
}
