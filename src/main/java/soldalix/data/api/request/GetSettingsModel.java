/*
 * Gson decodes a settings response into two version numbers, a news count, a pack version, two
 * toggles, a subscription list, the user_learned string, a user status and a server time. Every
 * field is read under its own key and returned unchanged by its getter, with no checks or derived
 * values. Primitive fields fall back to 0 when their key is absent, while object fields fall back
 * to null.
 */
package soldalix.data.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import soldalix.data.api.model.SubscribeModel;
import soldalix.utils.NoProguard;

public class GetSettingsModel extends BaseGetModel implements Serializable, NoProguard {
    /**
     * force_version and soft_version are separate ints; this class does not compare them with each
     * other or with anything else.
     */
    @SerializedName("force_version")
    private int forceVersion;

    @SerializedName("soft_version")
    private int softVersion;

    @SerializedName("news_count")
    private int newsCount;

    @SerializedName("pack_version")
    private int packVersion;

    @SerializedName("subscribe_list")
    private List<SubscribeModel> subscribes;

    /**
     * The toggles are plain ints, not booleans, so whatever integer the JSON holds is kept as is.
     */
    @SerializedName("rank_toggle")
    private int rankToggle;

    @SerializedName("stats_toggle")
    private int statsToggle;

    @SerializedName("user_learned")
    private String userLearned;

    /**
     * Boxed Integer, unlike the other numbers here, so a missing user_status decodes to null;
     * unboxing getUserStatus into an int without a check would throw NullPointerException.
     */
    @SerializedName("user_status")
    private Integer userStatus;

    @SerializedName("server_time")
    private long serverTime;

    public int getForceVersion() {
        return forceVersion;
    }

    public int getNewsCount() {
        return newsCount;
    }

    public int getPackVersion() {
        return packVersion;
    }

    public int getRankToggle() {
        return rankToggle;
    }

    public long getServerTime() {
        return serverTime;
    }

    public int getSoftVersion() {
        return softVersion;
    }

    public int getStatsToggle() {
        return statsToggle;
    }

    public List<SubscribeModel> getSubscribes() {
        return subscribes;
    }

    public String getUserLearned() {
        return userLearned;
    }

    public Integer getUserStatus() {
        return userStatus;
    }

    public void setForceVersion(int forceVersion) {
        this.forceVersion = forceVersion;
    }

    public void setNewsCount(int newsCount) {
        this.newsCount = newsCount;
    }

    public void setPackVersion(int packVersion) {
        this.packVersion = packVersion;
    }

    public void setRankToggle(int rankToggle) {
        this.rankToggle = rankToggle;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public void setSoftVersion(int softVersion) {
        this.softVersion = softVersion;
    }

    public void setStatsToggle(int statsToggle) {
        this.statsToggle = statsToggle;
    }

    public void setSubscribes(List<SubscribeModel> subscribes) {
        this.subscribes = subscribes;
    }

    public void setUserLearned(String userLearned) {
        this.userLearned = userLearned;
    }

    public void setUserStatus(Integer userStatus) {
        this.userStatus = userStatus;
    }
}
