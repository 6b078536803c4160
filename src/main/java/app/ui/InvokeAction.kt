/*
 * Wraps a lambda in a class; each call forwards to it.
 */
package app.ui

class InvokeAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
