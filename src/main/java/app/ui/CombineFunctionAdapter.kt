/*
 * Adapts a seven-argument function into a two-argument function that takes a locator and an
 * argument list, filling all seven inputs from separate locator lookups.
 */
package app.ui

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function7

class CombineFunctionAdapter(
    private val transform: Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
) : Function2<ServiceLocator, ArgumentList, Any?> {
    /**
     * The seven lookups run in argument order, and each asks for Any with no qualifier or
     * parameters.
     */
    override fun invoke(locator: ServiceLocator, arguments: ArgumentList): Any? {
        // Every value is resolved from the locator; the arguments are not read.
        return transform(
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
