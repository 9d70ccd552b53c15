/*
 * Holds the SubscribeModel list under subscribe_list and the long under server_time from one
 * response; GetSettingsModel and GetVerifyCodeModel read the same two keys, so those parts of the
 * JSON decode the same way in all three.
 */
package soldalix.data.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import soldalix.data.api.model.SubscribeModel;
import soldalix.utils.NoProguard;

public class GetSubscribeModel extends BaseGetModel implements Serializable, NoProguard {

    @SerializedName("subscribe_list")
    private List<SubscribeModel> subscribes;

    @SerializedName("server_time")
    private long serverTime;

    public long getServerTime() {
        return serverTime;
    }

    public List<SubscribeModel> getSubscribes() {
        return subscribes;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public void setSubscribes(List<SubscribeModel> subscribes) {
        this.subscribes = subscribes;
    }
}
