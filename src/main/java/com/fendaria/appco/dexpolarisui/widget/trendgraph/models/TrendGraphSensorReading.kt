/*
 * One trend-graph glucose reading: value, timestamp, and an optional style that defaults to null.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.models

import app.ui.MarkerAnnotation
import java.util.Date

@MarkerAnnotation
data class TrendGraphSensorReading(
    val glucoseValue: GlucoseValue,
    val timeStamp: Date,
    val style: EgvStyle? = null
)
