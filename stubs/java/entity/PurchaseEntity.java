/*
 * Stand-in for the purchase record of the store's billing SDK (Cafe Bazaar Poolakey, not served
 * here). The billing stand-in never makes one by itself; only a test builds one and hands it to
 * PurchaseClient.addTestPurchase / addTestSubscription.
 */
package entity;

public final class PurchaseEntity {

    private final String orderId;
    private final String purchaseToken;
    private final String payload;
    private final String packageName;
    private final long purchaseTime;
    private final String productId;
    private final String originalJson;
    private final String dataSignature;

    public PurchaseEntity(String orderId, String purchaseToken, String payload, String packageName,
                          long purchaseTime, String productId, String originalJson,
                          String dataSignature) {
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.payload = payload;
        this.packageName = packageName;
        this.purchaseTime = purchaseTime;
        this.productId = productId;
        this.originalJson = originalJson;
        this.dataSignature = dataSignature;
    }

    public String orderId() {
        return orderId;
    }

    public String purchaseToken() {
        return purchaseToken;
    }

    public String payload() {
        return payload;
    }

    public String packageName() {
        return packageName;
    }

    public long purchaseTime() {
        return purchaseTime;
    }

    public String productId() {
        return productId;
    }

    public String originalJson() {
        return originalJson;
    }

    public String dataSignature() {
        return dataSignature;
    }
}
