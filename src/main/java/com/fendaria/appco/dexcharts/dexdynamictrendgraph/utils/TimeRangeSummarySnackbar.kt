/*
 * Function object that, when invoked while no snackbar is flagged as showing, loads the time-range
 * summary readout into the snackbar, shows it in the given scope for at most about one second,
 * sets the showing flag and starts the countdown timer. It returns true on every call, whether or
 * not anything was shown.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils

import android.os.CountDownTimer

import androidx.compose.material3.SnackbarDuration

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState

import app.ui.MarkerAnnotation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@MarkerAnnotation
class TimeRangeSummarySnackbar(
    private val trendGraphUIState: TrendGraphUIState,
    private val snackbarState: DexSnackbarState,
    private val snackbarTimer: CountDownTimer,
    private val scope: CoroutineScope
) : () -> Boolean {

    override fun invoke(): Boolean {
        // The flag stops repeat calls from restarting the snackbar and the timer until something
        // clears it.
        if(!trendGraphUIState.isSnackbarShowing) {
            snackbarState.setupSmallSnackbarWithTextButton(
                trendGraphUIState.trendGraphSettings.handlers
                    .accessibilityReadoutTimeRangeSummary(trendGraphUIState)
            )

            // The show call runs as its own job in the same scope and is cancelled after 1000 ms,
            // so it is cut off rather than waiting out the Short duration.
            scope.launch {
                val snackbarJob = scope.launch { snackbarState.showDexSnackbar(SnackbarDuration.Short) }

                delay(1000)
                snackbarJob.cancel()
            }
            // This runs right after launch returns, before the snackbar has actually appeared, so
            // a quick second call is already blocked.
            trendGraphUIState.updateIsSnackbarShowing(true)
            snackbarTimer.start()
        }
        return true
    }
}
