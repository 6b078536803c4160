package app.ui

/**
 * Reads owner.enabled on each call, so repeated calls without a state change report the same
 * value.
 */
internal class ToggleCallbackAction(
    private val onToggle: (Boolean) -> Unit,
    private val owner: SwitchState,
) : () -> Unit {
    override fun invoke() {
        // Report the inverse of the current state without changing it
        onToggle.invoke(!owner.enabled)
    }
}
