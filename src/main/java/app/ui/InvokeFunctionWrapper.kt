/*
 * Exposes any no-argument function as a callable object that runs it.
 */
package app.ui

class InvokeFunctionWrapper(
    private val function: () -> Unit
) : () -> Unit {
    override fun invoke() {
        function()
    }
}
