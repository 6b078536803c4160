/*
 * Wraps a no-argument lambda in a function object that runs it when invoked.
 */
package app.ui

class FunctionAction(val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
