/*
 * Holds one price entry that Gson maps to and from JSON under one- and two-letter keys, and that
 * Java serialization can also carry because the class is Serializable. Every amount is a plain int
 * and the class does no arithmetic, so any relation between the full, final and display prices is
 * set by whoever fills the object.
 */
package soldalix.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.utils.NoProguard;

/**
 * Gson builds instances through the no-argument constructor, so the field initializers run first
 * and a key missing from the JSON leaves active at 1 and sku at "".
 */
public class PriceModel implements Serializable, NoProguard {
    @SerializedName("a")
    private int active = 1;
    /**
     * An explicit JSON null for "s" replaces the "" default with null, so getSku can still return
     * null.
     */
    @SerializedName("s")
    private String sku = "";
    @SerializedName("p")
    private int perMonth;
    @SerializedName("t")
    private int tax;
    @SerializedName("f")
    private int fullPrice;
    /**
     * offNormalCode is the only String besides sku and has no default, so it stays null when "nc"
     * is absent.
     */
    @SerializedName("nc")
    private String offNormalCode;
    @SerializedName("np")
    private int offNormalPercent;
    @SerializedName("na")
    private int offNormalAmount;
    @SerializedName("rp")
    private int offRenewalPercent;
    @SerializedName("ra")
    private int offRenewalAmount;
    @SerializedName("r")
    private int finalPrice;
    @SerializedName("m")
    private int monthCount;
    @SerializedName("d")
    private int displayPrice;

    public PriceModel() {}
    /**
     * Sets only sku; every other field keeps its initializer, so active is 1 and all remaining
     * ints are 0.
     */
    public PriceModel(String sku) {
        this.sku = sku;
    }

    public int getActive() { return active; }
    public int getDisplayPrice() { return displayPrice; }
    public int getFinalPrice() { return finalPrice; }
    public int getFullPrice() { return fullPrice; }
    public int getMonthCount() { return monthCount; }
    public int getOffNormalAmount() { return offNormalAmount; }
    public String getOffNormalCode() { return offNormalCode; }
    public int getOffNormalPercent() { return offNormalPercent; }
    public int getOffRenewalAmount() { return offRenewalAmount; }
    public int getOffRenewalPercent() { return offRenewalPercent; }
    public int getPerMonth() { return perMonth; }
    public String getSku() { return sku; }
    public int getTax() { return tax; }
    public void setActive(int active) { this.active = active; }
    public void setDisplayPrice(int displayPrice) { this.displayPrice = displayPrice; }
    public void setFinalPrice(int finalPrice) { this.finalPrice = finalPrice; }
    public void setFullPrice(int fullPrice) { this.fullPrice = fullPrice; }
    public void setMonthCount(int monthCount) { this.monthCount = monthCount; }
    public void setOffNormalAmount(int offNormalAmount) { this.offNormalAmount = offNormalAmount; }
    public void setOffNormalCode(String offNormalCode) { this.offNormalCode = offNormalCode; }
    public void setOffNormalPercent(int offNormalPercent) { this.offNormalPercent = offNormalPercent; }
    public void setOffRenewalAmount(int offRenewalAmount) { this.offRenewalAmount = offRenewalAmount; }
    public void setOffRenewalPercent(int offRenewalPercent) { this.offRenewalPercent = offRenewalPercent; }
    public void setPerMonth(int perMonth) { this.perMonth = perMonth; }
    public void setSku(String sku) { this.sku = sku; }
    public void setTax(int tax) { this.tax = tax; }
}
