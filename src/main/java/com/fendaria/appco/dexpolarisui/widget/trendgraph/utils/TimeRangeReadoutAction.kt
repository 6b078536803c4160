package com.fendaria.appco.dexpolarisui.widget.trendgraph.utils

import android.os.CountDownTimer
import androidx.compose.material3.SnackbarDuration
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * An accessibility action that reads out the time range summary of the trend graph in a snackbar.
 *
 * @param trendGraphUIState The current [TrendGraphUIState].
 * @param snackbarState The [DexSnackbarState] used to show the readout.
 * @param snackbarTimer The [CountDownTimer] started once the snackbar is shown.
 * @param scope The [CoroutineScope] to be used for launching coroutines.
 */
class TimeRangeReadoutAction(
    private val trendGraphUIState: TrendGraphUIState,
    private val snackbarState: DexSnackbarState,
    private val snackbarTimer: CountDownTimer,
    private val scope: CoroutineScope
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Skipped while a snackbar is flagged as showing, so readouts never stack.
        if (trendGraphUIState.isSnackbarShowing == false) {
            snackbarState.setupSmallSnackbarWithTextButton(
                trendGraphUIState.trendGraphSettings.handlers.accessibilityReadoutTimeRangeSummary(trendGraphUIState)
            )

            // The show is launched without waiting; invoke returns at once.
            scope.launch {
                // Show the snackbar for at most one second, then cancel it.
                val snackbarLaunch = launch {
                    snackbarState.showDexSnackbar(SnackbarDuration.Short)
                }
                delay(1000)
                // Cancelling the show job after 1000 ms ends the snackbar early.
                snackbarLaunch.cancel()
            }

            // Setting the flag before the coroutine runs blocks repeated invokes.
            trendGraphUIState.updateIsSnackbarShowing(true)
            snackbarTimer.start()
        }

        // Always reports the action as handled, even when skipped.
        return true
    }
}
