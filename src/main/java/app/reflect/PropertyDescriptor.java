/*
 * Property read for a given receiver, with a getter usable as a one-argument function and access
 * to its delegate.
 */
package app.reflect;

import app.contract.UnaryFunction;

public interface PropertyDescriptor extends Property, UnaryFunction {
   PropertyDescriptor.GetterDescriptor getGetter();

   Object get(Object receiver);

   Object getDelegate(Object receiver);

   public interface GetterDescriptor extends Property.Accessor, UnaryFunction {
   }
}
