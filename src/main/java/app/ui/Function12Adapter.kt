/*
 * Adapts a twelve-parameter function to a two-argument call: the first argument must be a
 * ServiceLocator that supplies every parameter, and the wrapped function's result is returned
 * unchanged.
 */
package app.ui

import kotlin.jvm.functions.Function12
import kotlin.jvm.functions.Function2

// Resolves all twelve arguments from the scope and passes them to the wrapped function.
class Function12Adapter(val function: Function12<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>) : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    // The cast throws if p1 is not a ServiceLocator.
    val scope = p1 as ServiceLocator
    // The cast throws unless p2 is an ArgumentList; nothing reads it afterwards.
    p2 as ArgumentList
    // All twelve resolve calls are identical and run left to right.
    return function(scope.resolve(Any::class, null, null),
        scope.resolve(Any::class, null, null),
        scope.resolve(Any::class, null, null),
        scope.resolve(Any::class, null, null),
        scope.resolve(Any::class, null, null),
        scope.resolve(Any::class, null, null),
        scope.resolve(Any::class, null, null),
        scope.resolve(Any::class, null, null),
        scope.resolve(Any::class, null, null),
        scope.resolve(Any::class, null, null),
        scope.resolve(Any::class, null, null),
        scope.resolve(Any::class, null, null))
  }
}
