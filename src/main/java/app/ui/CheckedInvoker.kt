/*
 * Wraps a no-argument callback, and each call of the wrapper forwards to it.
 */
package app.ui

class CheckedInvoker(@JvmField val invoker: () -> Unit) : () -> Unit {
    override operator fun invoke() {
        invoker()
    }
}
