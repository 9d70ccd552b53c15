/*
 * Represents one group as exchanged in JSON: its id, name, notice, card data held as a string,
 * user count, creation and goal times, a status and three exam fields. Gson fills the fields
 * through the @SerializedName keys, and the class exposes only plain getters and setters.
 */
package soldalix.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.utils.NoProguard;

/**
 * Only status has an explicit initializer (0); when their keys are missing, the other primitive
 * fields fall back to 0 and the String fields and goalTime to null.
 */
public class GroupModel implements Serializable, NoProguard
{
    // ID
    @SerializedName ("id")
    private int id;

    // NAME
    @SerializedName ("name")
    private String name;

    // NOTICE
    @SerializedName ("notice")
    private String notice;

    // CARDS
    @SerializedName ("cards")
    private String cards;

    // INBOX_VERSION
    @SerializedName ("inbox_version")
    private int inboxVersion;

    // USER_COUNT
    @SerializedName ("user_count")
    private int userCount;

    // CREATE_AT
    @SerializedName ("create_at")
    private long createAt;

    // GOAL_TIME
    @SerializedName ("goal_time")
    private Long goalTime;

    // NOTE: STATUS
    @SerializedName ("status")
    private int status = 0;

    // NOTE: EXAM_VERSION
    @SerializedName ("exam_version")
    private int examVersion;

    // NOTE: EXAM_CARDS
    @SerializedName ("exam_cards")
    private String examCards;

    // NOTE: EXAM_TIME
    @SerializedName ("exam_time")
    private int examTime;

    // GETTER
    public String getCards() {
        // Returns the cards value exactly as received, as one string; this class does not parse
        // it, so any structure inside must be decoded by the caller.
        return cards;
    }

    public long getCreateAt() {
        return createAt;
    }

    public String getExamCards() {
        return examCards;
    }

    public int getExamTime() {
        return examTime;
    }

    public int getExamVersion() {
        return examVersion;
    }

    /**
     * goalTime is a boxed Long, so this returns null when the key is absent or null in the JSON;
     * unboxing the result into a long without a check throws NullPointerException.
     */
    public Long getGoalTime() {
        return goalTime;
    }

    public int getId() {
        return id;
    }

    public int getInboxVersion() {
        return inboxVersion;
    }

    public String getName() {
        return name;
    }

    public String getNotice() {
        return notice;
    }

    /**
     * Starts at 0, and a JSON null leaves it at 0 because Gson skips null for primitive fields.
     */
    public int getStatus() {
        return status;
    }

    public int getUserCount() {
        return userCount;
    }

    // SETTER
    public void setCards(String cards) {
        this.cards = cards;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setExamCards(String examCards) {
        this.examCards = examCards;
    }

    public void setExamTime(int examTime) {
        this.examTime = examTime;
    }

    public void setExamVersion(int examVersion) {
        this.examVersion = examVersion;
    }

    public void setGoalTime(Long goalTime) {
        this.goalTime = goalTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInboxVersion(int inboxVersion) {
        this.inboxVersion = inboxVersion;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }
}
