/*
 * Stand-in for the security-check settings of the store's billing SDK (Cafe Bazaar Poolakey, not
 * served here): Config keeps the store's public key it is given.
 */
package config;

public final class PaymentSettings {

    private PaymentSettings() {
    }

    public static final class Config {
        public final String rsaPublicKey;

        public Config(String rsaPublicKey) {
            this.rsaPublicKey = rsaPublicKey;
        }
    }
}
