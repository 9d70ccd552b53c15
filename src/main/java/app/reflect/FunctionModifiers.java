package app.reflect;

import app.lang.FunctionMarker;

/**
 * Modifier flags of a callable; isSuspend is redeclared from a supertype.
 */
public interface FunctionModifiers extends CallableDescriptor, FunctionMarker {
   boolean isExternal();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();

   @Override
   boolean isSuspend();
}
