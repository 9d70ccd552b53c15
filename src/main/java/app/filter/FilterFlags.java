/*
 * Holds four boolean flags, assigned in constructor argument order to flagA through flagD and read
 * back through getters; each starts false until the constructor overwrites it.
 */
package app.filter;

import java.io.Serializable;

public class FilterFlags implements Serializable {

    public boolean flagA = false;
    public boolean flagB = false;
    public boolean flagC = false;
    public boolean flagD = false;

    public FilterFlags(boolean bs, boolean bs1, boolean bs2, boolean bs3) {
        this.flagA = bs;
        this.flagB = bs1;
        this.flagC = bs2;
        this.flagD = bs3;
    }

    public boolean getFlagB() {
        return flagB;
    }

    public boolean getFlagD() {
        return flagD;
    }

    public boolean getFlagC() {
        return flagC;
    }

    public boolean getFlagA() {
        return flagA;
    }

}
