package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel

/**
 * Clears the timers and activation times of the vibrate and silence-all quiet modes
 * and stores the updated settings.
 */
class ResetQuietModesAction(private val model: AlertsSettingsScreenViewModel) {

    suspend operator fun invoke() {
        val settingsToSet = model.quietModesRepository.getQuietModesSettings().apply {
            vibrateQuietModesSettings.apply {
                quietModeTimer = 0
                quietModeActivatedTime = 0
            }
            silenceAllModeQuietModeSettings.apply {
                quietModeTimer = 0
                quietModeActivatedTime = 0
            }
        }
        model.quietModesRepository.setQuietModesSettings(settingsToSet)
    }
}
