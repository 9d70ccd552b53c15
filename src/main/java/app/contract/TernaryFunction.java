/*
 * Adds a three-argument, untyped invoke to the kotlin.Function contract.
 */
package app.contract;

public interface TernaryFunction extends kotlin.Function {
    Object invoke(Object first, Object second, Object third);
}
