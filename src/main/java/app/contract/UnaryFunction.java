/*
 * Adds a one-argument, untyped invoke to the kotlin.Function contract.
 */
package app.contract;

public interface UnaryFunction extends kotlin.Function {
    Object invoke(Object input);
}
