/*
 * Wraps a no-argument action and runs it each time the wrapper is invoked.
 */
package app.ui

class ActionWrapper4(val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
