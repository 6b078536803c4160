/*
 * Wraps a no-argument function so invoking this object calls it.
 */
package app.ui

public class CallbackRunner(private val function: () -> Unit) : () -> Unit {
    override fun invoke() {
        function.invoke()
    }
}
