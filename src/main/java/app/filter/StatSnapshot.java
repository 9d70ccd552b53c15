/*
 * Serializable snapshot of nine statistics held as Strings, plus an enabled flag. The constructor
 * sets only enabled; every statistic starts as the label0 text and changes only through its setter
 * or public field.
 */
package app.filter;

import java.io.Serializable;

public class StatSnapshot implements Serializable {

    public boolean enabled = false;

    /**
     * Four fixed label strings; as final instance fields they cannot be reassigned, and each
     * instance carries the same text.
     */
    public final String label0 = "0";
    public final String label1 = "1";
    public final String label2 = "2";
    public final String label3 = "3";

    /**
     * Each stat field takes label0 as its initial value, so a stat that is never set reads as "0"
     * instead of null.
     */
    public String stat1 = label0;
    public String stat2 = label0;
    public String stat3 = label0;
    public String stat4 = label0;
    public String stat5 = label0;
    public String stat6 = label0;
    public String stat7 = label0;
    public String stat8 = label0;
    public String stat9 = label0;

    public StatSnapshot(boolean enabled) {
        this.enabled = enabled;
    }

    public String getStat2() {
        return stat2;
    }

    public String getStat5() {
        return stat5;
    }

    public String getStat9() {
        return stat9;
    }

    public String getStat6() {
        return stat6;
    }

    public String getStat7() {
        return stat7;
    }

    public String getStat4() {
        return stat4;
    }

    public String getStat8() {
        return stat8;
    }

    public String getStat3() {
        return stat3;
    }

    public String getStat1() {
        return stat1;
    }

    /**
     * enabled is the only value the constructor takes, and it also has a setter, so it can change
     * after construction.
     */
    public boolean isEnabled() {
        return enabled;
    }

    public void setStat2(String stat2) {
        this.stat2 = stat2;
    }

    public void setStat5(String stat5) {
        this.stat5 = stat5;
    }

    public void setStat9(String stat9) {
        this.stat9 = stat9;
    }

    public void setStat6(String stat6) {
        this.stat6 = stat6;
    }

    public void setStat7(String stat7) {
        this.stat7 = stat7;
    }

    public void setStat4(String stat4) {
        this.stat4 = stat4;
    }

    public void setStat8(String stat8) {
        this.stat8 = stat8;
    }

    public void setStat3(String stat3) {
        this.stat3 = stat3;
    }

    public void setStat1(String stat1) {
        this.stat1 = stat1;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
