package soldalix.data.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.data.api.model.UserModel;
import soldalix.utils.NoProguard;

/**
 * Request body that sends the user's profile; fields left null are not sent.
 */
public class SendProfileModel implements Serializable, NoProguard {

    @SerializedName("user_model")
    private UserModel user;

    public SendProfileModel() {
    }

    public SendProfileModel(UserModel user) {
        this.user = user;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }
}
