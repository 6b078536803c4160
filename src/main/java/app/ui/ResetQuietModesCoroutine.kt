/*
 * Suspend action that zeroes the timer and activation time of both the vibrate and the silence-all
 * quiet modes. It saves the settings back to the repository and then posts false to both of the
 * model's enabled flags.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdViewModel

class ResetQuietModesCoroutine(model: AlertSettingsThresholdViewModel) : suspend () -> Unit {
    @JvmField
    val model = model

    override suspend fun invoke() {
        val quietModesSettings = this.model.quietModesRepo.getQuietModesSettings()

        quietModesSettings.vibrateQuietModesSettings.quietModeTimer = 0L
        quietModesSettings.vibrateQuietModesSettings.quietModeActivatedTime = 0L
        quietModesSettings.silenceAllModeQuietModeSettings.quietModeTimer = 0L
        quietModesSettings.silenceAllModeQuietModeSettings.quietModeActivatedTime = 0L

        // The save happens only after all four fields are zeroed, so one write stores the whole
        // reset.
        this.model.quietModesRepo.setQuietModesSettings(quietModesSettings)

        // postValue works from any thread; observers receive both false values later on the main
        // thread.
        this.model._quietModeVibrateEnabled.postValue(false)
        this.model._quietModeSilenceEnabled.postValue(false)

        return
    }
}
