/*
 * Adds a two-argument, untyped invoke to the kotlin.Function contract.
 */
package app.contract;

public interface BinaryFunction extends kotlin.Function {
    Object invoke(Object left, Object right);
}
