package app.ui

// Runs the action on the scope, then the follow-up callback.
class ThenInvokeAction(
    private val action: (StabilityConstants2) -> Unit,
    private val scope: StabilityConstants2,
    private val thenInvoke: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        action(scope)
        thenInvoke()
    }
}
