/*
 * Stand-in for the payment client of the store's billing SDK (Cafe Bazaar Poolakey, not served
 * here). It reaches no store: it connects at once, answers every query for owned products and
 * subscriptions with the purchases a test put in (none otherwise), and ends every purchase or
 * subscription flow unpaid, as cancelled. Answers arrive on the main thread, as the store's do.
 * Only a test's own call to addTestPurchase / addTestSubscription puts a purchase in; a test
 * may read the last purchase request (lastRequest) to check the price token the app signed.
 */
package payment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultRegistry;

import callback.ConnectionCallback;
import callback.PurchaseCallback;
import callback.QueryCallback;

import config.PaymentParams;

import entity.PurchaseEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import request.ProductRequest;

public final class PurchaseClient {

    private static final List<PurchaseEntity> testPurchases = new ArrayList<>();
    private static final List<PurchaseEntity> testSubscriptions = new ArrayList<>();
    private static ProductRequest lastRequest;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Context context;
    public final PaymentParams params;

    public PurchaseClient(Context context, PaymentParams params) {
        this.context = context;
        this.params = params;
    }

    /** For tests only: an owned one-time product that later queries report. */
    public static synchronized void addTestPurchase(PurchaseEntity purchase) {
        testPurchases.add(purchase);
    }

    /** For tests only: an owned subscription that later queries report. */
    public static synchronized void addTestSubscription(PurchaseEntity subscription) {
        testSubscriptions.add(subscription);
    }

    /** For tests only: forgets what addTestPurchase / addTestSubscription put in. */
    public static synchronized void clearTestPurchases() {
        testPurchases.clear();
        testSubscriptions.clear();
        lastRequest = null;
    }

    /** For tests only: the request of the last purchase or subscription flow (null after clearTestPurchases). */
    public static synchronized ProductRequest lastRequest() {
        return lastRequest;
    }

    private static synchronized void keep(ProductRequest request) {
        lastRequest = request;
    }

    private static synchronized List<PurchaseEntity> copyOf(List<PurchaseEntity> list) {
        return new ArrayList<>(list);
    }

    public PurchaseConnection connect(Consumer<ConnectionCallback> setup) {
        ConnectionCallback callback = new ConnectionCallback();
        setup.accept(callback);
        mainHandler.post(callback.connected);
        return new PurchaseConnection(() -> mainHandler.post(callback.disconnected));
    }

    public void queryPurchased(Consumer<QueryCallback> setup) {
        QueryCallback callback = new QueryCallback();
        setup.accept(callback);
        List<PurchaseEntity> owned = copyOf(testPurchases);
        mainHandler.post(() -> callback.succeeded.accept(owned));
    }

    public void querySubscribed(Consumer<QueryCallback> setup) {
        QueryCallback callback = new QueryCallback();
        setup.accept(callback);
        List<PurchaseEntity> owned = copyOf(testSubscriptions);
        mainHandler.post(() -> callback.succeeded.accept(owned));
    }

    public void purchase(ActivityResultRegistry registry, ProductRequest request,
                         Consumer<PurchaseCallback> setup) {
        keep(request);
        endUnpaid(setup);
    }

    public void subscribe(ActivityResultRegistry registry, ProductRequest request,
                          Consumer<PurchaseCallback> setup) {
        keep(request);
        endUnpaid(setup);
    }

    private void endUnpaid(Consumer<PurchaseCallback> setup) {
        PurchaseCallback callback = new PurchaseCallback();
        setup.accept(callback);
        mainHandler.post(() -> {
            callback.flowBegan.run();
            callback.canceled.run();
        });
    }
}
