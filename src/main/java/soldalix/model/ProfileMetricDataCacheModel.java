/*
 * Gson-mapped cache of nine profile values, all held as strings that start empty so none is null
 * on a new object. Every field is written under a numeric key from 101 to 109 instead of its Java
 * name, so stored JSON carries only those numbers and the annotations alone tie each value to its
 * field.
 */
package soldalix.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.utils.NoProguard;

public class ProfileMetricDataCacheModel implements Serializable, NoProguard {

    /**
     * Changing or swapping any of these keys makes previously stored JSON load into the wrong
     * field, or leaves a field at its empty default.
     */
    @SerializedName("101")
    private String installPlace = "";

    @SerializedName("102")
    private String userCode = "";

    @SerializedName("103")
    private String mobile = "";

    @SerializedName("104")
    private String level = "";

    @SerializedName("105")
    private String language = "";

    @SerializedName("106")
    private String vipStats = "";

    /**
     * Counts are text like every other field here; nothing parses them or checks that they hold
     * digits.
     */
    @SerializedName("107")
    private String cardCount = "";

    @SerializedName("108")
    private String learnedCount = "";

    @SerializedName("109")
    private String deviceLanguage = "";


    public String getLanguage() {
        return language;
    }
    public String getLevel() {
        return level;
    }
    public String getCardCount() {
        return cardCount;
    }
    public String getLearnedCount() {
        return learnedCount;
    }
    public String getDeviceLanguage() {
        return deviceLanguage;
    }
    public String getInstallPlace() {
        return installPlace;
    }
    public String getMobile() {
        return mobile;
    }
    public String getUserCode() {
        return userCode;
    }
    public String getVipStats() {
        return vipStats;
    }

    public void setCardCount(String cardCount) {
        this.cardCount = cardCount;
    }
    public void setDeviceLanguage(String deviceLanguage) {
        this.deviceLanguage = deviceLanguage;
    }
    public void setInstallPlace(String installPlace) {
        this.installPlace = installPlace;
    }
    public void setLanguage(String language) {
        this.language = language;
    }
    public void setLearnedCount(String learnedCount) {
        this.learnedCount = learnedCount;
    }
    public void setLevel(String level) {
        this.level = level;
    }
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
    public void setVipStats(String vipStats) {
        this.vipStats = vipStats;
    }
}
