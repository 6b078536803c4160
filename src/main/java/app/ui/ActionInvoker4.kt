/*
 * Wraps a no-argument callback as a Function0 that just runs it.
 */
package app.ui

class ActionInvoker4(
    private val action: () -> Unit
) : Function0<Unit> {

    override fun invoke() {
        action()
    }
}
