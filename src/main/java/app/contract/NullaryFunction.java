package app.contract;

public interface NullaryFunction extends ua.b_2 {
    /**
     * Takes no arguments; the Object result must be cast by callers.
     */
    Object invoke();
}
