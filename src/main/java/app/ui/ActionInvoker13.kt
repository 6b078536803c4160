/*
 * Wraps a lambda in a class so that calling an instance runs that lambda.
 */
package app.ui

class ActionInvoker13(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
