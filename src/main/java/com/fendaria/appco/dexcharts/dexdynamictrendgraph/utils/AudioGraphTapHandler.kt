/*
 * Turns a tap into a toggle for audio playback of the graph; the tap position is ignored. A tap
 * while playing clears the playing state and raises isStopping. Otherwise playback starts only
 * when some readings fall inside the time-source bounds, a snackbar state and scope were supplied,
 * and no scrub tone is sounding. The flags are Ref holders, so their changes are seen by whoever
 * holds the same Ref.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils

import android.content.Context
import android.os.CountDownTimer
import androidx.compose.ui.geometry.Offset
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.getVisibleEgvs
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// With TalkBack on, a tap stops a playing audio graph or starts one when readings are visible
@MarkerAnnotation
internal class AudioGraphTapHandler(
    private val context: Context,
    private val trendGraphUIState: TrendGraphUIState,
    private val isStopping: Ref.BooleanRef,
    private val snackbarState: DexSnackbarState?,
    private val scope: CoroutineScope?,
    private val isTonePlaying: Ref.BooleanRef,
    private val snackbarTimer: CountDownTimer
) : Function1<Offset, Unit> {

    override fun invoke(offset: Offset) {
        if (isTalkBackEnabled(context, trendGraphUIState)) {
            if (trendGraphUIState.isAudioGraphPlaying) {
                trendGraphUIState.updateIsAudioGraphPlaying(false)
                // The playing flag lives in the UI state, while the stop request is only visible
                // through this shared Ref.
                isStopping.element = true
            } else {
                if (getVisibleEgvs(trendGraphUIState, trendGraphUIState.getTimeSourceBounds())
                        .isNotEmpty() &&
                    snackbarState != null &&
                    scope != null &&
                    !isTonePlaying.element
                ) {
                    trendGraphUIState.updateIsAudioGraphPlaying(true)
                    // Resetting here keeps a stop request from an earlier tap from carrying over
                    // into the new playback.
                    isStopping.element = false
                    // This lambda runs when playback completes, so the snackbar and timer start at
                    // the end of playback, not at the tap.
                    playAudioGraph(trendGraphUIState, {
                            // The guard stops repeated completions from stacking snackbars while
                            // one is still showing.
                            if (trendGraphUIState.isSnackbarShowing.not()) {
                                snackbarState.setupSmallSnackbarWithTextButton(
                                    trendGraphUIState.trendGraphSettings.handlers.accessibilityAudioGraphComplete
                                )
                                // Dismissal runs in its own coroutine, so the callback returns
                                // without waiting for the delay.
                                scope.launch {
                                    scope.dismissSnackbarAfterDelay(snackbarState)
                                }
                                trendGraphUIState.updateIsSnackbarShowing(true)
                                snackbarTimer.start()
                            }
                            // This is cleared whether or not the snackbar was shown.
                            trendGraphUIState.updateIsAudioGraphPlaying(false)
                        })
                }
            }
        }
    }
}
