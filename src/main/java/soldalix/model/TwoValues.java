package soldalix.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.utils.NoProguard;

/**
 * A pair of strings, such as the front and back of a pack's sample card.
 */
public class TwoValues implements Serializable, NoProguard {

    @SerializedName("first")
    private String first;

    @SerializedName("second")
    private String second;

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }
}
