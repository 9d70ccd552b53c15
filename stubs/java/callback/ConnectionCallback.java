/*
 * Stand-in for the connection callback of the store's billing SDK (Cafe Bazaar Poolakey, not served
 * here): the app sets its handlers with onConnected / onError / onDisconnected.
 */
package callback;

import java.util.function.Consumer;

public final class ConnectionCallback {

    public Runnable connected = () -> { };
    public Consumer<Throwable> failed = error -> { };
    public Runnable disconnected = () -> { };

    public void onConnected(Runnable block) {
        connected = block;
    }

    public void onError(Consumer<Throwable> block) {
        failed = block;
    }

    public void onDisconnected(Runnable block) {
        disconnected = block;
    }
}
