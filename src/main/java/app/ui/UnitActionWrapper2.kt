/*
 * Wraps a no-argument action as a function object that forwards each call.
 */
package app.ui

class UnitActionWrapper2(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
