/*
 * Forwards each call to the wrapped action and adds no work of its own.
 */
package app.ui

class FunctionRunner4(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
