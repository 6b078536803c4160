/*
 * Saves the dialog's chosen minutes as the silence-all quiet-mode timer, turns off vibrate quiet
 * mode, updates first-time acknowledgement flags, persists the settings and signals the dialog to
 * close.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.QuietModesSilenceTimerViewModel

class QuietModesSilenceSaver(
		private val model: QuietModesSilenceTimerViewModel
) {

	suspend fun save() {
		model._timerMinutes.value?.let { minutes ->
			val timer = minutes * 60000L
			model._settings.silenceAllModeQuietModeSettings.quietModeTimer = timer
			model._settings.silenceAllModeQuietModeSettings.quietModeActivatedTime = TimeConstants2.baseMinutes() * 60000L

			// Zeroing vibrate mode leaves silence-all as the only running timer.
			model._settings.vibrateQuietModesSettings.quietModeTimer = 0L
			model._settings.vibrateQuietModesSettings.quietModeActivatedTime = 0L

			if (!model._settings.silenceAllModeQuietModeSettings.isFirstTime) {
				model._settings.silenceAllModeQuietModeSettings.isFirstTime = true
				model._settings.silenceAllModeQuietModeSettings.showFirstTimeAcknowledge = true

				// Vibrate's pending first-time acknowledgement is cleared so only silence-all's
				// shows.
				if (model._settings.vibrateQuietModesSettings.isFirstTime && model._settings.vibrateQuietModesSettings.showFirstTimeAcknowledge) {
					model._settings.vibrateQuietModesSettings.isFirstTime = false
					model._settings.vibrateQuietModesSettings.showFirstTimeAcknowledge = false
				}
			}

			model.quietModesRepository.setQuietModesSettings(model._settings)
		}

		// Posted even when no minutes were chosen.
		model._dialogDismissed.postValue(true)
	}
}
