/*
 * Holds a rising-fast settings view model so a coroutine can later save its settings.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.risingfast.RisingFastAlertSettingsViewModel

/**
 * Resumes [RisingFastAlertSettingsViewModel.saveSettings] with `false`.
 */
class RisingFastSaveSettingsContinuation(
    private val viewModel: RisingFastAlertSettingsViewModel
) {
    /**
     * Returns whatever saveSettings returns.
     */
    suspend operator fun invoke() = viewModel.saveSettings(false)
}
