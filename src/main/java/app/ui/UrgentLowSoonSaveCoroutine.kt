/*
 * Applies an urgent-low-soon alert toggle by writing the flag to the view model's field, saving it
 * through saveSettings, and then signalling a property change.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.urgentlowsoon.UrgentLowSoonSettingsViewModel

@MarkerAnnotation
class UrgentLowSoonSaveCoroutine(
    val viewModel: UrgentLowSoonSettingsViewModel,
    val enabled: Boolean,
) : suspend () -> Unit {

    override suspend fun invoke() {
        this.viewModel._alertEnabled = this.enabled
        this.viewModel.saveSettings(this.viewModel._alertEnabled)
        this.viewModel.notifyPropertyChanged(1)
    }
}
