/*
 * Sets the timeline marker step from the current graph duration, and uses a wider step when
 * display mode is 1.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.state

import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.GraphDuration

val TrendGraphHandlers3 =  { it: TrendGraphUIState ->
    if (it.trendGraphSettings.displayMode == 1) {
        // Any duration other than the four listed falls to else and leaves the marker step as it
        // was.
        when (it.trendGraphSettings.graphDuration) {
            GraphDuration.THREE_HOURS -> it.trendGraphSettings.updateTimelineMarkerStep(1)
            GraphDuration.SIX_HOURS -> it.trendGraphSettings.updateTimelineMarkerStep(2)
            GraphDuration.TWELVE_HOURS -> it.trendGraphSettings.updateTimelineMarkerStep(4)
            GraphDuration.TWENTY_FOUR_HOURS -> it.trendGraphSettings.updateTimelineMarkerStep(8)
            else -> {}
        }
    } else {
        when (it.trendGraphSettings.graphDuration) {
            GraphDuration.THREE_HOURS, GraphDuration.SIX_HOURS -> it.trendGraphSettings.updateTimelineMarkerStep(1)
            GraphDuration.TWELVE_HOURS -> it.trendGraphSettings.updateTimelineMarkerStep(2)
            GraphDuration.TWENTY_FOUR_HOURS -> it.trendGraphSettings.updateTimelineMarkerStep(4)
            else -> {}
        }
    }
}
