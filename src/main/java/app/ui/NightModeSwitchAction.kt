/*
 * Click handler that picks the night start or end alert level from the picker state, reports it to
 * the screen callbacks, then clears a flag state.
 */
package app.ui

import androidx.compose.runtime.MutableState

class NightModeSwitchAction(
    val callbacks: ScreenCallbacks,
    val startState: MutableState<PickerMode>,
    val flagState: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        // Any mode other than START, such as END, maps to NIGHT_END.
        val level = if (getPickerState(startState) == PickerMode.START) {
            AlertLevel.NIGHT_START
        } else {
            AlertLevel.NIGHT_END
        }
        callbacks.notifyLevelChanged(level)
        callbacks.onPageOpened(level)
        // The flag is reset only after both callbacks have run with the chosen level.
        setFlagState(flagState, false)
    }
}
