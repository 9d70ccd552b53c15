/*
 * Serializable set of five boolean flags, assigned in argument order to flagA through flagE and
 * read back through getters, with no setters.
 */
package app.filter;

import java.io.Serializable;

public class SettingFlags implements Serializable {

    public boolean flagA = false;
    public boolean flagB = false;
    public boolean flagC = false;
    public boolean flagD = false;
    public boolean flagE = false;

    /**
     * Parameter names differ from field names, so the mapping is purely positional; callers pass
     * plain booleans in exactly this order.
     */
    public SettingFlags(boolean sync, boolean filter, boolean pd,
                        boolean fa, boolean all) {
        this.flagA = sync;
        this.flagB = filter;
        this.flagC = pd;
        this.flagD = fa;
        this.flagE = all;
    }

    public boolean getFlagC() {
        return flagC;
    }

    public boolean getFlagD() {
        return flagD;
    }

    public boolean getFlagA() {
        return flagA;
    }

    public boolean getFlagE() {
        return flagE;
    }

    public boolean getFlagB() {
        return flagB;
    }
}
