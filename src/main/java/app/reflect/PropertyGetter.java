/*
 * Property read without a receiver, also usable as a nullary function.
 */
package app.reflect;

import app.contract.NullaryFunction;

import kotlin.reflect.KProperty;

public interface PropertyGetter extends KProperty, NullaryFunction {
   Object get();
}
