package soldalix.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.utils.NoProguard;

/**
 * A medal won in a leaderboard period: the place (1 to 5), the event (11 to 13 monthly, 21 to 23
 * weekly: learn, train, active) and when it was given, in seconds.
 */
public class RewardModel implements Serializable, NoProguard {

    @SerializedName("rank")
    private int rank;

    @SerializedName("event_type")
    private int eventType;

    @SerializedName("create_at")
    private long createAt;

    public long getCreateAt() {
        return createAt;
    }

    public int getEventType() {
        return eventType;
    }

    public int getRank() {
        return rank;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
