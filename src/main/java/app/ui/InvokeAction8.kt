/*
 * Function object that simply runs the wrapped lambda on each invocation.
 */
package app.ui

class InvokeAction8(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
