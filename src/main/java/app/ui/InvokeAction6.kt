/*
 * Wraps a no-argument action in a class that runs it when invoked.
 */
package app.ui

class InvokeAction6(val action6: () -> Unit) : () -> Unit {
    override fun invoke() {
        action6.invoke()
    }
}
