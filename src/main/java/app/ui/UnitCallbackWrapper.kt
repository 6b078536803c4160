/*
 * Adapts a plain lambda into a Function0 whose invoke simply runs it.
 */
package app.ui

class UnitCallbackWrapper(
    private val action: () -> Unit
) : Function0<Unit> {
    override operator fun invoke() {
        action.invoke()
    }
}
