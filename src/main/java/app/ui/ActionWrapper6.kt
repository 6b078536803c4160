/*
 * Wraps a no-argument function as a callable that simply forwards to it.
 */
package app.ui

class ActionWrapper6(val function : () -> Unit) : () -> Unit {
    override fun invoke() {
        return function()
    }
}
