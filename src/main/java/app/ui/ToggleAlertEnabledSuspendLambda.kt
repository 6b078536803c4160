/*
 * Stores a new alert-enabled state, saves it, then notifies property observers, in that order.
 */
package app.ui

class ToggleAlertEnabledSuspendLambda(
    val viewModel: AbstractAlertViewModel,
    val enabled: Boolean,
) {
    suspend operator fun invoke() {
        viewModel._alertEnabled = enabled
        viewModel.saveSettings(viewModel._alertEnabled)
        viewModel.notifyPropertyChanged(1)
    }
}
