package app.contract;

public interface QuaternaryFunction extends ua.b_2 {
    /**
     * Takes four untyped arguments in order; the Object result must be cast by callers.
     */
    Object invoke(Object a, Object b, Object c, Object d);
}
