/*
 * Carries a group id, a CardModel list and an exam time for Gson to write as JSON under group_id,
 * card_list and exam_time; unlike the Get classes it does not extend BaseGetModel.
 */
package soldalix.data.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import soldalix.data.api.model.CardModel;
import soldalix.utils.NoProguard;

public class SendGroupCardModel implements Serializable, NoProguard {

    @SerializedName("group_id")
    private int groupId;

    @SerializedName("card_list")
    private List<CardModel> cards;

    @SerializedName("exam_time")
    private int examTime;

    public List<CardModel> getCards() {
        return cards;
    }

    public int getExamTime() {
        return examTime;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setCards(List<CardModel> cards) {
        this.cards = cards;
    }

    public void setExamTime(int examTime) {
        this.examTime = examTime;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public SendGroupCardModel() {
    }

    /**
     * examTime stays 0 here, and since it is a primitive Gson still writes it: new
     * SendGroupCardModel(cards, 7) yields group_id 7 and exam_time 0.
     */
    public SendGroupCardModel(List<CardModel> cards, int groupId) {
        this.cards = cards;
        this.groupId = groupId;
    }

    /**
     * Here examTime comes before groupId, so passing the two ints in the wrong order still
     * compiles.
     */
    public SendGroupCardModel(List<CardModel> cards, int examTime, int groupId) {
        this.cards = cards;
        this.examTime = examTime;
        this.groupId = groupId;
    }
}
