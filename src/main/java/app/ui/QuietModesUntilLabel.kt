/*
 * Builds the label for the quiet-modes silence timer from the view model's current timer value
 * rather than from the argument passed in.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.QuietModesSilenceTimerViewModel

class QuietModesUntilLabel(val viewModel: QuietModesSilenceTimerViewModel) :
    Function1<Int, String> {
    override fun invoke(minutes: Int): String {
        val value = viewModel.timerMinutes.value
        // A null or zero timer yields an empty string. Otherwise the result joins the quiet-modes
        // prefix, the decoded piece and the formatted minutes, so a value of 30 gives prefix +
        // decoded piece + formatMinutes(30).
        return if (value != null && value != 0) {
            viewModel.resourceProvider.getQuietModesUntilString() + ExceptionMessages.decode(
                "",
                (RandomSource.nextInt3() xor 0x33ed).toShort()
            ) + TimeConstants2.formatMinutes(value)
        } else ""
    }
}
