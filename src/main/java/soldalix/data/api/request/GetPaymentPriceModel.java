/*
 * Gson reads up to seven PriceModel objects from one response, each under its own fixed key:
 * price_30, price_180, price_365, price_unlimit, and _re variants of the last three. Each field is
 * independent; a key missing in the JSON leaves its field null, and the getter returns that null
 * unchanged.
 */
package soldalix.data.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.data.api.model.PriceModel;
import soldalix.utils.NoProguard;

public class GetPaymentPriceModel extends BaseGetModel implements Serializable, NoProguard {

    /**
     * Field names follow the JSON keys: an _re suffix on the key becomes Re in the field, so
     * price_180_re maps to price180Re.
     */
    @SerializedName("price_180")
    private PriceModel price180;

    @SerializedName("price_180_re")
    private PriceModel price180Re;

    /**
     * price_30 is the only key in this class without an _re partner.
     */
    @SerializedName("price_30")
    private PriceModel price30;

    @SerializedName("price_365")
    private PriceModel price365;

    @SerializedName("price_365_re")
    private PriceModel price365Re;

    @SerializedName("price_unlimit")
    private PriceModel priceUnlimit;

    @SerializedName("price_unlimit_re")
    private PriceModel priceUnlimitRe;

    public PriceModel getPrice180() {
        return price180;
    }

    public PriceModel getPrice180Re() {
        return price180Re;
    }

    public PriceModel getPrice30() {
        return price30;
    }

    public PriceModel getPrice365() {
        return price365;
    }

    public PriceModel getPrice365Re() {
        return price365Re;
    }

    public PriceModel getPriceUnlimit() {
        return priceUnlimit;
    }

    public PriceModel getPriceUnlimitRe() {
        return priceUnlimitRe;
    }

    public void setPrice180(PriceModel price180) {
        this.price180 = price180;
    }

    public void setPrice180Re(PriceModel price180Re) {
        this.price180Re = price180Re;
    }

    public void setPrice30(PriceModel price30) {
        this.price30 = price30;
    }

    public void setPrice365(PriceModel price365) {
        this.price365 = price365;
    }

    public void setPrice365Re(PriceModel price365Re) {
        this.price365Re = price365Re;
    }

    public void setPriceUnlimit(PriceModel priceUnlimit) {
        this.priceUnlimit = priceUnlimit;
    }

    public void setPriceUnlimitRe(PriceModel priceUnlimitRe) {
        this.priceUnlimitRe = priceUnlimitRe;
    }
}
