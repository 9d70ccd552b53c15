/*
 * Holds a daily target, a daily passed count and a periodLeft value, read and replaced through
 * plain accessors with no checks.
 */
package soldalix.model;

import java.io.Serializable;

import soldalix.utils.NoProguard;

public class TargetModel implements Serializable, NoProguard {

    private int dailyTarget = 0;

    private int dailyPassed = 0;

    /**
     * Boxed Integer, so it is null until set, unlike the two int counts that start at 0; unboxing
     * null throws.
     */
    private Integer periodLeft;

    public int getDailyPassed() {
        return dailyPassed;
    }

    public int getDailyTarget() {
        return dailyTarget;
    }

    public Integer getPeriodLeft() {
        return periodLeft;
    }

    public void setDailyPassed(int dailyPassed) {
        this.dailyPassed = dailyPassed;
    }

    public void setDailyTarget(int dailyTarget) {
        this.dailyTarget = dailyTarget;
    }

    public void setPeriodLeft(Integer periodLeft) {
        this.periodLeft = periodLeft;
    }
}
