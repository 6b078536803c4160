package app.ui

import com.fendaria.phoenix.ui.screens.glucose.QuietModesSilenceTimerViewModel
import app.ui.MinuteClock

class QuietModesSilenceSaver(
		private val model: QuietModesSilenceTimerViewModel
) {

	suspend fun save() {
		model._timerMinutes.value?.let { minutes ->
			val timer = minutes * 60000L
			model.settings.silenceAllModeQuietModeSettings.quietModeTimer = timer
			model.settings.silenceAllModeQuietModeSettings.quietModeActivatedTime = MinuteClock.currentMinutes() * 60000L

			model.settings.vibrateQuietModesSettings.quietModeTimer = 0L
			model.settings.vibrateQuietModesSettings.quietModeActivatedTime = 0L

			if (!model.settings.silenceAllModeQuietModeSettings.isFirstTime) {
				model.settings.silenceAllModeQuietModeSettings.isFirstTime = true
				model.settings.silenceAllModeQuietModeSettings.showFirstTimeAcknowledge = true

				if (model.settings.vibrateQuietModesSettings.isFirstTime && model.settings.vibrateQuietModesSettings.showFirstTimeAcknowledge) {
					model.settings.vibrateQuietModesSettings.isFirstTime = false
					model.settings.vibrateQuietModesSettings.showFirstTimeAcknowledge = false
				}
			}

			model.quietModesRepository.setQuietModesSettings(model.settings)
		}

		model._dialogDismissed.postValue(true)
	}
}
