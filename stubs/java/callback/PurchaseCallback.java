/*
 * Stand-in for the purchase-flow callback of the store's billing SDK (Cafe Bazaar Poolakey, not
 * served here): the app sets its handlers with onStart / onError / onPurchaseEntity / onCancel /
 * onFailure.
 */
package callback;

import java.util.function.Consumer;

import entity.PurchaseEntity;

public final class PurchaseCallback {

    public Runnable flowBegan = () -> { };
    public Consumer<Throwable> failedToBeginFlow = error -> { };
    public Consumer<PurchaseEntity> succeeded = purchase -> { };
    public Runnable canceled = () -> { };
    public Consumer<Throwable> failed = error -> { };

    public void onStart(Runnable block) {
        flowBegan = block;
    }

    public void onError(Consumer<Throwable> block) {
        failedToBeginFlow = block;
    }

    public void onPurchaseEntity(Consumer<PurchaseEntity> block) {
        succeeded = block;
    }

    public void onCancel(Runnable block) {
        canceled = block;
    }

    public void onFailure(Consumer<Throwable> block) {
        failed = block;
    }
}
