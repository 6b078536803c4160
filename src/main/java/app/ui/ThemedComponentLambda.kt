/*
 * Holds a waveform state and chart geometry, and draws them as a glucose range bar when invoked
 * inside composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ThemedComponentLambda(
    private val leftGraphScale: WaveformState,
    private val width: Float,
    private val height: Float,
    private val top: Float,
    private val modifier: Modifier,
    private val groses: Int,
    private val scalingLine: Int
) {
    @Composable
    operator fun invoke() {
        // Only the state, width, height, top and modifier are forwarded to the bar.
        GlucoseRangeChart.DrawBar(
            leftGraphScale,
            width,
            height,
            top,
            modifier
        )
    }
}
