/*
 * Wraps a no-argument lambda, and each invoke call runs it once.
 */
package app.ui

class Function0Invoker(val function: () -> Unit) : () -> Unit {
    override fun invoke() {
        function()
    }
}
