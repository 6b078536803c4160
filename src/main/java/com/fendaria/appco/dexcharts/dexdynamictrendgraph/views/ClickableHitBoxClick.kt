/*
 * Handles a tap on a hit box of stacked events by resetting the shared selection, then marking
 * either the whole group or a single event.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState

internal class ClickableHitBoxClick(private val trendGraphUIState: TrendGraphUIState, private val eventList: List<UserEvent>) : () -> Unit {
    override fun invoke() {
        trendGraphUIState.clearSelectedInteractiveEvents()
        // Groups of 2 to 5 events are selected together; otherwise the first event is selected and reported
        if (eventList.size in 2..5) {
            trendGraphUIState.selectedEvents.addAll(eventList)
        } else {
            // An empty list makes first() throw here; a single event, or six or more, ends up in
            // this branch.
            trendGraphUIState.selectedEvent = eventList.first()
            trendGraphUIState.trendGraphSettings.handlers.onEventClickEvent?.invoke(eventList)
        }
    }
}
