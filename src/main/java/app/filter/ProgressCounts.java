/*
 * Serializable holder of five integer counters plus a ready flag and a level. The constructor
 * fixes ready and level, which have no setters; the counters start at zero and change only through
 * their setters or the public fields.
 */
package app.filter;

import java.io.Serializable;

public class ProgressCounts implements Serializable {

    /**
     * Each counter is independent; nothing here checks sign or range, so a negative value is
     * stored as given.
     */
    public int countB = 0;
    public int countC = 0;
    public int countD = 0;
    public int countE = 0;
    public int countG = 0;

    public boolean ready = false;
    public int level = 0;

    public ProgressCounts(boolean ready, int level) {
        this.ready = ready;
        this.level = level;
    }

    public int getCountB() {
        return countB;
    }

    public int getCountE() {
        return countE;
    }

    public int getCountD() {
        return countD;
    }

    public int getCountC() {
        return countC;
    }

    public int getCountG() {
        return countG;
    }

    public int getLevel() {
        return level;
    }

    public boolean isReady() {
        return ready;
    }


    public void setCountB(int countB) {
        this.countB = countB;
    }

    public void setCountE(int countE) {
        this.countE = countE;
    }

    public void setCountD(int countD) {
        this.countD = countD;
    }

    public void setCountC(int countC) {
        this.countC = countC;
    }

    public void setCountG(int countG) {
        this.countG = countG;
    }

}
