/*
 * One-shot 700 ms countdown that announces the reading held in currentReading through the snackbar
 * when it finishes. The tick interval equals the total, so onTick does nothing and all the work
 * happens in onFinish.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.utils

import android.os.CountDownTimer
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@MarkerAnnotation
internal class ScrubbingTimer(
    private val snackbarState: DexSnackbarState?,
    private val scope: CoroutineScope?,
    private val trendGraphUIState: TrendGraphUIState,
    private val currentReading: Ref.ObjectRef<TrendGraphSensorReading?>,
    private val snackbarTimer: CountDownTimer
) : CountDownTimer(700, 700) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        val reading = currentReading.element
        // Does nothing when the snackbar or scope is null, a snackbar is already showing, or no
        // reading is set. The reading is copied to a local first, so the null check and the
        // readout use the same value.
        if (snackbarState != null && scope != null && !trendGraphUIState.isSnackbarShowing && reading != null) {
            snackbarState.setupSmallSnackbarWithTextButton(
                trendGraphUIState.trendGraphSettings.handlers.accessibilityReadoutReadingAndTime(
                    reading,
                    trendGraphUIState
                )
            )
            scope.launch(block = ScrubbingOnFinishJob(scope, snackbarState))

            trendGraphUIState.updateIsSnackbarShowing(true)
            snackbarTimer.start()
        }
    }
}
