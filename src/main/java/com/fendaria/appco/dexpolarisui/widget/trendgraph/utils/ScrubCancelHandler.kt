/*
 * Clears the scrub state held in Ref cells shared with whoever created this handler: it drops the
 * current reading, resets the tone flag and marks the UI state as not scrubbing.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.utils

import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import app.ui.MarkerAnnotation
import kotlin.jvm.internal.Ref

@MarkerAnnotation
class ScrubCancelHandler(
    private val currentReading: Ref.ObjectRef<TrendGraphSensorReading?>,
    private val isTonePlaying: Ref.BooleanRef,
    private val trendGraphUIState: TrendGraphUIState,
) : () -> Unit {
    /**
     * Writes go through the Ref cells, so any holder of the same cells sees the reading as null
     * afterwards.
     */
    override fun invoke() {
        currentReading.element = null
        isTonePlaying.element = false
        trendGraphUIState.updateScrubbingState(false)
    }
}
