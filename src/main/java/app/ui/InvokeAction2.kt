/*
 * Wraps a no-argument callback as a function object that runs it.
 */
package app.ui

class InvokeAction2(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
