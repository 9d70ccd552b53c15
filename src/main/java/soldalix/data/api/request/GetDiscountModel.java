/*
 * Holds a single DiscountModel that Gson reads from the discount_model key of a response; a
 * missing key leaves the field null, which getDiscount returns as is.
 */
package soldalix.data.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.data.api.model.DiscountModel;
import soldalix.utils.NoProguard;

public class GetDiscountModel extends BaseGetModel implements Serializable, NoProguard {

    @SerializedName("discount_model")
    private DiscountModel discount;

    public DiscountModel getDiscount() {
        return discount;
    }

    public void setDiscount(DiscountModel discount) {
        this.discount = discount;
    }
}
