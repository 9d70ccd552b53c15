/*
 * Restores a user's past purchases by chaining billing queries on one PurchaseManager. onEmpty
 * starts the owned-products query, its handler starts the subscriptions query, and that handler
 * hands the combined list to RestoreCallback.onRestored. Both handlers decode each purchase
 * payload from Base64 JSON and keep only items whose payload mobile equals the stored user mobile.
 * Each kept item is appended as a SubscribeModel to the shared purchases list. Errors reach the
 * callback with an already-owned flag, and both failure and completion disconnect the manager.
 */
package app.billing;

import androidx.appcompat.app.AppCompatActivity;

import app.context.ServiceFactory;

import app.util2.AppHelpers;
import app.util2.Crypto;
import app.util2.JsonConverter;

import java.util.ArrayList;
import java.util.List;

import soldalix.data.api.model.SubscribeModel;
import soldalix.model.PayloadModel;
import soldalix.model.PurchaseInfo2;

// ─────────────────────────────────────────────
// PURCHASE RESTORER
// ─────────────────────────────────────────────
public class PurchaseRestorer {

    public final PurchaseManager billing;

    /**
     * Collects restored items from both the products step and the subscriptions step; it is never
     * cleared, so the list given to onRestored holds both.
     */
    public final List<SubscribeModel> purchases = new ArrayList<>();

    // ─────────────────────────────────────────────
    // CALLBACK
    // ─────────────────────────────────────────────
    public interface RestoreCallback {
        void onRestored(List<SubscribeModel> subscriptions);
        void onError(int code, boolean isAlreadyOwned);
    }

    // ─────────────────────────────────────────────
    // INIT
    // ─────────────────────────────────────────────
    public PurchaseRestorer(AppCompatActivity activity, ServiceFactory usecaseFactory, RestoreCallback callback) {

        this.billing = new PurchaseManager(activity, new BillingListener() {
            @Override
            public void onProductsOwned(List<PurchaseInfo2> purchases) {
                try {
                    for (PurchaseInfo2 item : purchases) {
                        String decoded = Crypto.decodeBase64ToString(item.getPayload());
                        PayloadModel payload = new JsonConverter<>(PayloadModel.class).toObject(decoded);

                        // A payload whose mobile differs from the stored user mobile, including a
                        // null one, is skipped and not restored.
                        if (!usecaseFactory.createPrefsManager().getUserMobile().equals(payload.getMobile()))
                            continue;

                        SubscribeModel sub = new SubscribeModel();
                        sub.setProductId(item.getProductId());
                        // Description keeps the still-encoded payload string, not the decoded
                        // JSON.
                        sub.setDescription(item.getPayload());
                        sub.setOrderId(item.getOrderId());
                        sub.setMarket(payload.getMarket());
                        sub.setOffCode(payload.getOffCode());

                        long time = item.getPurchaseTime();
                        // A time longer than ten digits is treated as milliseconds: 1234567890123
                        // becomes 1234567890, while a ten-digit value stays as it is.
                        if (String.valueOf(time).length() > 10)
                            time /= 1000;

                        sub.setCreateAt(time);

                        PurchaseRestorer.this.purchases.add(sub);
                    }

                    // Continue chain
                    billing.querySubscribed();

                } catch (Exception e) {
                    // A failure here ends the chain: subscriptions are never queried and
                    // onRestored is never called; only the manager is disconnected.
                    AppHelpers.reportError("onProductsOwn", e);
                    disconnect();
                }
            }

            @Override
            public void onSubscriptionsOwned(List<PurchaseInfo2> subscriptions) {
                try {
                    for (PurchaseInfo2 item : subscriptions) {
                        String decoded = Crypto.decodeBase64ToString(item.getPayload());
                        PayloadModel payload = new JsonConverter<>(PayloadModel.class).toObject(decoded);

                        if (!usecaseFactory.createPrefsManager().getUserMobile().equals(payload.getMobile()))
                            continue;

                        SubscribeModel sub = new SubscribeModel();
                        sub.setProductId(item.getProductId());
                        sub.setDescription(item.getPayload());
                        sub.setOrderId(item.getOrderId());
                        sub.setMarket(payload.getMarket());
                        sub.setOffCode(payload.getOffCode());

                        long time = item.getPurchaseTime();
                        if (String.valueOf(time).length() > 10)
                            time /= 1000;

                        sub.setCreateAt(time);

                        PurchaseRestorer.this.purchases.add(sub);
                    }

                    // Chain finished
                    callback.onRestored(purchases);

                } catch (Exception e) {
                    AppHelpers.reportError("onSubscriptionsOwn", e);
                } finally {
                    // Runs on both success and failure, so the connection is released once the
                    // last step ends; if an item throws, onRestored is skipped.
                    disconnect();
                }
            }

            @Override
            public void onPurchased(PurchaseInfo2 purchase) {
                // not needed here
            }

            @Override
            public void onError(int code) {

                // Codes 1001 and 1005 are passed on with isAlreadyOwned true, every other code
                // with false.
                if (code == 1001 || code == 1005)
                    callback.onError(code, true);
                else
                    callback.onError(code, false);

                disconnect();
            }

            @Override
            public void onEmpty() {
                // Starts the first query of the chain; onProductsOwned then triggers the
                // subscription query.
                billing.queryPurchased();

            }
        });
        // The restore starts as soon as the object is built; callers get results only through
        // RestoreCallback.
        billing.connect();
    }

    // ─────────────────────────────────────────────
    // CLEANUP
    // ─────────────────────────────────────────────
    public final void disconnect() {
        if (billing != null)
            billing.disconnect();
    }
}
