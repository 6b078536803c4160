/*
 * Wraps a lambda as a function object, and each invoke runs it once.
 */
package app.ui

class ActionInvoker2(val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
