/*
 * Holds one card record with an id, a creation time and its two text sides, each mapped to a JSON
 * key for Gson.
 */
package soldalix.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.utils.NoProguard;

public class ExtensionCardModel implements Serializable, NoProguard
{
    @SerializedName ("create_at")
    private long createAt;

    /**
     * Both sides start as empty strings, so they are null only when the JSON gives null or a
     * setter stores null.
     */
    @SerializedName ("front")
    private String front = "";

    @SerializedName ("behind")
    private String behind = "";

    /**
     * Defaults to 0 when the key is absent.
     */
    @SerializedName ("id")
    private int id;

    public String getBehind() {
        return behind;
    }

    public long getCreateAt() {
        return createAt;
    }

    public String getFront() {
        return front;
    }

    public int getId() {
        return id;
    }

    public void setBehind(String behind) {
        this.behind = behind;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setFront(String front) {
        this.front = front;
    }

    public void setId(int id) {
        this.id = id;
    }
}
