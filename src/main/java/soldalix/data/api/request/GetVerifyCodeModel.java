/*
 * Gson decodes a verification response into a jwt string, a server time, a SubscribeModel list and
 * a UserModel, each exposed through a plain getter and setter.
 */
package soldalix.data.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import soldalix.data.api.model.SubscribeModel;
import soldalix.data.api.model.UserModel;
import soldalix.utils.NoProguard;

public class GetVerifyCodeModel extends BaseGetModel implements Serializable, NoProguard {
    /**
     * Static, so neither Gson nor Java serialization reads or writes it; it never appears in the
     * JSON.
     */
    public static final int USER_BAN = -1;

    /**
     * Stored as the raw string from the response; nothing in this class parses or checks it.
     */
    @SerializedName("jwt")
    private String jwt;

    @SerializedName("server_time")
    private long serverTime;

    @SerializedName("subscribe_list")
    private List<SubscribeModel> subscribes;

    @SerializedName("user_model")
    private UserModel user;

    public String getJwt() {
        return jwt;
    }

    public long getServerTime() {
        return serverTime;
    }

    public List<SubscribeModel> getSubscribes() {
        return subscribes;
    }

    public UserModel getUser() {
        return user;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public void setSubscribes(List<SubscribeModel> subscribes) {
        this.subscribes = subscribes;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }
}
