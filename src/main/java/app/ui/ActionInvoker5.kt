/*
 * Wraps a no-argument action so that invoking this object runs it.
 */
package app.ui

internal class ActionInvoker5(private val action: () -> Unit) : () -> Unit by action {
    override fun invoke() {
        action()
    }
}
