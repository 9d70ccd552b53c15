/*
 * Gson decodes a score response into a BestModel, a RankModel, two int remainders and a long
 * server time, each under its own key; the class only stores and returns them.
 */
package soldalix.data.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.data.api.model.BestModel;
import soldalix.data.api.model.RankModel;
import soldalix.utils.NoProguard;

public class GetScoreModel extends BaseGetModel implements Serializable, NoProguard {

    @SerializedName("best_model")
    private BestModel best;

    @SerializedName("rank_model")
    private RankModel rank;

    /**
     * remain_month and remain_week are primitive ints, so an absent key decodes as 0 and cannot be
     * told apart from a real zero.
     */
    @SerializedName("remain_month")
    private int remainMonth;

    @SerializedName("remain_week")
    private int remainWeek;

    /**
     * Typed long so values beyond the int range decode without overflow.
     */
    @SerializedName("server_time")
    private long serverTime;

    public BestModel getBest() {
        return best;
    }

    public RankModel getRank() {
        return rank;
    }

    public int getRemainMonth() {
        return remainMonth;
    }

    public int getRemainWeek() {
        return remainWeek;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setBest(BestModel best) {
        this.best = best;
    }

    public void setRank(RankModel rank) {
        this.rank = rank;
    }

    public void setRemainMonth(int remainMonth) {
        this.remainMonth = remainMonth;
    }

    public void setRemainWeek(int remainWeek) {
        this.remainWeek = remainWeek;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }
}
