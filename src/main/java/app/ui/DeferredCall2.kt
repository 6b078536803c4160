/*
 * Runs action on the stored message and then callback, as a zero-argument function returning Unit.
 */
package app.ui

class DeferredCall2(
    private val action: (String) -> Unit,
    private val message: String,
    private val callback: () -> Unit,
) : () -> Any? {
    override fun invoke(): Any? {
        action(message)
        callback()
        return Unit
    }
}
