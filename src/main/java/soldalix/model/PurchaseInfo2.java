/*
 * Plain Serializable holder of eight purchase values: order id, package name, product id, purchase
 * time, token, signature, payload and original JSON. Unlike the Gson models beside it, it has no
 * key annotations and no field defaults, so every field is null until its setter runs.
 */
package soldalix.model;

import java.io.Serializable;

import soldalix.utils.NoProguard;

public class PurchaseInfo2 implements Serializable, NoProguard {
    private String orderId;
    private String packageName;
    private String productId;
    /**
     * Boxed Long, so an unset time is null rather than zero.
     */
    private Long purchaseTime;
    private String purchaseToken;
    private String dataSignature;
    private String payload;
    private String originalJson;

    public String getDataSignature() {
        return dataSignature;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPayload() {
        return payload;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Returns null when never set; assigning that result to a long unboxes it and throws
     * NullPointerException.
     */
    public Long getPurchaseTime() {
        return purchaseTime;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setDataSignature(String dataSignature) {
        this.dataSignature = dataSignature;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOriginalJson(String originalJson) {
        this.originalJson = originalJson;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPurchaseTime(Long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
