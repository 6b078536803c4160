/*
 * Wraps a no-argument callback as a function object that forwards each call to it.
 */
package app.ui

class CallbackLambda(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
