/*
 * Formats the view model's timer minutes with a flag that is true only when the timer is both
 * enabled and updated, or returns an empty string when minutes are null.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.QuietModesSilenceTimerViewModel

class SilenceTimerLabelFunction(
    private val viewModel: QuietModesSilenceTimerViewModel,
) : (Int) -> String {
    override fun invoke(timerSeconds: Int): String = with(viewModel) {
        timerMinutes.value?.let {
            resourceProvider.formatTimer(it, _timerEnabled && _timerUpdated)
        } ?: ""
    }
}
