/*
 * Turns a price model and mobile number into a PayloadModel, serializes it to JSON with Gson and
 * returns the result as Base64 text; PurchaseRestorer later decodes this same format.
 */
package app.billing;

import com.google.gson.Gson;

import app.time.Clock;
import app.util2.AppHelpers;
import app.util2.Crypto;

import soldalix.data.api.model.PriceModel;
import soldalix.model.PayloadModel;

// ─────────────────────────────────────────────
// PAYLOAD BUILDER
// Builds and encodes the payload attached to a purchase.
// ─────────────────────────────────────────────
public class PayloadBuilder {

    public String buildPayload(PriceModel priceModel, String mobile ) {
        String duration;
        PayloadModel p = new PayloadModel();
        p.setSku(priceModel.getSku());
        p.setMobile(mobile);
        p.setFinalPrice(priceModel.getFinalPrice());
        // Discount is the sum of both percentages, e.g. 10 normal plus 5 renewal gives 15.
        p.setDiscountPercent(priceModel.getOffNormalPercent() + priceModel.getOffRenewalPercent());
        // SKUs that pass isFirstLanguageCode get duration 180; all others get 365.
        if (AppHelpers.isFirstLanguageCode(priceModel.getSku()))
             duration = "180";
        else
            duration = "365";
        p.setDuration(Integer.parseInt(duration));
        p.setOffCode(AppHelpers.stringOrEmpty(priceModel.getOffNormalCode()));
        p.setMarket(1);
        p.setCreateAt(Clock.nowSeconds());
        String json = new Gson().toJson(p);

        return Crypto.encodeBase64Utf8(json);
    }
}
