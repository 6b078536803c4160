/*
 * Wraps a no-argument action in a function object that only forwards each invocation to it.
 */
package app.ui

internal class InvokeAction7(
    private val action: (() -> Unit),
) : (() -> Unit) {

    override fun invoke() {
        action.invoke()
    }
}
