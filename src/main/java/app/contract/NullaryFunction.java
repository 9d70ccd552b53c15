/*
 * Adds an untyped invoke with no arguments to kotlin.Function.
 */
package app.contract;

public interface NullaryFunction extends kotlin.Function {
    Object invoke();
}
