/*
 * Stand-in for the payment configuration of the store's billing SDK (Cafe Bazaar Poolakey, not
 * served here).
 */
package config;

public final class PaymentParams {

    public final PaymentSettings.Config localSecurityCheck;

    public PaymentParams(PaymentSettings.Config localSecurityCheck) {
        this.localSecurityCheck = localSecurityCheck;
    }
}
