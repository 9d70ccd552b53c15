/*
 * Describes one subscription purchase for Gson, mapping snake_case keys to fields with one plain
 * getter and setter each. Four fields are marked @Expose(serialize = false), while the rest carry
 * only @SerializedName.
 */
package soldalix.data.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.utils.NoProguard;

public class SubscribeModel implements Serializable, NoProguard {
    @Expose(serialize = false) @SerializedName("id") private int id;
    @Expose(serialize = false) @SerializedName("status") private int status;
    @SerializedName("create_at") private long createAt;
    @SerializedName("description") private String description;
    @Expose(serialize = false) @SerializedName("end_time") private long endTime;
    /**
     * market starts at 1, and Gson keeps that value when the JSON has no "market" key because the
     * implicit constructor runs first.
     */
    @SerializedName("market") private int market = 1;
    @SerializedName("order_id") private String orderId;
    @SerializedName("product_id") private String productId;
    @SerializedName("off_code")private String offCode;
    @Expose(serialize = false) @SerializedName("start_time") private long startTime;

    public long getCreateAt() { return createAt; }
    public String getDescription() { return description; }
    public long getEndTime() { return endTime; }
    public int getId() { return id; }
    public int getMarket() { return market; }
    public String getOffCode() { return offCode; }
    public String getOrderId() { return orderId; }
    public String getProductId() { return productId; }
    public long getStartTime() { return startTime; }
    public int getStatus() { return status; }
    public void setCreateAt(long createAt) { this.createAt = createAt; }
    public void setDescription(String description) { this.description = description; }
    public void setEndTime(long endTime) { this.endTime = endTime; }
    public void setId(int id) { this.id = id; }
    public void setMarket(int market) { this.market = market; }
    public void setOffCode(String offCode) { this.offCode = offCode; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public void setProductId(String productId) { this.productId = productId; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public void setStatus(int status) { this.status = status; }
}
