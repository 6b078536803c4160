/*
 * Wraps a no-argument lambda as a function object; invoking it runs the lambda once.
 */
package app.ui

class FunctionForwardingAction(val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
