/*
 * Wraps a no-argument function so each invoke of this object calls it once.
 */
package app.ui

internal class FunctionRunner6 constructor(
    private val function: () -> Unit
) : () -> Unit {
    override fun invoke() {
        function.invoke()
    }
}
