/*
 * Wraps a no-argument function as a function object that forwards each call unchanged.
 */
package app.ui

class InvokeFunctionWrapper2(val function: () -> Unit) : () -> Unit {
    override fun invoke() {
        function()
    }
}
