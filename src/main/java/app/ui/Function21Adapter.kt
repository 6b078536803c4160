/*
 * Wraps a 21-parameter function so it can be called as a two-parameter Function2 taking a
 * ServiceLocator and an ArgumentList. Each invocation fills all 21 parameters by querying the
 * locator and returns the wrapped function's result unchanged.
 */
package app.ui

import kotlin.jvm.functions.Function21

/**
 * The wrapped function is a public JVM field, so Java callers read it directly without a getter.
 */
class Function21Adapter(
    @JvmField val function: Function21<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
) : Function2<ServiceLocator, ArgumentList, Any?> {
    // Every one of the 21 arguments is resolved from the locator; the argument list is not consulted.
    override fun invoke(p1: ServiceLocator, p2: ArgumentList): Any? {
        // Kotlin evaluates the 21 identical resolve calls left to right, so the locator is queried
        // 21 times in parameter order before the wrapped function runs.
        return function.invoke(
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null))
    }
}
