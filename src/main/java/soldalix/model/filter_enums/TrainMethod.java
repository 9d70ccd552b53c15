/*
 * Names four training methods by the string codes "1" to "4" and routes reads and writes to the
 * matching per-method fields of a WordTable. Every helper compares the code with equals in the
 * order BEHIND, SPELL, ACCENT, so "1" or any other code falls through to the FRONT field. There
 * are two separate field families: the plain train time and stat, and the G5 train time and level.
 * Writing to one family never updates the other. The code argument must be non-null, because each
 * helper calls equals on it.
 */
package soldalix.model.filter_enums;

import java.util.ArrayList;
import java.util.List;

import soldalix.data.database.table.WordTable;
import soldalix.utils.NoProguard;

@SuppressWarnings("unused")
public enum TrainMethod implements NoProguard {
    FRONT("1"),
    BEHIND("2"),
    SPELL("3"),
    ACCENT("4");

    /**
     * The code string that the static helpers below take as their method argument.
     */
    public final String value;

    TrainMethod(String value) {
        this.value = value;
    }

    public static int size() {
        return TrainMethod.values().length;
    }

    public static List<String> getList() {
        List<String> array = new ArrayList<>();
        for (TrainMethod method : values())
            array.add(method.value);
        return array;
    }

    public static String getDefault() {
        return FRONT.value;
    }

    /**
     * A null selection expands to all four codes; a non-null list, even an empty one, is returned
     * as is.
     */
    public static List<String> getAllIfNull(List<String> selectedMethod) {
        return selectedMethod == null ? TrainMethod.getList() : selectedMethod;
    }


    /**
     * Maps a code to a one-letter sign: "2" gives "B", "3" gives "S", "4" gives "A", and "1" or
     * any unknown code gives "F".
     */
    public static String getMethodSign(String method) {
        return method.equals(TrainMethod.BEHIND.value) ?
                "B" : method.equals(TrainMethod.SPELL.value) ?
                "S" : method.equals(TrainMethod.ACCENT.value) ? "A" :

                "F";

    }

    /**
     * Writes the plain train time for the method. getTrainAt reads this same field back, but
     * getEvnoTecTrainAt reads the G5 field and will not see this value.
     */
    public static void setTrainAt(WordTable table, String method, long trainAt) {
        if (method.equals(TrainMethod.BEHIND.value))
            table.setBehindTrainAt(trainAt);
        else if (method.equals(TrainMethod.SPELL.value))
            table.setSpellTrainAt(trainAt);
        else if (method.equals(TrainMethod.ACCENT.value))
            table.setAccentTrainAt(trainAt);
        else
            table.setFrontTrainAt(trainAt);
    }

    /**
     * Reads from the G5 field family; setEvnoTecTrainAt is its writing counterpart.
     */
    public static long getEvnoTecTrainAt(WordTable table, String method) {
        if (method.equals(TrainMethod.BEHIND.value))
            return table.getG5BehindTrainAt();
        else if (method.equals(TrainMethod.SPELL.value))
            return table.getG5SpellTrainAt();
        else if (method.equals(TrainMethod.ACCENT.value))
            return table.getG5AccentTrainAt();
        return table.getG5FrontTrainAt();
    }

    public static void setEvnoTecTrainAt(WordTable table, String method, long trainAt) {
        if (method.equals(TrainMethod.BEHIND.value))
            table.setG5BehindTrainAt(trainAt);
        else if (method.equals(TrainMethod.SPELL.value))
            table.setG5SpellTrainAt(trainAt);
        else if (method.equals(TrainMethod.ACCENT.value))
            table.setG5AccentTrainAt(trainAt);
        else
            table.setG5FrontTrainAt(trainAt);
    }

    /**
     * Level exists only in the G5 family: for example, code "4" reads getG5AccentLevel and code
     * "9" reads getG5FrontLevel.
     */
    public static int getEvnoTecLevel(WordTable table, String method) {
        if (method.equals(TrainMethod.BEHIND.value))
            return table.getG5BehindLevel();
        else if (method.equals(TrainMethod.SPELL.value))
            return table.getG5SpellLevel();
        else if (method.equals(TrainMethod.ACCENT.value))
            return table.getG5AccentLevel();
        return table.getG5FrontLevel();
    }

    public static void setEvnoTecLevel(WordTable table, String method, int level) {
        if (method.equals(TrainMethod.BEHIND.value))
            table.setG5BehindLevel(level);
        else if (method.equals(TrainMethod.SPELL.value))
            table.setG5SpellLevel(level);
        else if (method.equals(TrainMethod.ACCENT.value))
            table.setG5AccentLevel(level);
        else
            table.setG5FrontLevel(level);
    }

    public static long getTrainAt(WordTable table, String method) {
        if (method.equals(TrainMethod.BEHIND.value))
            return table.getBehindTrainAt();
        else if (method.equals(TrainMethod.SPELL.value))
            return table.getSpellTrainAt();
        else if (method.equals(TrainMethod.ACCENT.value))
            return table.getAccentTrainAt();
        return table.getFrontTrainAt();
    }

    /**
     * Stat exists only in the plain family and is paired with setMethodStat.
     */
    public static String getMethodStat(WordTable table, String method) {
        if (method.equals(TrainMethod.BEHIND.value))
            return table.getBehindStat();
        else if (method.equals(TrainMethod.SPELL.value))
            return table.getSpellStat();
        else if (method.equals(TrainMethod.ACCENT.value))
            return table.getAccentStat();
        return table.getFrontStat();
    }

    public static void setMethodStat(WordTable table, String method, String stat) {
        if (method.equals(TrainMethod.BEHIND.value))
            table.setBehindStat(stat);
        else if (method.equals(TrainMethod.SPELL.value))
            table.setSpellStat(stat);
        else if (method.equals(TrainMethod.ACCENT.value))
            table.setAccentStat(stat);
        else
            table.setFrontStat(stat);
    }
}
