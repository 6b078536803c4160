/*
 * Wraps a no-argument function so invoking this object calls it.
 */
package app.ui

class ActionWrapper9(private val function: () -> Unit) : () -> Unit {
    override fun invoke() {
        function.invoke()
    }
}
