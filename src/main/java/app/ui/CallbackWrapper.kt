/*
 * Wraps a no-argument function and runs it each time it is invoked.
 */
package app.ui

class CallbackWrapper(private val delegate: () -> Unit) : () -> Unit {
    override fun invoke() {
        delegate()
    }
}
