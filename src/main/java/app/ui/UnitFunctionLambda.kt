/*
 * Wraps a no-argument action as a function object whose invoke forwards to it unchanged.
 */
package app.ui

internal class UnitFunctionLambda(
    private val action: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        action()
    }
}
