/*
 * Wraps a callback as a function object, and each invoke runs it once.
 */
package app.ui

class InvokeCallbackAction(private val callback: () -> Unit) : () -> Unit {

    override fun invoke() {
        callback.invoke()
    }
}
