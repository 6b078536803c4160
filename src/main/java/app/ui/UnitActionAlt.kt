/*
 * Wraps a no-argument lambda as a class that forwards every invocation to it.
 */
package app.ui

class UnitActionAlt(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
