/*
 * Handles a picked calendar time in the night-mode picker. In Start or End mode it compares the
 * time with the stored night start or end time. On a match it notifies the screen callbacks with
 * the matching level and a formatted title, calls the matching handler and clears the flag state.
 * On a mismatch it sets the flag state.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.cgmfoundation.dexfoundation.ClockTime
import java.util.Calendar

internal class NightModeTimeListener(
    private val nightStartTime: ClockTime,
    private val callbacks: ScreenCallbacks,
    private val onNightStart: (Calendar) -> Unit,
    private val nightEndTime: ClockTime,
    private val onNightEnd: (Calendar) -> Unit,
    private val modeState: MutableState<PickerMode>,
    private val flagState: MutableState<Boolean>,
) : (Calendar) -> Unit {
    override fun invoke(calendar: Calendar) {
        val mode = AlertSettingsScreen.getPickerState(modeState)
        when (mode) {
            // Start order is title, started, onNightStart, flag cleared, then opened.
            PickerMode.Start -> {
                if (ClockTimes.matches(calendar, nightStartTime)) {
                    val level = AlertLevel.NIGHT_START
                    callbacks.onPageTitled(
                        level,
                        DateFormatter.format(calendar.time)
                    )
                    callbacks.onPageStarted(level)
                    onNightStart(calendar)
                    setFlagState(flagState, false)
                    callbacks.onPageOpened(level)
                } else {
                    // Set to true when the picked time differs from the stored start.
                    setFlagState(flagState, true)
                }
            }
            PickerMode.End -> {
                if (ClockTimes.matches(calendar, nightEndTime)) {
                    // Unlike the Start branch, the handler runs before the title and started
                    // callbacks.
                    onNightEnd(calendar)
                    val level = AlertLevel.NIGHT_END
                    callbacks.onPageTitled(
                        level,
                        DateFormatter.format(calendar.time)
                    )
                    callbacks.onPageStarted(level)
                    setFlagState(flagState, false)
                    callbacks.onPageOpened(level)
                } else {
                    setFlagState(flagState, true)
                }
            }
            else -> {
                // No action defined for this mode.
            }
        }
    }
}
