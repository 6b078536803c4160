/*
 * On release, only the scrubbing state is turned off. The offset is ignored, and unlike
 * ScrubEndHandler, the reading and the tone flag are left unchanged.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils

import androidx.compose.ui.geometry.Offset
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState

@MarkerAnnotation
internal class ScrubReleaseHandler(private val trendGraphUIState: TrendGraphUIState) :
    Function1<Offset, Unit> {

    override fun invoke(offset: Offset) {
        trendGraphUIState.updateScrubbingState(false)
    }
}
