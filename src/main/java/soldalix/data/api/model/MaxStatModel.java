/*
 * Records four maximum counts (train, know, active, forget), each paired with a time field, as
 * exchanged in JSON through Gson. Counts start at 0, and each time field starts from its own call
 * to Clock.now(), made while the object is being built.
 */
package soldalix.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.utils.NoProguard;

import app.time.Clock;

/**
 * The time initializers run during construction, so a JSON reply that lacks one of the _at keys
 * leaves that field at the value Clock.now() gave at that moment, not 0. The four calls are
 * separate, so their values can differ.
 */
public class MaxStatModel implements Serializable, NoProguard
{
    @SerializedName ("max_train")
    private int maxTrain = 0;

    @SerializedName ("max_train_at")
    private long maxTrainAt = Clock.now();

    @SerializedName ("max_know")
    private int maxKnow = 0;

    @SerializedName ("max_know_at")
    private long maxKnowAt = Clock.now();

    @SerializedName ("max_active")
    private int maxActive = 0;

    @SerializedName ("max_active_at")
    private long maxActiveAt = Clock.now();

    @SerializedName ("max_forget")
    private int maxForget = 0;

    @SerializedName ("max_forget_at")
    private long maxForgetAt = Clock.now();

    // GETTER
    public int getMaxActive() {
        return maxActive;
    }

    public long getMaxActiveAt() {
        return maxActiveAt;
    }

    public int getMaxForget() {
        return maxForget;
    }

    public long getMaxForgetAt() {
        return maxForgetAt;
    }

    public int getMaxKnow() {
        return maxKnow;
    }

    public long getMaxKnowAt() {
        return maxKnowAt;
    }

    public int getMaxTrain() {
        return maxTrain;
    }

    public long getMaxTrainAt() {
        return maxTrainAt;
    }

    // SETTER
    public void setMaxActive(int maxActive) {
        // Setters store each count and each time independently, so nothing here keeps a count and
        // its time in step.
        this.maxActive = maxActive;
    }

    public void setMaxActiveAt(long maxActiveAt) {
        this.maxActiveAt = maxActiveAt;
    }

    public void setMaxForget(int maxForget) {
        this.maxForget = maxForget;
    }

    public void setMaxForgetAt(long maxForgetAt) {
        this.maxForgetAt = maxForgetAt;
    }

    public void setMaxKnow(int maxKnow) {
        this.maxKnow = maxKnow;
    }

    public void setMaxKnowAt(long maxKnowAt) {
        this.maxKnowAt = maxKnowAt;
    }

    public void setMaxTrain(int maxTrain) {
        this.maxTrain = maxTrain;
    }

    public void setMaxTrainAt(long maxTrainAt) {
        this.maxTrainAt = maxTrainAt;
    }
}
