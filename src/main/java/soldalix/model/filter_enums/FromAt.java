/*
 * Defines eight constants with fixed integer codes 1 to 8 and exposes those codes as lists of
 * strings for selection filters.
 */
package soldalix.model.filter_enums;

import java.util.ArrayList;
import java.util.List;

import soldalix.utils.NoProguard;

@SuppressWarnings("unused")
public enum FromAt implements NoProguard {
    WIDGET(1),
    BOOK(2),
    PACK(3),
    EXCEL(4),
    SHARE(5),
    GROUP(6),
    ANKI(7),
    EXTENTION(8);

    public final int value;

    FromAt(int i) {
        this.value = i;
    }

    public static int size() {
        return FromAt.values().length;
    }

    public static List<String> getList() {
        List<String> array = new ArrayList<>();
        for (FromAt at : FromAt.values())
            array.add(String.valueOf(at.value));
        return array;
    }

    /**
     * A null selection becomes every code as a string, "1" through "8" in declaration order; any
     * non-null list, even an empty one, is returned unchanged.
     */
    public static List<String> getAllIfNull(List<String> selectedFromAt) {
        return selectedFromAt == null ? FromAt.getList() : selectedFromAt;
    }
}
