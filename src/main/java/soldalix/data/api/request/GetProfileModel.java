/*
 * Holds profile counters and rewards decoded by Gson: a RewardModel list under reward_list plus
 * two int counts, friend_count and friend_request_count.
 */
package soldalix.data.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import soldalix.data.api.model.RewardModel;
import soldalix.utils.NoProguard;

public class GetProfileModel extends BaseGetModel implements Serializable, NoProguard {

    @SerializedName("reward_list")
    private List<RewardModel> Rewards;

    /**
     * Primitive int, so a missing key reads as 0 rather than null, and callers cannot tell an
     * absent count from a zero.
     */
    @SerializedName("friend_count")
    private int friendCount;

    @SerializedName("friend_request_count")
    private int friendRequestCount;

    public int getFriendCount() {
        return friendCount;
    }

    public int getFriendRequestCount() {
        return friendRequestCount;
    }

    public List<RewardModel> getRewards() {
        return Rewards;
    }

    public void setFriendCount(int friendCount) {
        this.friendCount = friendCount;
    }

    public void setFriendRequestCount(int friendRequestCount) {
        this.friendRequestCount = friendRequestCount;
    }

    /**
     * The parameter differs from the field Rewards only in case, so the bare assignment writes the
     * field.
     */
    public void setRewards(List<RewardModel> rewards) {
        Rewards = rewards;
    }
}
