/*
 * Wraps a plain no-argument lambda as a Function0 that runs it on each invoke.
 */
package app.ui

class ActionInvoker10(private val action: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        action()
    }
}
