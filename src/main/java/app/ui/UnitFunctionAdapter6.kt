/*
 * Wraps a no-argument Unit function, so each invoke forwards one call.
 */
package app.ui

class UnitFunctionAdapter6(private val function: () -> Unit) : () -> Unit {
    override fun invoke() {
        function()
    }
}
