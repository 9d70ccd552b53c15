/*
 * Gson response that holds the server clock in seconds under server_time, with status and message
 * inherited from BaseGetModel.
 */
package soldalix.data.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.utils.NoProguard;

/**
 * Response with the server's clock, in seconds.
 */
public class GetServerTimeModel extends BaseGetModel implements Serializable, NoProguard {

    /**
     * Stays 0 when server_time is missing.
     */
    @SerializedName("server_time")
    private long serverTime;

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }
}
