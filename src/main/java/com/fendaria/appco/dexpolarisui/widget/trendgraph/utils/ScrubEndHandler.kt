/*
 * Resets the scrub state shared through Ref cells by nulling the current reading, lowering the
 * tone flag and telling the UI state that scrubbing has stopped.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.utils

import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import app.ui.MarkerAnnotation
import kotlin.jvm.internal.Ref

@MarkerAnnotation
class ScrubEndHandler(
    private val currentReading: Ref.ObjectRef<TrendGraphSensorReading?>,
    private val isTonePlaying: Ref.BooleanRef,
    private val trendGraphUIState: TrendGraphUIState,
) : () -> Unit {
    /**
     * This has the same three steps as the cancel handler, so both endings leave the same state.
     */
    override fun invoke() {
        currentReading.element = null
        isTonePlaying.element = false
        trendGraphUIState.updateScrubbingState(false)
    }
}
