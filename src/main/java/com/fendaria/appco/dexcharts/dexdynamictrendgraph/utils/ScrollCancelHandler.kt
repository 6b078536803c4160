/*
 * Ends a cancelled scroll by reapplying the current window time through updateWindowTime.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils

import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState

@MarkerAnnotation
internal class ScrollCancelHandler(
    private val trendGraphUIState: TrendGraphUIState
) : Function0<Unit> {
    override fun invoke() {
        // After this, a new drag must pass the 5px threshold again, and ScrubStartHandler may
        // start scrubbing.
        trendGraphUIState.isScrolling = false
        trendGraphUIState.updateWindowTime(trendGraphUIState.windowTime)
    }
}
