/*
 * Wraps a no-argument function as an object that runs it each time it is invoked.
 */
package app.ui

class ActionInvoker6(
    val function: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        function()
    }
}
