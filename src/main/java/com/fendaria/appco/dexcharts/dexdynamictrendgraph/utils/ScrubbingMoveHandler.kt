package com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import kotlin.jvm.internal.Ref

/**
 * Handles the scrubbing move event in the trend graph.
 *
 * This function updates the scrubbing state of the trend graph, finds the closest data point to the pointer,
 * and triggers haptic feedback and tone playback if TalkBack is enabled.
 *
 * @property trendGraphUIState State management for the UI of the trend graph.
 * @property applyHaptics Mutable state to trigger haptic feedback.
 * @property context Context used for accessing system services and settings.
 * @property isStopping Reference to a boolean indicating if the tone playback is being stopped.
 * @property isTonePlaying Reference to a boolean indicating if a tone is currently playing.
 */
@MarkerAnnotation
internal class ScrubbingMoveHandler(
    private val trendGraphUIState: TrendGraphUIState,
    private val applyHaptics: MutableState<Boolean>,
    private val context: Context,
    private val isStopping: Ref.BooleanRef,
    private val isTonePlaying: Ref.BooleanRef,
) : (Offset) -> Unit {

    /**
     * Runs on every pointer move. The comparison with selectedGridLine must come before
     * updateSelectedGridLine, or the timestamps would always match and haptics and tones would
     * never fire. A null closestDot is still stored, clearing the selection.
     */
    override fun invoke(pointer: Offset) {
        trendGraphUIState.updateScrubbingState(true)
        // Find the closest data point on the X axis
        val closestDot = trendGraphUIState.findTheClosestDot(pointer.x)

        // Apply haptics if the timestamps of the current closest data point and the selected GridLine are different
        if (closestDot != null && closestDot.timestamp != trendGraphUIState.selectedGridLine?.timestamp) {
            // This only raises the flag; whoever observes applyHaptics performs the feedback.
            applyHaptics.value = true

            // Play a tone if TalkBack is enabled, the audio graph is not playing, tone playback is not stopping
            // and the closest data point has a reading
            if (
                isTalkBackEnabled(context, trendGraphUIState) &&
                !trendGraphUIState.isAudioGraphPlaying &&
                !isStopping.element &&
                closestDot?.reading != null
            ) {
                // Set before playTone. The press handler clears it on release, and a true
                // isStopping suppresses further tones.
                isTonePlaying.element = true
                playTone(closestDot.reading, trendGraphUIState)
            }
        }

        // Update the selected grid line state to the closest data point based on the pointer's X position
        trendGraphUIState.updateSelectedGridLine(closestDot)
    }
}
