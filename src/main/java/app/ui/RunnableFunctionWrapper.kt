/*
 * Forwards each invocation straight to the wrapped action, adding no behaviour of its own.
 */
package app.ui

class RunnableFunctionWrapper(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
