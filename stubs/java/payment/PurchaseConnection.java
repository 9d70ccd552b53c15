/*
 * Stand-in for the connection of the store's billing SDK (Cafe Bazaar Poolakey, not served here).
 */
package payment;

public final class PurchaseConnection {

    private final Runnable onDisconnected;
    private boolean connected = true;

    PurchaseConnection(Runnable onDisconnected) {
        this.onDisconnected = onDisconnected;
    }

    public void disconnect() {
        if (connected) {
            connected = false;
            onDisconnected.run();
        }
    }
}
