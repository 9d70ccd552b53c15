/*
 * Holds a user's activity totals and counters as Gson reads them from snake_case JSON keys,
 * grouped into all-time, monthly and weekly fields, plus three String fields kept as raw text. The
 * class does no computing; each getter and setter reads or writes one field directly, so any link
 * between the weekly, monthly and all-time figures comes only from the data source.
 */
package soldalix.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.utils.NoProguard;

/**
 * No constructor is declared, so the implicit one runs the initializers and Gson leaves missing
 * numeric keys at 0; fields without an initializer get the same 0 or null from Java defaults.
 */
public class ScoreModel implements Serializable, NoProguard {
    @SerializedName("all_card")
    private int allCard = 0;
    @SerializedName("all_card_unique")
    private int allCardUnique = 0;
    @SerializedName("all_day_train")
    private int allDayTrain = 0;
    @SerializedName("all_train")
    private int allTrain = 0;
    @SerializedName("all_learn")
    private int allLearn = 0;
    @SerializedName("all_active")
    private int allActive = 0;
    /**
     * monthlyTrain and weeklyTrain are long while their learn and active peers are int, so the
     * matching getters and setters use long too; values above 2147483647 fit only in these two.
     */
    @SerializedName("monthly_train")
    private long monthlyTrain = 0;
    @SerializedName("monthly_learn")
    private int monthlyLearn = 0;
    @SerializedName("monthly_active")
    private int monthlyActive = 0;
    @SerializedName("weekly_train")
    private long weeklyTrain = 0;
    @SerializedName("weekly_learn")
    private int weeklyLearn = 0;
    @SerializedName("weekly_active")
    private int weeklyActive = 0;
    /**
     * maxStats and thirtyStats are stored as unparsed strings and stay null when their keys are
     * absent, so readers must check for null before parsing them.
     */
    @SerializedName("max_stats")
    private String maxStats;
    @SerializedName("thirty_stats")
    private String thirtyStats;
    /**
     * updateAt is a long kept exactly as sent, with no unit conversion or check in this class.
     */
    @SerializedName("update_at")
    private long updateAt;
    @SerializedName("status")
    private int status;

    /**
     * cardsHard is another raw String that stays null if missing; cycleWeek and cycleMonth below
     * default to 0.
     */
    @SerializedName("cards_hard")
    private String cardsHard;
    @SerializedName("cycle_week")
    private int cycleWeek;
    @SerializedName("cycle_month")
    private int cycleMonth;


    public int getAllActive() { return allActive; }
    public int getAllCard() { return allCard; }
    public int getAllCardUnique() { return allCardUnique; }
    public int getAllDayTrain() { return allDayTrain; }
    public int getAllLearn() { return allLearn; }
    public int getAllTrain() { return allTrain; }
    public String getCardsHard() { return cardsHard; }
    public int getCycleMonth() { return cycleMonth; }
    public int getCycleWeek() { return cycleWeek; }
    public String getMaxStats() { return maxStats; }
    public int getMonthlyActive() { return monthlyActive; }
    public int getMonthlyLearn() { return monthlyLearn; }
    public long getMonthlyTrain() { return monthlyTrain; }
    public int getStatus() { return status; }
    public String getThirtyStats() { return thirtyStats; }
    public long getUpdateAt() { return updateAt; }
    public int getWeeklyActive() { return weeklyActive; }
    public int getWeeklyLearn() { return weeklyLearn; }
    public long getWeeklyTrain() { return weeklyTrain; }
    public void setAllActive(int allActive) { this.allActive = allActive; }
    public void setAllCard(int allCard) { this.allCard = allCard; }
    public void setAllCardUnique(int allCardUnique) { this.allCardUnique = allCardUnique; }
    public void setAllDayTrain(int allDayTrain) { this.allDayTrain = allDayTrain; }
    public void setAllLearn(int allLearn) { this.allLearn = allLearn; }
    public void setAllTrain(int allTrain) { this.allTrain = allTrain; }
    public void setCardsHard(String cardsHard) { this.cardsHard = cardsHard; }
    public void setCycleMonth(int cycleMonth) { this.cycleMonth = cycleMonth; }
    public void setCycleWeek(int cycleWeek) { this.cycleWeek = cycleWeek; }
    public void setMaxStats(String maxStats) { this.maxStats = maxStats; }
    public void setMonthlyActive(int monthlyActive) { this.monthlyActive = monthlyActive; }
    public void setMonthlyLearn(int monthlyLearn) { this.monthlyLearn = monthlyLearn; }
    public void setMonthlyTrain(long monthlyTrain) { this.monthlyTrain = monthlyTrain; }
    public void setStatus(int status) { this.status = status; }
    public void setThirtyStats(String thirtyStats) { this.thirtyStats = thirtyStats; }
    public void setUpdateAt(long updateAt) { this.updateAt = updateAt; }
    public void setWeeklyActive(int weeklyActive) { this.weeklyActive = weeklyActive; }
    public void setWeeklyLearn(int weeklyLearn) { this.weeklyLearn = weeklyLearn; }
    public void setWeeklyTrain(long weeklyTrain) { this.weeklyTrain = weeklyTrain; }
}
