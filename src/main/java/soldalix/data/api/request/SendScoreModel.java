/*
 * Wraps one ScoreModel under score_model together with an is_debug int for Gson to write as JSON.
 */
package soldalix.data.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.data.api.model.ScoreModel;
import soldalix.utils.NoProguard;

public class SendScoreModel implements Serializable, NoProguard {

    /**
     * Under Gson's default settings a null statistic is left out of the JSON entirely.
     */
    @SerializedName("score_model")
    private ScoreModel statistic;

    /**
     * An int rather than a boolean, so the JSON carries a number; the no-arg constructor leaves it
     * 0.
     */
    @SerializedName("is_debug")
    private int isDebug;

    public int getIsDebug() {
        return isDebug;
    }

    public ScoreModel getStatistic() {
        return statistic;
    }

    public void setIsDebug(int isDebug) {
        this.isDebug = isDebug;
    }

    public void setStatistic(ScoreModel statistic) {
        this.statistic = statistic;
    }

    public SendScoreModel() {
    }

    public SendScoreModel(ScoreModel statistic, int isDebug) {
        this.statistic = statistic;
        this.isDebug = isDebug;
    }
}
