/*
 * A function object that forwards each invocation to the wrapped action, adding no work.
 */
package app.ui

internal class InvokeAction4(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
