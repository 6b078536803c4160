/*
 * Wraps a no-argument lambda as a function object; each invoke runs it once.
 */
package app.ui

class InvokeFunctionAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
