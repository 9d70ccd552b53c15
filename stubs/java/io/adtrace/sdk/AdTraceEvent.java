/*
 * Stand-in for AdTraceEvent of the AdTrace attribution SDK (not served here): a plain value.
 */
package io.adtrace.sdk;

public class AdTraceEvent {

    public final String eventToken;
    public Double revenue;
    public String currency;
    public String productId;

    public AdTraceEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
