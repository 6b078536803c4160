/*
 * Wraps a no-argument action as a two-argument function type, ignoring both arguments.
 */
package app.ui

class Function0Adapter3(
    private val action: () -> Unit
) : (ServiceLocator, ArgumentList) -> Unit {
    override fun invoke(
        locator: ServiceLocator,
        args: ArgumentList
    ) {
        action()
    }

}
