package app.ui

import com.fendaria.phoenix.ui.screens.settings.TargetRangeSettingsViewModel
import kotlinx.coroutines.delay

/**
 * Waits 500 ms, then asks the view model to save its settings.
 */
suspend fun TargetRangeSettingsViewModel.saveSettingsAfterDelay(weeks: Boolean) {
    delay(500L)
    saveSettings(weeks)
}
