package app.net2;

/**
 * Supplies a Request each time get() is called.
 */
public interface Provider {
    Request get();
}
