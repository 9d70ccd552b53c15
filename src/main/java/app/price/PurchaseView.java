package app.price;

import app.base.SnackView;

import soldalix.data.api.model.PriceModel;

/**
 * A view that displays {@link PriceModel} prices and the result of a purchase.
 */
public interface PurchaseView extends SnackView {


    void showError(String msg);

    void showPriceLoading();

    void showPrice(PriceModel priceModel);

    void showSelectedPrice(PriceModel priceModel);

    /**
     * Sets the purchase button and the earn button independently.
     */
    void updateButtons(boolean purchaseActive, boolean earnActive);

    void setLoading(boolean loading);

    void showPurchaseResult(String purchases, String error);

    void onPurchaseSuccess();

    /**
     * Takes one price for each subscription length: 1, 3, 6 and 12 months.
     */
    void showPriceList(PriceModel month1, PriceModel month3, PriceModel month6, PriceModel month12);
}
