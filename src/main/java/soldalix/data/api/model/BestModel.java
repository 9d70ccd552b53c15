/*
 * Holds ten lists of UserModel entries that Gson reads from one JSON object. Each list sits under
 * a fixed JSON key that pairs a period (all, monthly, weekly) with a kind (active, learn, train),
 * and the all period also has a day-train list. Fields are filled by reflection through the
 * @SerializedName keys, so the Java field names need not match the JSON. Each field has a plain
 * getter and setter, and nothing in the class reads or changes the lists it holds.
 */
package soldalix.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import soldalix.utils.NoProguard;

/**
 * No field has an initializer, so any list whose key is missing from the JSON stays null, and
 * callers must check for null before iterating.
 */
public class BestModel implements Serializable, NoProguard
{
    /**
     * The JSON key string decides which list lands in which field, not the field name; if the key
     * and the JSON stop matching, parsing does not fail and the field is just left null.
     */
    @SerializedName ("all_active_list")
    private List<UserModel> allActives;

    @SerializedName ("all_day_train_list")
    private List<UserModel> allDayTrains;

    @SerializedName ("all_learn_list")
    private List<UserModel> allLearns;

    @SerializedName ("all_train_list")
    private List<UserModel> allTrains;

    @SerializedName ("monthly_active_list")
    private List<UserModel> monthlyActives;

    @SerializedName ("monthly_learn_list")
    private List<UserModel> monthlyLearns;

    @SerializedName ("monthly_train_list")
    private List<UserModel> monthlyTrains;

    @SerializedName ("weekly_active_list")
    private List<UserModel> weeklyActives;

    @SerializedName ("weekly_learn_list")
    private List<UserModel> weeklyLearns;

    @SerializedName ("weekly_train_list")
    private List<UserModel> weeklyTrains;

    /**
     * Returns the stored list itself, not a copy, so edits made through the result change this
     * object.
     */
    public List<UserModel> getAllActives() {
        return allActives;
    }

    public List<UserModel> getAllDayTrains() {
        return allDayTrains;
    }

    public List<UserModel> getAllLearns() {
        return allLearns;
    }

    public List<UserModel> getAllTrains() {
        return allTrains;
    }

    public List<UserModel> getMonthlyActives() {
        return monthlyActives;
    }

    public List<UserModel> getMonthlyLearns() {
        return monthlyLearns;
    }

    public List<UserModel> getMonthlyTrains() {
        return monthlyTrains;
    }

    public List<UserModel> getWeeklyActives() {
        return weeklyActives;
    }

    public List<UserModel> getWeeklyLearns() {
        return weeklyLearns;
    }

    public List<UserModel> getWeeklyTrains() {
        return weeklyTrains;
    }

    /**
     * Stores the given reference as is, so later changes the caller makes to that list show up
     * here; null is accepted.
     */
    public void setAllActives(List<UserModel> allActives) {
        this.allActives = allActives;
    }

    public void setAllDayTrains(List<UserModel> allDayTrains) {
        this.allDayTrains = allDayTrains;
    }

    public void setAllLearns(List<UserModel> allLearns) {
        this.allLearns = allLearns;
    }

    public void setAllTrains(List<UserModel> allTrains) {
        this.allTrains = allTrains;
    }

    public void setMonthlyActives(List<UserModel> monthlyActives) {
        this.monthlyActives = monthlyActives;
    }

    public void setMonthlyLearns(List<UserModel> monthlyLearns) {
        this.monthlyLearns = monthlyLearns;
    }

    public void setMonthlyTrains(List<UserModel> monthlyTrains) {
        this.monthlyTrains = monthlyTrains;
    }

    public void setWeeklyActives(List<UserModel> weeklyActives) {
        this.weeklyActives = weeklyActives;
    }

    public void setWeeklyLearns(List<UserModel> weeklyLearns) {
        this.weeklyLearns = weeklyLearns;
    }

    public void setWeeklyTrains(List<UserModel> weeklyTrains) {
        this.weeklyTrains = weeklyTrains;
    }
}
