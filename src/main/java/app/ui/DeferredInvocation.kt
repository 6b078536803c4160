/*
 * Wraps an action and its PenSetupState argument so the call can run later with no arguments.
 */
package app.ui

class DeferredInvocation(
        private val action: (PenSetupState) -> Unit,
        private val argument: PenSetupState) : () -> Unit {

    override fun invoke() {
        action(argument)
    }
}
