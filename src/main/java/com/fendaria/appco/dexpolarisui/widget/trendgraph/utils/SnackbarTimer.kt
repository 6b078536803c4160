/*
 * Counts down a single 1500 ms interval, then clears the UI state's snackbar-showing flag so
 * readout actions that check that flag can show again.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.utils

import android.os.CountDownTimer
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState

/**
 * Timer that clears the snackbar showing flag once it finishes
 */
@MarkerAnnotation
internal class SnackbarTimer(
    private val trendGraphUIState: TrendGraphUIState
) : CountDownTimer(1500, 1500) {
    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() {
        trendGraphUIState.updateIsSnackbarShowing(false)
    }
}
