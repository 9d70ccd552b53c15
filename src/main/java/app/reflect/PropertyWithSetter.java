/*
 * Receiver-bound property that adds a setter usable as a two-argument function.
 */
package app.reflect;

import app.contract.BinaryFunction;

public interface PropertyWithSetter extends PropertyDescriptor, Property {
   PropertyWithSetter.Setter getSetter();

   public interface Setter extends MutableAccessor, BinaryFunction {
   }
}
