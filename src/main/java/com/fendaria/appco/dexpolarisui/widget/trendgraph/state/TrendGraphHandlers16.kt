/*
 * Builds the spoken label for the time range control, truncating the graph duration's time to
 * whole hours.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.state

val TrendGraphHandlers16 =  { uiState: TrendGraphUIState -> "Trend graph time range, ${uiState.trendGraphSettings.graphDuration.time.toInt()} hours, adjustable. Swipe right to view options." }
