package soldalix.data.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.utils.NoProguard;

/**
 * Response with the user code the server gave the account.
 */
public class GetUserCodeModel extends BaseGetModel implements Serializable, NoProguard {

    @SerializedName("user_code")
    private String userCode;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
