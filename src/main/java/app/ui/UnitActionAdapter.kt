/*
 * Wraps a no-argument action and runs it each time it is invoked.
 */
package app.ui

class UnitActionAdapter(val action: () -> Unit) : () -> Unit {

    override fun invoke() = this.action.invoke()
}
