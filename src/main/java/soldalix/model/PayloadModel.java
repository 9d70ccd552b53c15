/*
 * Gson-mapped record of a sku, mobile, price, discount, duration, off code, market and creation
 * time. Every string starts empty and every number starts at zero except market, which starts at
 * 1, so a new object serializes with no null values; the setters store whatever they are given
 * without checks.
 */
package soldalix.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.utils.NoProguard;

public class PayloadModel implements Serializable, NoProguard {
    @SerializedName("sku")
    private String sku = "";

    @SerializedName("mobile")
    private String mobile = "";

    /**
     * The JSON key is price, not the field name, so code reading the raw JSON must look for that
     * key.
     */
    @SerializedName("price")
    private int finalPrice = 0;

    /**
     * Likewise written under discount; the value is stored as given, with no range check.
     */
    @SerializedName("discount")
    private int discountPercent = 0;

    @SerializedName("duration")
    private int duration = 0;

    @SerializedName("offCode")
    private String offCode = "";

    /**
     * Defaults to 1, the only non-zero default in this class.
     */
    @SerializedName("market")
    private int market = 1;

    @SerializedName("createAt")
    private long createAt = 0;


    public long getCreateAt() {
        return createAt;
    }

    public int getDiscountPercent() {
        return discountPercent;
    }

    public int getDuration() {
        return duration;
    }

    public int getFinalPrice() {
        return finalPrice;
    }

    public int getMarket() {
        return market;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOffCode() {
        return offCode;
    }

    public String getSku() {
        return sku;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setDiscountPercent(int discountPercent) {
        this.discountPercent = discountPercent;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFinalPrice(int finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setMarket(int market) {
        this.market = market;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOffCode(String offCode) {
        this.offCode = offCode;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
