package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.system.signalloss.SignalLossSettingsViewModel

/**
 * Action to save signal loss settings
 *
 * @param model      [SignalLossSettingsViewModel] instance
 */
class SaveSettingsAction(
    private val model: SignalLossSettingsViewModel
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        model.saveSettings()
    }
}
