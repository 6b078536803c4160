/*
 * Lets an eight-argument function be called as a two-argument one: the first argument must be a
 * ServiceLocator, the second an ArgumentList, and the locator supplies all eight arguments.
 */
package app.ui

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function8

class Function8Adapter4(
    val function: Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
) : Function2<Any?, Any?, Any?> {
    override fun invoke(registry: Any?, p2: Any?): Any? {
        val locator = registry as ServiceLocator
        // The second argument is only checked by this cast, and its contents are never read.
        p2 as ArgumentList
        // Every argument of the wrapped function is resolved from the locator
        return function(
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null)
        )
    }
}
