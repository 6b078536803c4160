/*
 * Adapts a seven-argument function into a factory taking a ServiceLocator and ArgumentList,
 * filling every argument by asking the locator to resolve an Any.
 */
package app.ui

class ScreenInvoker(
    private val block: (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
) : (ServiceLocator, ArgumentList) -> Any? {
    override fun invoke(locator: ServiceLocator, parameters: ArgumentList): Any? {
        // All seven arguments come from identical resolve calls with Any::class and two nulls,
        // evaluated in order; the block's result is returned unchanged.
        return block(
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
            locator.resolve(Any::class, null, null),
        )
    }
}
