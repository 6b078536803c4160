/*
 * Forwards each invocation straight to the wrapped function and adds no behavior of its own.
 */
package app.ui

class ThunkFunction5(private val function: () -> Unit) : () -> Unit {
    override fun invoke() {
        function.invoke()
    }
}
