/*
 * Wraps a no-argument action so calling this object runs it.
 */
package app.ui

class FunctionInvoker(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
