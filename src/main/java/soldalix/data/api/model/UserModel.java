/*
 * Represents a user profile read from JSON by Gson, plus three int constants naming the values
 * inviteState is compared against. Every field maps one to one to a snake_case key except title,
 * which carries no @SerializedName and is governed only by its @Expose flags.
 */
package soldalix.data.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.utils.NoProguard;

public class UserModel implements Serializable, NoProguard {
    /**
     * The constants cover 0, 1 and 2 only; nothing here rejects other numbers, so setInviteState
     * or the JSON can store any int.
     */
    public static final int INVITE_STATE_NONE = 0;
    public static final int INVITE_STATE_REQUEST = 1;
    public static final int INVITE_STATE_FRIEND = 2;

    @SerializedName("id") private int id;
    @SerializedName("username") private String username;
    @SerializedName("level") private String level;
    @SerializedName("score") private int score;
    @SerializedName("rank") private int rank;
    @SerializedName("language") private String language;
    @SerializedName("info") private String info;
    @SerializedName("code") private String code;
    @SerializedName("status") private int status;
    @SerializedName("create_at") private long createAt;
    /**
     * Defaults to INVITE_STATE_NONE; since the implicit constructor runs before Gson fills fields,
     * a response without "invite_state" keeps 0.
     */
    @SerializedName("invite_state") private int inviteState = INVITE_STATE_NONE;
    @SerializedName("mobile") private String mobile;
    /**
     * isVip is an int, not a boolean, so callers compare it with a number rather than testing it
     * directly.
     */
    @SerializedName("is_vip") private int isVip;
    @SerializedName("event_type") private int eventType;
    /**
     * The Expose flags apply only to a Gson built with excludeFieldsWithoutExposeAnnotation; a
     * default Gson reads and writes this field under the key "title". It is not transient, so Java
     * serialization still stores it.
     */
    @Expose(serialize = false, deserialize = false) private String title;

    public String getCode() { return code; }
    public long getCreateAt() { return createAt; }
    public int getEventType() { return eventType; }
    public int getId() { return id; }
    public String getInfo() { return info; }
    public int getInviteState() { return inviteState; }
    public int getIsVip() { return isVip; }
    public String getLanguage() { return language; }
    public String getLevel() { return level; }
    public String getMobile() { return mobile; }
    public int getRank() { return rank; }
    public int getScore() { return score; }
    public int getStatus() { return status; }
    public String getTitle() { return title; }
    public String getUsername() { return username; }
    public void setCode(String code) { this.code = code; }
    public void setCreateAt(long createAt) { this.createAt = createAt; }
    public void setEventType(int eventType) { this.eventType = eventType; }
    public void setId(int id) { this.id = id; }
    public void setInfo(String info) { this.info = info; }
    public void setInviteState(int inviteState) { this.inviteState = inviteState; }
    public void setIsVip(int isVip) { this.isVip = isVip; }
    public void setLanguage(String language) { this.language = language; }
    public void setLevel(String level) { this.level = level; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public void setRank(int rank) { this.rank = rank; }
    public void setScore(int score) { this.score = score; }
    public void setStatus(int status) { this.status = status; }
    public void setTitle(String title) { this.title = title; }
    public void setUsername(String username) { this.username = username; }
}
