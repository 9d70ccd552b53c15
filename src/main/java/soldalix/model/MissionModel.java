/*
 * Plain holder for one mission row, with a name, a description and a done flag. It has no
 * SerializedName keys, so Gson would use the field names as they stand.
 */
package soldalix.model;

import java.io.Serializable;

import soldalix.utils.NoProguard;

/**
 * One row of the missions checklist.
 */
public class MissionModel implements Serializable, NoProguard {

    private String name;

    private String desc;

    /**
     * Starts false.
     */
    private boolean done;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isDone() {
        return done;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}
