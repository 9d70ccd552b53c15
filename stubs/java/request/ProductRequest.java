/*
 * Stand-in for the purchase request of the store's billing SDK (Cafe Bazaar Poolakey, not served
 * here): product id, developer payload and the optional signed price token.
 */
package request;

public final class ProductRequest {

    public final String productId;
    public final String payload;
    public final String dynamicPriceToken;

    public ProductRequest(String productId, String payload, String dynamicPriceToken) {
        this.productId = productId;
        this.payload = payload;
        this.dynamicPriceToken = dynamicPriceToken;
    }
}
