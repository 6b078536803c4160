/*
 * Wraps a call to the Events composable as a composable function object, passing on the UI state
 * and event size values captured when it was built.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState

/**
 * Recomposes [Events] with the captured arguments.
 */
class EventsRecomposeLambda(
    private val trendGraphUIState: TrendGraphUIState,
    private val eventSizeValues: EventSizeValues
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Events(
            trendGraphUIState = trendGraphUIState,
            eventSizeValues = eventSizeValues
        )
    }
}
