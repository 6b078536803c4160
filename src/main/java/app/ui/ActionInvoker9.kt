/*
 * Wraps a no-argument callback as a function object that runs it.
 */
package app.ui

class ActionInvoker9(@JvmField val callback: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        callback()
    }
}
