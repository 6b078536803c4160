/*
 * Reloads quiet mode settings into the view model and recomputes the vibrate timer's minutes.
 * Depending on the result, it keeps the countdown enabled or cancels it, then publishes the
 * minutes and stores an expiration time. Each call overwrites the model's settings, flags and
 * progress.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.QuietModesVibrateTimerViewModel

class QuietModesTimerUpdater(private val model: QuietModesVibrateTimerViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        model._settings = model.quietModesRepository.getQuietModesSettings()
        val timer = model._settings.vibrateQuietModesSettings.quietModeTimer
        val activatedTime = model._settings.vibrateQuietModesSettings.quietModeActivatedTime
        var minutes = TimeConstants2.minutesSince(activatedTime, timer)
        // Timers over six hours (in ms) are shown as a fixed 375 minutes
        if (timer > 21600000L) {
            model._timerEnabled = true
            model.countdownTimer.cancel()
            minutes = 375
        } else {
            // A remainder of zero or less disables the timer and clamps the shown value, so -3
            // minutes becomes 0.
            if (minutes > 0) {
                model._timerEnabled = true
            } else {
                model._timerEnabled = false
                model.countdownTimer.cancel()
                minutes = 0
            }
        }
        model._timerUpdated = false
        model._timerMinutes.postValue(minutes)
        model._timerProgress = minutes
        model.notifyPropertyChanged(52)
        val currentTime = TimeConstants2.baseMinutes()
        // The expiration is the current base minute plus the shown minutes, so the fixed 375 also
        // sets it 375 minutes ahead.
        model.expirationTimeInMinutes = currentTime + minutes
    }
}
