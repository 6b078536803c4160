/*
 * Turns horizontal drag movement into a shift of the graph's window time, measured in milliseconds
 * per pixel.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils

import androidx.compose.ui.input.pointer.PointerInputChange
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import java.util.Date
import kotlin.math.abs
import kotlin.math.min

@MarkerAnnotation
internal class DragScrollHandler(
    private val trendGraphUIState: TrendGraphUIState
) : Function2<PointerInputChange, Float, Unit> {
    override fun invoke(event: PointerInputChange, start: Float) {
        // This is positive when the pointer moves right.
        val scrollDelta = event.position.x.minus(event.previousPosition.x)
        // Scrolling starts only once the horizontal drag exceeds 5px
        if (trendGraphUIState.trendGraphSettings.scrollingEnabled &&
            (trendGraphUIState.isScrolling || abs(scrollDelta) > 5.0f)
        ) {
            // Once this is set, small moves keep scrolling without meeting the threshold again.
            trendGraphUIState.isScrolling = true
            // For example, a sensitivity of 0.001 times a 10,800,000 ms duration gives 10,800 ms
            // per pixel. A 10 px drag to the right then moves the window 108,000 ms earlier.
            val scrollSensitivity =
                trendGraphUIState.trendGraphSettings.scrollingSensitivity *
                    trendGraphUIState.trendGraphSettings.getGraphDuration().time
            val timeChange = scrollDelta *
                scrollSensitivity
            // Taking the min keeps the window from moving past currentTime.
            val newWindowTime =
                Date(min(trendGraphUIState.currentTime.time, trendGraphUIState.windowTime.time - timeChange.toLong()))
            if (trendGraphUIState.trendGraphSettings.scrollingEnabled) {
                trendGraphUIState.updateWindowTime(newWindowTime)
            }
        }
    }
}
