/*
 * Moves the trend graph's selection to the plotted dot nearest each drag position while the graph
 * is not scrolling. When the selected timestamp changes, it sets the shared haptics flag. With
 * TalkBack on, it also hands the reading to the caller through the shared references, plays its
 * tone and restarts the readout timer.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils

import android.content.Context
import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import kotlin.jvm.internal.Ref

@MarkerAnnotation
class DragScrubbingHandler(
    private val trendGraphUIState: TrendGraphUIState,
    private val applyHaptics :  MutableState<Boolean>,
    private val context: Context,
    private val currentReading: Ref.ObjectRef<TrendGraphSensorReading?>,
    private val readoutTimer: Ref.ObjectRef<CountDownTimer>,
) : (PointerInputChange, Offset) -> Unit {

    override fun invoke(change: PointerInputChange, dragAmount: Offset)
    {
        if(!trendGraphUIState.isScrolling) {
            "On drag: ${change.position}".also { }
            // Any drag stops audio graph playback before the new selection is made.
            trendGraphUIState.updateIsAudioGraphPlaying(false)
            val selectedPlotDot = trendGraphUIState.findTheClosestDot(change.position.x)

            // Comparing timestamps means small moves that stay on the same dot give no repeated
            // haptics or tone.
            if(selectedPlotDot != null && selectedPlotDot.timestamp != trendGraphUIState.selectedGridLine?.timestamp){
                applyHaptics.value = true

                if(isTalkBackEnabled(context, trendGraphUIState) && !trendGraphUIState.isAudioGraphPlaying) {
                    if (selectedPlotDot.reading != null) {
                        currentReading.element = selectedPlotDot.reading
                        playTone(selectedPlotDot.reading, trendGraphUIState)
                        // Cancelling before starting restarts the countdown from its full length
                        // for each new reading.
                        readoutTimer.element.cancel()
                        readoutTimer.element.start()
                    }
                }
            }

            // Runs on every non-scrolling drag, including when no dot was found.
            trendGraphUIState.updateSelectedGridLine(selectedPlotDot)
        }
    }
}
