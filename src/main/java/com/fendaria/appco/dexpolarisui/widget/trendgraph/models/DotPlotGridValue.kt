/*
 * One grid point holding a timestamp, an optional reading and its Compose Offset.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.models

import androidx.compose.ui.geometry.Offset
import java.util.Date
import app.ui.MarkerAnnotation

/**
 * Only eventsGroup is a var, so it can be replaced after creation; it starts as a new EventsGroup.
 */
@MarkerAnnotation
data class DotPlotGridValue(
	val timestamp: Date,
	val reading: TrendGraphSensorReading?,
	val offset: Offset,
	var eventsGroup: EventsGroup = EventsGroup()
)
