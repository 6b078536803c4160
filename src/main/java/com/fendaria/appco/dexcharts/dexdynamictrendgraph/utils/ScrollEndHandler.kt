/*
 * Finishes a scroll the same way a cancel does, passing the unchanged window time back through
 * updateWindowTime.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils

import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState

@MarkerAnnotation
internal class ScrollEndHandler(
    private val trendGraphUIState: TrendGraphUIState
) : Function0<Unit> {
    override fun invoke() {
        // With this false, presses can start scrubbing again.
        trendGraphUIState.isScrolling = false
        trendGraphUIState.updateWindowTime(trendGraphUIState.windowTime)
    }
}
