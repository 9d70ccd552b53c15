/*
 * Gson-mapped description of one media item, holding a creation time, exention, name, positon and
 * type that plain accessors read and replace with no checks. Each JSON key is fixed by its
 * annotation, so renaming a Java field leaves stored JSON readable, while editing an annotation
 * does not.
 */
package soldalix.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.utils.NoProguard;

public class MediaModel implements Serializable, NoProguard {

    @SerializedName("create_at")
    private long createAt;

    @SerializedName("exention")
    private String exention;

    @SerializedName("name")
    private String name;

    /**
     * Starts at 1000 under both constructors and whenever the JSON lacks this key; any int is
     * accepted by the setter.
     */
    @SerializedName("positon")
    private int positon = 1000;

    @SerializedName("type")
    private String type;

    public MediaModel() {
    }

    /**
     * Sets only type; createAt stays 0, the other strings stay null and positon stays 1000.
     */
    public MediaModel(String type) {

        this.type = type;
    }

    public long getCreateAt() {
        return createAt;
    }

    public String getExention() {
        return exention;
    }

    public String getName() {
        return name;
    }

    public int getPositon() {
        return positon;
    }

    public String getType() {
        return type;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setExention(String exention) {
        this.exention = exention;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPositon(int positon) {
        this.positon = positon;
    }

    public void setType(String type) {
        this.type = type;
    }

}
