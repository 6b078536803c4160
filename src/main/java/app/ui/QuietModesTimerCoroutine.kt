package app.ui

import com.fendaria.phoenix.ui.screens.glucose.QuietModesSilenceTimerViewModel

class QuietModesTimerCoroutine(private val model: QuietModesSilenceTimerViewModel) {
    suspend operator fun invoke() {
        model._settings = model.quietModesRepository.getQuietModesSettings()

        val timerExpiration = model._settings.silenceAllModeQuietModeSettings.quietModeTimer
        val timerActivationTime =
            model._settings.silenceAllModeQuietModeSettings.quietModeActivatedTime

        // compute remaining time
        var remaining = TimeConstants2.minutesSince(timerActivationTime, timerExpiration)

        // enable the timer only while time remains
        if (remaining > 0) {
            model._timerEnabled = true
        } else {
            model._timerEnabled = false
            model.countdownTimer.cancel()
            remaining = 0
        }

        // Clear the timer updated flag.
        model._timerUpdated = false

        // Update the model's values and notify all the changes.
        model._timerMinutes.postValue(remaining)
        model._timerProgress = remaining
        model.notifyPropertyChanged(52)
        model.expirationTimeInMinutes = TimeConstants2.baseMinutes() + remaining
    }
}
