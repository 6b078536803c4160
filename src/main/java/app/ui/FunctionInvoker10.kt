/*
 * Wraps a no-argument lambda as a function object that forwards each invoke.
 */
package app.ui

class FunctionInvoker10(val function: () -> Unit) : () -> Unit {
    override fun invoke() {
        function.invoke()
    }
}
