/*
 * Adapts a nineteen-parameter function into a two-parameter one that takes a ServiceLocator and a
 * ParametersHolder. When invoked, it pulls nineteen values from the locator and passes them in
 * order to the wrapped function, returning that function's result unchanged.
 */
package app.ui

import kotlin.jvm.functions.Function19
import kotlin.jvm.functions.Function2

class ArgumentDispatchFunction(val function: Function19<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>) :
    Function2<ServiceLocator, ParametersHolder, Any?> {
    override fun invoke(p1: ServiceLocator, p2: ParametersHolder): Any? {
        // Every argument comes from an identical get call for Any::class, so the nineteen lookups
        // differ only in the order they are made, and p2 is never read.
        return this.function.invoke(
            p1.get<Any?>(Any::class, null, null),
            p1.get<Any?>(Any::class, null, null),
            p1.get<Any?>(Any::class, null, null),
            p1.get<Any?>(Any::class, null, null),
            p1.get<Any?>(Any::class, null, null),
            p1.get<Any?>(Any::class, null, null),
            p1.get<Any?>(Any::class, null, null),
            p1.get<Any?>(Any::class, null, null),
            p1.get<Any?>(Any::class, null, null),
            p1.get<Any?>(Any::class, null, null),
            p1.get<Any?>(Any::class, null, null),
            p1.get<Any?>(Any::class, null, null),
            p1.get<Any?>(Any::class, null, null),
            p1.get<Any?>(Any::class, null, null),
            p1.get<Any?>(Any::class, null, null),
            p1.get<Any?>(Any::class, null, null),
            p1.get<Any?>(Any::class, null, null),
            p1.get<Any?>(Any::class, null, null),
            p1.get<Any?>(Any::class, null, null)
        )
    }
}
