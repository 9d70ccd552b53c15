/*
 * Stand-in for the owned-products query callback of the store's billing SDK (Cafe Bazaar Poolakey,
 * not served here): the app sets its handlers with onSuccess / onError.
 */
package callback;

import java.util.List;
import java.util.function.Consumer;

import entity.PurchaseEntity;

public final class QueryCallback {

    public Consumer<List<PurchaseEntity>> succeeded = purchases -> { };
    public Consumer<Throwable> failed = error -> { };

    public void onSuccess(Consumer<List<PurchaseEntity>> block) {
        succeeded = block;
    }

    public void onError(Consumer<Throwable> block) {
        failed = block;
    }
}
