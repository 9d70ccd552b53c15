/*
 * Holds only the front and behind texts of a card, under the same JSON keys that CardModel uses,
 * and can be built empty or with both values.
 */
package soldalix.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.utils.NoProguard;

public class CardSmallModel implements Serializable, NoProguard
{
    @SerializedName ("front")
    private String front;

    @SerializedName ("behind")
    private String behind;

    /**
     * Leaves both fields null; Gson uses this constructor when parsing, so a missing key stays
     * null.
     */
    public CardSmallModel() {

    }

    // GETTER
    public String getBehind() {
        return behind;
    }

    public String getFront() {
        return front;
    }

    // SETTER
    public void setBehind(String behind) {
        this.behind = behind;
    }

    public void setFront(String front) {
        this.front = front;
    }

    public CardSmallModel(String front, String behind) {
        this.front = front;
        this.behind = behind;
    }
}
