/*
 * Wraps a no-argument action in a function object that runs it whenever invoked.
 */
package app.ui

class ActionInvoker8(val action: () -> Unit) : () -> Unit {
    public override fun invoke() {
        action.invoke()
    }
}
