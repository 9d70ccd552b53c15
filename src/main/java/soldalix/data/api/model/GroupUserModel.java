/*
 * Describes one user's membership in a group as it appears in JSON: ids for the row, the group and
 * the user, a name, three flags, a level, a card count, and inbox and exam values. Gson maps each
 * field by its @SerializedName key, and the accessors read and write them one to one.
 */
package soldalix.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.utils.NoProguard;

public class GroupUserModel implements Serializable, NoProguard
{
    @SerializedName ("id")
    private int id;

    @SerializedName ("group_id")
    private int groupId;

    @SerializedName ("user_id")
    private int userId;

    @SerializedName ("username")
    private String username;

    /**
     * The three is_ flags are ints, not booleans, so Gson expects JSON numbers here and fails to
     * parse if it finds true or false; this class gives no meaning to the values.
     */
    @SerializedName ("is_admin")
    private int isAdmin;

    @SerializedName ("is_creator")
    private int isCreator;

    @SerializedName ("is_vip")
    private int isVip;

    @SerializedName ("create_at")
    private long createAt;

    /**
     * Kept as a String, so a JSON number under this key is accepted and stored as its text.
     */
    @SerializedName ("level")
    private String level;

    /**
     * Defaults to 0 when absent, and nothing here keeps it from going negative.
     */
    @SerializedName ("cards_left")
    private int cardsLeft;

    @SerializedName ("inbox_version")
    private int inboxVersion;

    // NOTE: EXAM_VERSION
    @SerializedName ("exam_version")
    private int examVersion;

    // NOTE: EXAM_SCORE
    @SerializedName ("exam_score")
    private int examScore;

    // GETTER
    public int getCardsLeft() {
        return cardsLeft;
    }

    public long getCreateAt() {
        return createAt;
    }

    /**
     * examScore is a primitive int, so the boxed result is never null, and an absent score reads
     * as 0 rather than as missing.
     */
    public Integer getExamScore() {
        return examScore;
    }

    public int getExamVersion() {
        return examVersion;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getId() {
        return id;
    }

    public int getInboxVersion() {
        return inboxVersion;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public int getIsCreator() {
        return isCreator;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getLevel() {
        return level;
    }

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    // SETTER
    public void setCardsLeft(int cardsLeft) {
        this.cardsLeft = cardsLeft;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setExamScore(Integer integer) {
        // Unboxes the argument, so passing null throws NullPointerException instead of clearing
        // the score.
        this.examScore = integer;
    }

    public void setExamVersion(int examVersion) {
        this.examVersion = examVersion;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInboxVersion(int inboxVersion) {
        this.inboxVersion = inboxVersion;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setIsCreator(int isCreator) {
        this.isCreator = isCreator;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
