/*
 * Composable that passes its waveform state, bar position, width and modifier unchanged to
 * GlucoseRangeChart.DrawBar.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun GraphLaneContent(waveform: WaveformState, barX: Float, barY: Float, barWidth: Float, modifier: Modifier) {
    GlucoseRangeChart.DrawBar(waveform, barX, barY, barWidth, modifier)
}
