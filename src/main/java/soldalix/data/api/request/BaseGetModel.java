package soldalix.data.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.utils.NoProguard;

/**
 * Base of the server's answers. status is 0 when the server did what was asked; any other value
 * is the server's error code, with message telling what went wrong. The keys are not used by the
 * subclasses (DiscountModel maps "code" and "type" itself).
 */
public class BaseGetModel implements Serializable, NoProguard {

    public static final int STATUS_OK = 0;

    @SerializedName("status")
    private int status = STATUS_OK;

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public boolean isOk() {
        return status == STATUS_OK;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
