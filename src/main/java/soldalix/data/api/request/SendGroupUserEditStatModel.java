/*
 * Pairs a group id with a count under group_id and left_cards for Gson to write as JSON; both are
 * primitive ints, so both keys are always written, with 0 when unset.
 */
package soldalix.data.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.utils.NoProguard;

public class SendGroupUserEditStatModel implements Serializable, NoProguard {

    @SerializedName("group_id")
    private int groupId;

    @SerializedName("left_cards")
    private int leftCards;

    public int getGroupId() {
        return groupId;
    }

    public int getLeftCards() {
        return leftCards;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setLeftCards(int leftCards) {
        this.leftCards = leftCards;
    }

    public SendGroupUserEditStatModel() {
    }

    /**
     * Argument order matches the field order: group id first, then the count.
     */
    public SendGroupUserEditStatModel(int groupId, int leftCards) {
        this.groupId = groupId;
        this.leftCards = leftCards;
    }
}
