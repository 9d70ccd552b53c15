/*
 * Callable that also exposes Kotlin function modifiers: external, infix, inline, operator and
 * suspend.
 */
package app.reflect;

import kotlin.Function;
import kotlin.reflect.KCallable;

public interface FunctionModifiers extends KCallable, Function {
   boolean isExternal();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();

   @Override
   boolean isSuspend();
}
