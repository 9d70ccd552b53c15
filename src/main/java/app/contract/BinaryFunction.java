package app.contract;

public interface BinaryFunction extends ua.b_2 {
    /**
     * Takes two untyped arguments in order; the Object result must be cast by callers.
     */
    Object invoke(Object left, Object right);
}
