package app.contract;

public interface UnaryFunction extends ua.b_2 {
    /**
     * Takes one untyped argument; the Object result must be cast by callers.
     */
    Object invoke(Object input);
}
