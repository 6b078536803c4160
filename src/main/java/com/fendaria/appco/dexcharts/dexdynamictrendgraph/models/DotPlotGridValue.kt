/*
 * Pairs a timestamp and Compose offset with an optional reading and a replaceable events group.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.models

import androidx.compose.ui.geometry.Offset
import app.ui.MarkerAnnotation
import java.util.Date

@MarkerAnnotation
data class DotPlotGridValue(
  val timestamp: Date,
  val reading: TrendGraphSensorReading?,
  val offset: Offset,
  var eventsGroup: EventsGroup = EventsGroup()
) {
  /**
   * Empty needs both a null reading and all five event groups empty; one circle event alone makes
   * it non-empty.
   */
  val isEmpty: Boolean
    get() = reading == null && eventsGroup.let {
      it.circleGroup.isEmpty() && it.squareGroup.isEmpty() && it.barGroup.isEmpty() && it.bandHeadGroup.isEmpty() && it.bandAttachGroup.isEmpty()
    }
}
