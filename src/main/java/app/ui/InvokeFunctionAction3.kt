/*
 * Wraps a lambda as a Function0 whose invoke simply calls it.
 */
package app.ui

class InvokeFunctionAction3(val action: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}
