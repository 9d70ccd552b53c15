package app.base;

/**
 * A screen's presenter: the base screens release it when the user acts or the screen closes.
 */
public interface PresenterContract {
    void release();
}
