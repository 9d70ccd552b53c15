/*
 * Fifteen languages are keyed by two-letter lowercase codes, with ENGLISH's "en" as the default.
 * Besides listing the codes, getCorresponding maps a code to a fixed display label written as
 * Unicode escapes. A lookup through getList().contains needs an exact-case match, while
 * getCorresponding ignores case.
 */
package app.card.model;

import java.util.ArrayList;
import java.util.List;

public enum Language {
    ENGLISH("en"),
    PERSIAN("fa"),
    GERMAN("de"),
    FRENCH("fr"),
    ARABIC("ar"),
    TURKISH("tr"),
    KOREAN("ko"),
    RUSSIAN("ru"),
    ITALIAN("it"),
    ESPANISH("es"),
    CHINESE("zh"),
    JAPANESE("ja"),
    PORTUGUESE("pt"),
    URDU("ur"),
    HINDI("hi"),;

    /**
     * Set after the constants are built, so it holds "en".
     */
    public static final String DEFAULT = ENGLISH.value;
    public final String value;
    Language(String value) {
        this.value = value;
    }

    public static int size(){
        return values().length;
    }

    /**
     * A non-null list is passed back as is, so an empty list stays empty rather than standing for
     * every language.
     */
    public static List<String> getAllIfNull(List<String>list){
        return list == null? getList():list;
    }

    /**
     * The list has fifteen entries, from "en" to "hi", and is rebuilt on each call.
     */
    public static List<String> getList(){
        List<String> list = new ArrayList<>();
        Language[] array = Language.values();
        for(Language element:array){
            list.add(element.value);
        }
        return list;
    }
    
    /**
     * Walks a chain of case-insensitive comparisons in declaration order and returns the escaped
     * label of the first match, so "EN" matches like "en". A code outside the fifteen, such as
     * "nl", is returned unchanged, and a null value throws NullPointerException at the first
     * equalsIgnoreCase call.
     */
    public static String getCorresponding(String value) {
        String corresponding = value.equalsIgnoreCase(Language.ENGLISH.value)
                ? "\u0627\u0646\u06af\u0644\u06cc\u0633\u06cc"
                : value.equalsIgnoreCase(Language.PERSIAN.value)
                ? "\u0641\u0627\u0631\u0633\u06cc"
                : value.equalsIgnoreCase(Language.GERMAN.value)
                ? "\u0622\u0644\u0645\u0627\u0646\u06cc"
                : value.equalsIgnoreCase(Language.FRENCH.value)
                ? "\u0641\u0631\u0627\u0646\u0633\u0648\u06cc"
                : value.equalsIgnoreCase(Language.ARABIC.value)
                ? "\u0639\u0631\u0628\u06cc"
                : value.equalsIgnoreCase(Language.TURKISH.value)
                ? "\u062a\u0631\u06a9\u06cc"
                : value.equalsIgnoreCase(Language.KOREAN.value)
                ? "\u06a9\u0631\u0647 \u0627\u06cc"
                : value.equalsIgnoreCase(Language.RUSSIAN.value)
                ? "\u0631\u0648\u0633\u06cc"
                : value.equalsIgnoreCase(Language.ITALIAN.value)
                ? "\u0627\u06cc\u062a\u0627\u0644\u06cc\u0627\u06cc\u06cc"
                : value.equalsIgnoreCase(Language.ESPANISH.value)
                ? "\u0627\u0633\u067e\u0627\u0646\u06cc\u0627\u06cc\u06cc"
                : value.equalsIgnoreCase(Language.CHINESE.value)
                ? "\u0686\u06cc\u0646\u06cc"
                : value.equalsIgnoreCase(Language.JAPANESE.value)
                ? "\u0698\u0627\u067e\u0646\u06cc"
                : value.equalsIgnoreCase(Language.PORTUGUESE.value)
                ? "\u067e\u0631\u062a\u0642\u0627\u0644\u06cc"
                : value.equalsIgnoreCase(Language.URDU.value)
                ? "\u0627\u0631\u062f\u0648"
                : value.equalsIgnoreCase(Language.HINDI.value)
                ? "\u0647\u0646\u062f\u06cc"
                : value;
        return corresponding;
    }

}
