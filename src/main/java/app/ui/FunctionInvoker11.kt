/*
 * Wraps a no-argument action so it can be passed around as a function object.
 */
package app.ui

internal class FunctionInvoker11(
    val function: () -> Unit
) : () -> Unit {
    /**
     * Each call runs the wrapped action again; nothing is cached.
     */
    override fun invoke() = function()
}
