/*
 * Gson decodes a profile response into a UserModel, a RankModel, a ScoreModel, a RewardModel list
 * and a string, each under its own key; the class only stores and returns them.
 */
package soldalix.data.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import soldalix.data.api.model.RankModel;
import soldalix.data.api.model.RewardModel;
import soldalix.data.api.model.ScoreModel;
import soldalix.data.api.model.UserModel;
import soldalix.utils.NoProguard;

public class GetUserProfileModel extends BaseGetModel implements Serializable, NoProguard {

    /**
     * Typed as String, so the JSON value under card_hard_list must be a string; a JSON array there
     * would make Gson throw instead of decoding.
     */
    @SerializedName("card_hard_list")
    private String cardHards;

    @SerializedName("rank_model")
    private RankModel rank;

    @SerializedName("reward_list")
    private List<RewardModel> rewards;

    /**
     * The stats_model key is read into a ScoreModel, the same type SendScoreModel writes under
     * score_model.
     */
    @SerializedName("stats_model")
    private ScoreModel stats;

    @SerializedName("user_model")
    private UserModel user;

    public String getCardHards() {
        return cardHards;
    }

    public RankModel getRank() {
        return rank;
    }

    public List<RewardModel> getRewards() {
        return rewards;
    }

    public ScoreModel getStats() {
        return stats;
    }

    public UserModel getUser() {
        return user;
    }

    public void setCardHards(String cardHards) {
        this.cardHards = cardHards;
    }

    public void setRank(RankModel rank) {
        this.rank = rank;
    }

    public void setRewards(List<RewardModel> rewards) {
        this.rewards = rewards;
    }

    public void setStats(ScoreModel stats) {
        this.stats = stats;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }
}
