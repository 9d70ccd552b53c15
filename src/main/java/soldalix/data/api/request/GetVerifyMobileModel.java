package soldalix.data.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.utils.NoProguard;

/**
 * Response to a verify request: the code sent to the mobile number, Base64-encoded; the caller
 * decodes it and compares it with what the user types.
 */
public class GetVerifyMobileModel extends BaseGetModel implements Serializable, NoProguard {

    @SerializedName("verify_code")
    private String verifyCode;

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
