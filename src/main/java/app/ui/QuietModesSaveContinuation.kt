/*
 * Saves the vibrate quiet-mode timer picked in the view model when invoked as a suspend function.
 * It converts the chosen minutes to milliseconds, stores the timer and a start time in the view
 * model's settings object, zeroes the silence-all timer and start time, updates the first-time
 * acknowledgement flags, and persists the settings through the repository. The dialog-dismissed
 * signal is posted at the end whether or not minutes were set.
 */
package app.ui

import android.text.format.DateUtils
import com.fendaria.phoenix.ui.screens.glucose.QuietModesVibrateTimerViewModel

class QuietModesSaveContinuation(
    @JvmField val viewModel: QuietModesVibrateTimerViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        invokeSuspend()
    }

    suspend fun invokeSuspend() {
        // Null minutes skip the whole save. For 30 minutes the timer becomes 30 × 60,000 =
        // 1,800,000 ms.
        viewModel._timerMinutes.value?.let { minutes ->
            val vibrateQuietModeTimer = minutes.toLong() * DateUtils.MINUTE_IN_MILLIS
            // The start time is TimeConstants2.baseMinutes() scaled from minutes to milliseconds.
            val quietModeActivatedTime = TimeConstants2.baseMinutes() * DateUtils.MINUTE_IN_MILLIS
            viewModel._settings.also { settings ->
                settings.vibrateQuietModesSettings.quietModeTimer = vibrateQuietModeTimer
                settings.vibrateQuietModesSettings.quietModeActivatedTime = quietModeActivatedTime

                settings.silenceAllModeQuietModeSettings.quietModeTimer = 0L
                settings.silenceAllModeQuietModeSettings.quietModeActivatedTime = 0L
                // On the first vibrate save, this marks the mode as seen and requests its
                // acknowledgement. A pending silence-all acknowledgement is then withdrawn.
                if (!settings.vibrateQuietModesSettings.isFirstTime) {
                    settings.vibrateQuietModesSettings.isFirstTime = true
                    settings.vibrateQuietModesSettings.showFirstTimeAcknowledge = true
                    if (settings.silenceAllModeQuietModeSettings.isFirstTime && settings.silenceAllModeQuietModeSettings.showFirstTimeAcknowledge) {
                        settings.silenceAllModeQuietModeSettings.isFirstTime = false
                        settings.silenceAllModeQuietModeSettings.showFirstTimeAcknowledge = false
                    }
                }
                viewModel.quietModesRepository.setQuietModesSettings(
                    viewModel._settings
                )
            }
        }
        // postValue can be called from a non-main thread.
        viewModel._dialogDismissed.postValue(true)
    }
}
