/*
 * Wraps a no-argument function as a Function0 that forwards each invoke call.
 */
package app.ui

class ActionWrapper5(private val function: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        function()
    }
}
