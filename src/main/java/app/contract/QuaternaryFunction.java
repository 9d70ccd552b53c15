/*
 * Adds a four-argument, untyped invoke to the kotlin.Function contract.
 */
package app.contract;

public interface QuaternaryFunction extends kotlin.Function {
    Object invoke(Object a, Object b, Object c, Object d);
}
