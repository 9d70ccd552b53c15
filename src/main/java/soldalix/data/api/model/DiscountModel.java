/*
 * Describes one discount as read from JSON: a code, two times, a percent and a numeric type, added
 * on top of whatever BaseGetModel carries.
 */
package soldalix.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.data.api.request.BaseGetModel;
import soldalix.utils.NoProguard;

public class DiscountModel extends BaseGetModel implements Serializable, NoProguard
{
    @SerializedName ("code")
    private String code;

    /**
     * Both times are plain long values with no unit conversion here, and each is 0 when its key is
     * absent.
     */
    @SerializedName ("create_at")
    private long createAt;

    @SerializedName ("expire_at")
    private long expireAt;

    /**
     * Stored as a bare int with no range check, so values outside 0 to 100 pass through unchanged.
     */
    @SerializedName ("percent")
    private int percent;

    @SerializedName ("type")
    private int type;

    public String getCode() {
        return code;
    }

    public long getCreateAt() {
        return createAt;
    }

    public long getExpireAt() {
        return expireAt;
    }

    public int getPercent() {
        return percent;
    }

    public int getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setExpireAt(long expireAt) {
        this.expireAt = expireAt;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setType(int type) {
        this.type = type;
    }
}
