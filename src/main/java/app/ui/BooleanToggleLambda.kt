package app.ui

/**
 * Wraps a boolean toggle listener, passing it the inverse of the current state.
 */
class BooleanToggleLambda(
    private val onToggle: (Boolean) -> Unit,
    private val viewModel: SettingsStateValue
) : () -> Unit {

    override fun invoke() {
        // Invert the current toggle state: if currently on, pass false and vice versa
        onToggle(!viewModel.enabled)
    }
}
