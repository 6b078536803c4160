/*
 * Wraps a no-argument callback as a function object, so invoking it runs that callback.
 */
package app.ui

class CallbackAdapter3(
    val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
