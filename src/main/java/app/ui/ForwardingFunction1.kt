/*
 * Wraps a PenSetupState callback and passes each value to it unchanged.
 */
package app.ui

class ForwardingFunction1(
    private val function: (PenSetupState) -> Unit
) : (PenSetupState) -> Unit {
    override fun invoke(penSetupState: PenSetupState) {
        function(penSetupState)
    }
}
