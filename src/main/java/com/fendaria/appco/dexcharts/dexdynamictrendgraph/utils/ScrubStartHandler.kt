/*
 * Starts scrubbing on a press, but only when no scroll is under way.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils

import androidx.compose.ui.geometry.Offset
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState

@MarkerAnnotation
internal class ScrubStartHandler(
    private val trendGraphUIState: TrendGraphUIState
) :
    Function1<Offset, Unit> {

    override fun invoke(offset: Offset) {
        // Because DragScrollHandler sets isScrolling, a drag it has already claimed as a scroll
        // never also begins a scrub.
        if (trendGraphUIState.isScrolling.not()) {
            trendGraphUIState.updateScrubbingState(true)
        }
    }
}
