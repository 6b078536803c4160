/*
 * Wraps a no-argument action in a function object, so invoking it runs that action.
 */
package app.ui

internal class ActionRunner(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
