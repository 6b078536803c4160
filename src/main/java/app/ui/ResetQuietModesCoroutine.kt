package app.ui

import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdViewModel

class ResetQuietModesCoroutine(model: AlertSettingsThresholdViewModel) : suspend () -> Unit {
    @JvmField
    val model = model

    override suspend fun invoke() {
        val quietModesSettings = this.model.quietModesRepo.getQuietModesSettings()

        quietModesSettings.getVibrateQuietModesSettings().setQuietModeTimer(0L)
        quietModesSettings.getVibrateQuietModesSettings().setQuietModeActivatedTime(0L)
        quietModesSettings.getSilenceAllModeQuietModeSettings().setQuietModeTimer(0L)
        quietModesSettings.getSilenceAllModeQuietModeSettings().setQuietModeActivatedTime(0L)

        this.model.quietModesRepo.setQuietModesSettings(quietModesSettings)

        this.model._quietModeVibrateEnabled.postValue(false)
        this.model._quietModeSilenceEnabled.postValue(false)

        return
    }
}
