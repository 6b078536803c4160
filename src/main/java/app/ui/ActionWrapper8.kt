/*
 * Wraps a stored callback in a function object that runs it when invoked.
 */
package app.ui

class ActionWrapper8(
    val innerProvider: () -> Unit
) : () -> Unit {
    override fun invoke() {
        innerProvider()
    }
}
