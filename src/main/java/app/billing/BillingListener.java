package app.billing;

import java.util.List;

import soldalix.model.PurchaseInfo2;

// ─────────────────────────────────────────────
// CALLBACK INTERFACE
// ─────────────────────────────────────────────
public interface BillingListener {

    /**
     * Called with a completed purchase.
     *
     * @param purchase the completed purchase
     */
    void onPurchased(PurchaseInfo2 purchase);

    /**
     * Called when the scan of owned products is complete.
     *
     * @param products list of owned product purchases
     */
    void onProductsOwned(List<PurchaseInfo2> products);

    /**
     * Called when the scan of owned subscriptions is complete.
     *
     * @param subscriptions list of owned subscriptions
     */
    void onSubscriptionsOwned(List<PurchaseInfo2> subscriptions);

    /**
     * Called when a billing error occurs.
     *
     * @param errorCode the error code
     */
    void onError(int errorCode);

    void onEmpty();
}
