/*
 * Ten review stages hold integers from 0 to 30, and unlike the other enums here the helpers return
 * them as Integer lists.
 */
package app.card.model;

import java.util.ArrayList;
import java.util.List;

public enum ReviewStage {
    NONE(0),
    /**
     * Each group's first stage is a power of two: ONE_1 is 1, TWO_1 is 2, THREE_1 is 4, FOUR_1 is
     * 8 and FIVE_1 is 16.
     */
    ONE_1(1),
    TWO_1(2),
    TWO_2(3),
    THREE_1(4),
    THREE_4(7),
    FOUR_1(8),
    FOUR_8(15),
    FIVE_1(16),
    FIVE_15(30)
    ;

    public final int value;
    ReviewStage(int value) {
        this.value = value;
    }

    public static int size(){
        return values().length;
    }
    /**
     * Returns 30, the largest value declared.
     */
    public static int getMax() {
        return FIVE_15.value;
    }

    public static List<Integer> getAllIfNull(List<Integer>list){
        return list == null? getList():list;
    }

    public static List<Integer> getList(){
        List<Integer> list = new ArrayList<>();
        ReviewStage[] array = ReviewStage.values();
        for(ReviewStage element:array){
            list.add(element.value);
        }
        return list;
    }
}
