/*
 * Starts scrubbing at the touch offset by setting the scrubbing flag and selecting the dot closest
 * to offset.x.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.utils

import androidx.compose.ui.geometry.Offset
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState

@MarkerAnnotation
class ScrubStartHandler(
    private val trendGraphUIState: TrendGraphUIState,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        trendGraphUIState.updateScrubbingState(true)
        // A null result is stored as it is, which leaves nothing selected.
        val newSelectedGridLine = trendGraphUIState.findTheClosestDot(offset.x)

        trendGraphUIState.updateSelectedGridLine(newSelectedGridLine)
    }
}
