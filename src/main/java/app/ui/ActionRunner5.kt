/*
 * Wraps a no-argument action as a function object that runs it on each invocation.
 */
package app.ui

class ActionRunner5(val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
