/*
 * Saves the falling-fast alert settings through the view model, passing false to saveSettings.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.fallingfast.FallingFastAlertSettingsViewModel

suspend fun saveSettingsContinuation10(`$viewModel`: FallingFastAlertSettingsViewModel): Unit {
    `$viewModel`.saveSettings(false)
}
