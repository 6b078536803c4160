/*
 * Wraps a no-argument action in a function object; each call runs it.
 */
package app.ui

internal class CallbackRunner2(
    private val action: () -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        action()
    }
}
