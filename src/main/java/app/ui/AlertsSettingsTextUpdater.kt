package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenFragment

/** Callback that sets the settings text on the alerts settings screen. */
class AlertsSettingsTextUpdater(
    private val fragment: AlertsSettingsScreenFragment
) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.binding.settingsSection.settingsText.text = p1
    }
}
