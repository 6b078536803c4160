/*
 * Wraps a no-argument function and forwards each invocation to it unchanged.
 */
package app.ui

class InvokingFunction0(private val function: () -> Unit) : () -> Unit {
    override fun invoke() {
        function.invoke()
    }
}
