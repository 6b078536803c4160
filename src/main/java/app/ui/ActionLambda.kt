/*
 * Wraps a no-argument callback in a function object that runs it on invoke.
 */
package app.ui

class ActionLambda(
    val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
