/*
 * Handles each drag movement over the trend graph. It finds the dot nearest the pointer's x
 * position, and only when that dot's timestamp differs from the selected one does it request
 * haptics. When isTalkBackEnabled is true, it also plays a short sine tone whose pitch is derived
 * from the reading's mg/dL value and restarts the readout timer. The selection is written on every
 * call.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.utils

import android.content.Context
import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import app.ui.MarkerAnnotation
import kotlin.jvm.internal.Ref
import kotlin.math.PI
import kotlin.math.sin

@MarkerAnnotation
class ScrubDragHandler(
    private val trendGraphUIState: TrendGraphUIState,
    private val applyHaptics: MutableState<Boolean>,
    private val context: Context,
    private val currentReading: Ref.ObjectRef<TrendGraphSensorReading?>,
    private val readoutTimer: Ref.ObjectRef<CountDownTimer?>,
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(
        change: PointerInputChange,
        dragAmount: Offset,
    ) {
        val dragDescription = "On drag: ${change.position}"

        // Playback is switched off first, before the tone condition below reads
        // isAudioGraphPlaying.
        trendGraphUIState.updateIsAudioGraphPlaying(false)
        val newSelectedGridLine = trendGraphUIState.findTheClosestDot(change.position.x)

        // Comparing timestamps stops repeated haptics and tones while the pointer stays on one
        // dot.
        if (newSelectedGridLine != null &&
            newSelectedGridLine.timestamp != trendGraphUIState
                .selectedGridLine
                ?.timestamp
        ) {
            applyHaptics.value = true

            if (isTalkBackEnabled(context, trendGraphUIState) &&
                !trendGraphUIState.isAudioGraphPlaying &&
                newSelectedGridLine.reading != null
            ) {
                currentReading.element = newSelectedGridLine.reading
                val reading = newSelectedGridLine.reading!!
                // Integer arithmetic gives 1200 samples.
                val numSamples = 8000 * 3 / 20 // 150ms
                val noise = DoubleArray(numSamples)
                val t = normalizedFrequency(trendGraphUIState, reading.glucoseValue.mgdl)
                for (i in noise.indices) {
                    // The sine has a period of 8000 / t samples, so t = 400 gives 20 samples per
                    // cycle and 60 cycles in the buffer.
                    noise[i] = sin(2.0 * PI * i / (8000 / t))
                }
                // Cancelling and then starting the timer restarts its countdown on each new dot.
                // An empty Ref throws UninitializedPropertyAccessException.
                playSound(
                    noise,
                    noise.size,
                    {},
                    SoundType.TONE,
                    trendGraphUIState,
                )
                (
                    readoutTimer.element
                        ?: throw UninitializedPropertyAccessException("lateinit property readoutTimer has not been initialized")
                ).cancel()
                (
                    readoutTimer.element
                        ?: throw UninitializedPropertyAccessException("lateinit property readoutTimer has not been initialized")
                ).start()
            }
        }
        // Because this runs on every call, a null from findTheClosestDot clears the selection.
        trendGraphUIState.updateSelectedGridLine(newSelectedGridLine)
    }
}
