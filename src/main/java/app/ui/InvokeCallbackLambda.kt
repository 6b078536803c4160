/*
 * Wraps a no-argument callback as a function object that forwards each call to it.
 */
package app.ui

internal class InvokeCallbackLambda(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
