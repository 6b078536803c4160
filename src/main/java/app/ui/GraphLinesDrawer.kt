/*
 * Draws evenly derived horizontal grid lines across a waveform canvas, scaling each value from the
 * state's min–max range into the height above top().
 */
package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class GraphLinesDrawer(val state: WaveformState, val lineColor: Color) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        // Example: max 400, min 40, not compact gives 360 / 50 = 7.2, so 7 + 1 = 8 lines;
        // state.points must hold at least that many entries.
        val finalNumber = ((state.max() - state.min()) / if (state.compact) 2.5f else 50f).toInt() + if (state.compact) 2 else 1
        val firstDashedLine = state.top()
        for (i in 0 until finalNumber) {
            // Maps a point at min to y = top and a point at max to y = 0.
            val y = firstDashedLine - (state.points[i].toFloat() - state.min()) / (state.max() - state.min()) * firstDashedLine
            drawLine(color = lineColor, start = Offset(0f, y), end = Offset(size.width, y),
                    strokeWidth = 1.dp.toPx())
        }
    }
}
