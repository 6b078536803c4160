/*
 * Runs when audio-graph playback completes. Unless a snackbar is already up, it loads the
 * completion text into the snackbar, launches the show-then-cancel job, marks the snackbar as
 * showing and starts the shared timer.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.utils

import android.os.CountDownTimer
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@MarkerAnnotation
internal class AudioGraphPlayCallback(
    private val trendGraphUIState: TrendGraphUIState,
    private val snackbarState: DexSnackbarState,
    private val snackbarTimer: CountDownTimer,
    private val scope: CoroutineScope
) : (() -> Unit) {
    override fun invoke() {
        if (!trendGraphUIState.isSnackbarShowing) {
            snackbarState.setupSmallSnackbarWithTextButton(
                trendGraphUIState.trendGraphSettings.strings.accAudioGraphComplete
            )
            scope.launch(block = AudioGraphCompleteJob(scope, snackbarState))

            trendGraphUIState.updateIsSnackbarShowing(true)
            snackbarTimer.start()
        }
        // Cleared whether or not a snackbar was shown, so the next tap in AudioGraphTapHandler
        // starts playback instead of stopping it.
        trendGraphUIState.updateIsAudioGraphPlaying(false)
    }
}
