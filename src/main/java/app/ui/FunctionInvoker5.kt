/*
 * Wraps a function as a Unit-returning callback and discards whatever it returns.
 */
package app.ui

class FunctionInvoker5(@JvmField val function: () -> Any?) : () -> Unit {
    override fun invoke() {
        function()
    }
}
