/*
 * Wraps a no-argument action as a function object that runs it when invoked.
 */
package app.ui

internal class UnitActionLambda3(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
