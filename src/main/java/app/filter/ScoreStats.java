/*
 * Plain container for score figures: all-time totals, monthly and weekly sums, a hard-card count,
 * a day count, and four maximums each with a companion String. There is no logic; every value is
 * written through a setter or public field and read back unchanged.
 */
package app.filter;

public class ScoreStats {

    /**
     * All-time totals; every int field in the class starts at 0, so a figure that was never set
     * reads as zero rather than failing.
     */
    public int allCard;
    /**
     * allCardUnique has a setter but no getter, so it can only be read through the public field.
     */
    public int allCardUnique;
    public int allDayTrain;
    public int allTrain;
    public int allLearn;
    public int allActive;
    /**
     * The monthly and weekly groups both have full setters and getters and are set independently
     * of the all-time totals.
     */
    public int monthlyTrain;
    public int monthlyLearn;
    public int monthlyActive;
    public int weeklyTrain;
    public int weeklyLearn;
    public int weeklyActive;
    /**
     * cardsHard and dayCount stand apart from the time-window groups and have plain setters and
     * getters.
     */
    public int cardsHard;
    public int dayCount;

    /**
     * Each max value has its own String companion below; the two are set by separate setters, so
     * nothing keeps a value and its String in step.
     */
    public int maxKnow;
    public int maxActive;
    public int maxForget;
    public int maxTrain;

    /**
     * These Strings default to null, unlike the ints, so a reader must handle an unset value.
     */
    public String maxKnowAt;
    public String maxActiveAt;
    public String maxForgetAt;
    public String maxTrainAt;

    /**
     * Setters and getters appear in no set order and only assign or return their field.
     */
    public void setMaxTrain(int maxTrain) {
        this.maxTrain = maxTrain;
    }

    public void setMaxTrainAt(String maxTrainAt) {
        this.maxTrainAt = maxTrainAt;
    }

    public void setMaxForget(int maxForget) {
        this.maxForget = maxForget;
    }

    public void setMaxForgetAt(String maxForgetAt) {
        this.maxForgetAt = maxForgetAt;
    }

    public void setMaxKnow(int maxKnow) {
        this.maxKnow = maxKnow;
    }

    public void setMaxKnowAt(String maxKnowAt) {
        this.maxKnowAt = maxKnowAt;
    }

    public void setMaxActive(int maxActive) {
        this.maxActive = maxActive;
    }

    public void setMaxActiveAt(String maxActiveAt) {
        this.maxActiveAt = maxActiveAt;
    }

    public void setAllTrain(int allTrain) {
        this.allTrain = allTrain;
    }

    public void setCardsHard(int cardsHard) {
        this.cardsHard = cardsHard;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public void setWeeklyTrain(int weeklyTrain) {
        this.weeklyTrain = weeklyTrain;
    }

    public void setAllCard(int allCard) {
        this.allCard = allCard;
    }

    public void setWeeklyLearn(int weeklyLearn) {
        this.weeklyLearn = weeklyLearn;
    }

    public void setWeeklyActive(int weeklyActive) {
        this.weeklyActive = weeklyActive;
    }

    public void setAllLearn(int allLearn) {
        this.allLearn = allLearn;
    }

    public void setAllActive(int allActive) {
        this.allActive = allActive;
    }

    public int getMonthlyTrain() {
        return monthlyTrain;
    }

    public int getMonthlyLearn() {
        return monthlyLearn;
    }

    public int getMonthlyActive() {
        return monthlyActive;
    }

    public int getAllDayTrain() {
        return allDayTrain;
    }

    public int getMaxTrain() {
        return maxTrain;
    }

    public String getMaxTrainAt() {
        return maxTrainAt;
    }

    public int getMaxForget() {
        return maxForget;
    }

    public String getMaxForgetAt() {
        return maxForgetAt;
    }

    public int getMaxKnow() {
        return maxKnow;
    }

    public String getMaxKnowAt() {
        return maxKnowAt;
    }

    public int getMaxActive() {
        return maxActive;
    }

    public String getMaxActiveAt() {
        return maxActiveAt;
    }

    public int getAllTrain() {
        return allTrain;
    }

    public int getCardsHard() {
        return cardsHard;
    }

    public int getDayCount() {
        return dayCount;
    }

    public int getWeeklyTrain() {
        return weeklyTrain;
    }

    public int getAllCard() {
        return allCard;
    }

    public int getWeeklyLearn() {
        return weeklyLearn;
    }

    public int getWeeklyActive() {
        return weeklyActive;
    }

    public int getAllLearn() {
        return allLearn;
    }

    public int getAllActive() {
        return allActive;
    }

    public void setMonthlyTrain(int monthlyTrain) {
        this.monthlyTrain = monthlyTrain;
    }

    public void setMonthlyLearn(int monthlyLearn) {
        this.monthlyLearn = monthlyLearn;
    }

    public void setMonthlyActive(int monthlyActive) {
        this.monthlyActive = monthlyActive;
    }

    public void setAllCardUnique(int allCardUnique) {
        this.allCardUnique = allCardUnique;
    }

    public void setAllDayTrain(int allDayTrain) {
        this.allDayTrain = allDayTrain;
    }
}
