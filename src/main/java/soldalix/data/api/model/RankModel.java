/*
 * Carries ten leaderboard positions in all-time, monthly and weekly forms, read from snake_case
 * JSON keys by Gson, with a plain getter and setter per field and no logic between them.
 */
package soldalix.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.utils.NoProguard;

/**
 * Every field is a boxed Integer with no initializer, so a key absent from the response leaves it
 * null rather than 0, and a missing rank stays distinguishable from a real value.
 */
public class RankModel implements Serializable, NoProguard {
    /**
     * allDayTrainRank has no weekly or monthly counterpart; the learn, train and active ranks each
     * come in all, monthly and weekly forms.
     */
    @SerializedName("all_learn_rank")
    private Integer allLearnRank;
    @SerializedName("all_train_rank")
    private Integer allTrainRank;
    @SerializedName("all_active_rank")
    private Integer allActiveRank;
    @SerializedName("all_day_train_rank")
    private Integer allDayTrainRank;
    @SerializedName("monthly_train_rank")
    private Integer monthlyTrainRank;
    @SerializedName("monthly_learn_rank")
    private Integer monthlyLearnRank;
    @SerializedName("monthly_active_rank")
    private Integer monthlyActiveRank;
    @SerializedName("weekly_train_rank")
    private Integer weeklyTrainRank;
    @SerializedName("weekly_learn_rank")
    private Integer weeklyLearnRank;
    @SerializedName("weekly_active_rank")
    private Integer weeklyActiveRank;

    /**
     * Getters return the Integer as stored, so assigning one to an int, as in int r =
     * getWeeklyTrainRank(), throws NullPointerException when the key was missing.
     */
    public Integer getAllActiveRank() { return allActiveRank; }
    public Integer getAllDayTrainRank() { return allDayTrainRank; }
    public Integer getAllLearnRank() { return allLearnRank; }
    public Integer getAllTrainRank() { return allTrainRank; }
    public Integer getMonthlyActiveRank() { return monthlyActiveRank; }
    public Integer getMonthlyLearnRank() { return monthlyLearnRank; }
    public Integer getMonthlyTrainRank() { return monthlyTrainRank; }
    public Integer getWeeklyActiveRank() { return weeklyActiveRank; }
    public Integer getWeeklyLearnRank() { return weeklyLearnRank; }
    public Integer getWeeklyTrainRank() { return weeklyTrainRank; }
    /**
     * Setters accept null and store it unchanged, which clears the rank again.
     */
    public void setAllActiveRank(Integer allActiveRank) { this.allActiveRank = allActiveRank; }
    public void setAllDayTrainRank(Integer allDayTrainRank) { this.allDayTrainRank = allDayTrainRank; }
    public void setAllLearnRank(Integer allLearnRank) { this.allLearnRank = allLearnRank; }
    public void setAllTrainRank(Integer allTrainRank) { this.allTrainRank = allTrainRank; }
    public void setMonthlyActiveRank(Integer monthlyActiveRank) { this.monthlyActiveRank = monthlyActiveRank; }
    public void setMonthlyLearnRank(Integer monthlyLearnRank) { this.monthlyLearnRank = monthlyLearnRank; }
    public void setMonthlyTrainRank(Integer monthlyTrainRank) { this.monthlyTrainRank = monthlyTrainRank; }
    public void setWeeklyActiveRank(Integer weeklyActiveRank) { this.weeklyActiveRank = weeklyActiveRank; }
    public void setWeeklyLearnRank(Integer weeklyLearnRank) { this.weeklyLearnRank = weeklyLearnRank; }
    public void setWeeklyTrainRank(Integer weeklyTrainRank) { this.weeklyTrainRank = weeklyTrainRank; }
}
