/*
 * Builds the summary heading from the graph duration truncated to whole hours.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.state

val TrendGraphHandlers8 =  { it: TrendGraphUIState ->
    "${it.trendGraphSettings.graphDuration.time.toInt()} hour glucose summary"
}
