/*
 * Treats a tap on the trend graph as a play/stop toggle for the audio graph, and acts only when
 * isTalkBackEnabled returns true. A tap while playing clears the playing flag and raises the
 * shared stop flag. A tap while idle starts playAudioGraph with an AudioGraphPlayCallback, but
 * only if there are visible readings in the current time bounds, a snackbar and scope were
 * supplied, and no tone is sounding.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.utils

import android.content.Context
import android.os.CountDownTimer
import androidx.compose.ui.geometry.Offset
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.views.getVisibleEgvs
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

@MarkerAnnotation
internal class AudioGraphTapHandler(
    private val context: Context,
    private val trendGraphUIState: TrendGraphUIState,
    private val isStopping: Ref.BooleanRef,
    private val snackbarState: DexSnackbarState?,
    private val scope: CoroutineScope?,
    private val isTonePlaying: Ref.BooleanRef,
    private val snackbarTimer: CountDownTimer
) : ((Offset) -> Unit) {
    override fun invoke(offset: Offset) {
        if (isTalkBackEnabled(context, trendGraphUIState)) {
            if (trendGraphUIState.isAudioGraphPlaying) {
                trendGraphUIState.updateIsAudioGraphPlaying(false)
                // Written through the shared BooleanRef, so any other holder of the same Ref sees
                // the stop request.
                isStopping.element = true
            } else if (
                trendGraphUIState.getVisibleEgvs(trendGraphUIState.getTimeSourceBounds()).isNotEmpty() &&
                snackbarState != null &&
                scope != null &&
                !isTonePlaying.element
            ) {
                // Set before playback begins. AudioGraphPlayCallback sets it back to false when
                // invoked, which re-enables starting on the next tap.
                trendGraphUIState.updateIsAudioGraphPlaying(true)
                isStopping.element = false
                playAudioGraph(
                    trendGraphUIState, AudioGraphPlayCallback(
                        trendGraphUIState,
                        snackbarState,
                        snackbarTimer,
                        scope
                    )
                )
            }
        }
    }
}
