/*
 * Wraps a no-argument action in a function object that simply runs it when invoked.
 */
package app.ui

class CheckedAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
