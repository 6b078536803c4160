/*
 * Wraps a no-argument lambda so that invoking the instance runs it.
 */
package app.ui

class ActionInvoker7(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
