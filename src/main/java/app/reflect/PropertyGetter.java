package app.reflect;

import app.contract.NullaryFunction;

/**
 * Getter whose get takes no receiver, matching a nullary function.
 */
public interface PropertyGetter extends Property, NullaryFunction {
   Object get();
}
