package app.ui

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function6

/**
 * DI resolution adapter — resolves 6 dependency arguments from the ServiceLocator
 * and passes them to the underlying function.
 */
class SixArgAdapter(
    private val block: Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>
) : Function2<ServiceLocator, ArgumentList, Any?> {
    override fun invoke(locator: ServiceLocator, args: ArgumentList): Any? {
        return block(
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null)
        )
    }
}
