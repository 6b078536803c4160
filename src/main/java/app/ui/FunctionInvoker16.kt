/*
 * Wraps a no-argument function and calls it unchanged when invoked.
 */
package app.ui

class FunctionInvoker16(private val function: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        function()
    }
}
