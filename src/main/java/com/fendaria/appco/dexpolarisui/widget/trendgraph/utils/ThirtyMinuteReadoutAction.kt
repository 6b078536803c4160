package com.fendaria.appco.dexpolarisui.widget.trendgraph.utils

import android.os.CountDownTimer
import androidx.compose.material3.SnackbarDuration
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * An accessibility action that reads out the thirty minute summary of the trend graph in a snackbar.
 *
 * @param trendGraphUIState The current [TrendGraphUIState].
 * @param snackbarState The [DexSnackbarState] used to show the readout.
 * @param snackbarTimer The [CountDownTimer] started once the snackbar is shown.
 * @param scope The [CoroutineScope] to be used for launching coroutines.
 */
class ThirtyMinuteReadoutAction(
    private val trendGraphUIState: TrendGraphUIState,
    private val snackbarState: DexSnackbarState,
    private val snackbarTimer: CountDownTimer,
    private val scope: CoroutineScope
) : () -> Boolean {
    override fun invoke(): Boolean {
        // The readout runs only while no snackbar is flagged as showing, so repeated triggers
        // don't queue more readouts.
        if (trendGraphUIState.isSnackbarShowing == false) {
            snackbarState.setupSmallSnackbarWithTextButton(
                trendGraphUIState.trendGraphSettings.handlers.accessibilityReadoutThirtyMinuteSummary(trendGraphUIState)
            )
            // The snackbar is shown asynchronously; invoke returns without waiting for it.
            scope.launch {
                // Show the snackbar for at most one second, then cancel it.
                val snackbarLaunch = launch {
                    snackbarState.showDexSnackbar(SnackbarDuration.Short)
                }
                // After 1000 ms the show job is cancelled, cutting off the snackbar if it is still
                // displayed.
                delay(1000)
                snackbarLaunch.cancel()
            }

            // The flag is set right away, so a second invoke before the coroutine runs is ignored.
            trendGraphUIState.updateIsSnackbarShowing(true)
            snackbarTimer.start()
        }

        // Reports the action as handled even when the readout was skipped.
        return true
    }
}
