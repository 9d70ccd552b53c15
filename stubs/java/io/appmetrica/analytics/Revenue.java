/*
 * Stand-in for Revenue of the AppMetrica analytics SDK (not served here): a plain value.
 */
package io.appmetrica.analytics;

import java.util.Currency;

/**
 * Keeps only price, currency and product id; the SDK's Revenue also carries quantity, payload and
 * receipt.
 */
public final class Revenue {

    public final long priceMicros;
    public final Currency currency;
    public final String productID;

    private Revenue(Builder builder) {
        priceMicros = builder.priceMicros;
        currency = builder.currency;
        productID = builder.productID;
    }

    public static Builder newBuilder(long priceMicros, Currency currency) {
        return new Builder(priceMicros, currency);
    }

    public static final class Builder {
        private final long priceMicros;
        private final Currency currency;
        private String productID;

        private Builder(long priceMicros, Currency currency) {
            this.priceMicros = priceMicros;
            this.currency = currency;
        }

        public Builder withProductID(String productID) {
            this.productID = productID;
            return this;
        }

        public Revenue build() {
            return new Revenue(this);
        }
    }
}
