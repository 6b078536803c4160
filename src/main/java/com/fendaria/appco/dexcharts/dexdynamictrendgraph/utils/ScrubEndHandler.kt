/*
 * Ending a scrub makes the same three changes as a cancel: it clears the reading, clears the tone
 * flag and turns scrubbing off.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils

import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import kotlin.jvm.internal.Ref

@MarkerAnnotation
internal class ScrubEndHandler(
    private val currentReading: Ref.ObjectRef<TrendGraphSensorReading?>,
    private val isTonePlaying: Ref.BooleanRef,
    private val trendGraphUIState: TrendGraphUIState
) : Function0<Unit> {
    override fun invoke() {
        // The null reading means no point stays selected once the gesture ends.
        currentReading.element = null
        isTonePlaying.element = false
        trendGraphUIState.updateScrubbingState(false)
    }
}
