/*
 * Nine word categories use the codes "1" to "9" in three groups of three, with OTHER_1's "1" as
 * the default; validate keeps a known code or puts a caller-supplied fallback in its place.
 */
package app.card.model;

import java.util.ArrayList;
import java.util.List;

public enum WordCategory {
    OTHER_1("1"),
    OTHER_2("2"),
    OTHER_3("3"),
    TEMP_1("4"),
    TEMP_2("5"),
    TEMP_3("6"),
    KNOW_1("7"),
    KNOW_2("8"),
    KNOW_3("9");

    public final String value;
    WordCategory(String value) {
        this.value = value;
    }

    public static int size(){
        return values().length;
    }

    public static String getDefault(){
        return OTHER_1.value;
    }

    public static List<String> getAllIfNull(List<String>list){
        return list == null? getList():list;
    }

    public static List<String> getList(){
        List<String> list = new ArrayList<>();
        WordCategory[] array = WordCategory.values();
        for(WordCategory element:array){
            list.add(element.value);
        }
        return list;
    }

    /**
     * The fallback is returned unchecked: validate("12", "3") gives "3" and validate("12", null)
     * gives null. A null type also takes the fallback, because contains(null) is false.
     */
    public static String validate(String type, String category){
        if(!WordCategory.getList().contains(type)){
            type = category;
        }
        return type;
    }
}
