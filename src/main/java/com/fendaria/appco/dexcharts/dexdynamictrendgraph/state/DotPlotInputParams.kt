package com.fendaria.appco.dexcharts.dexdynamictrendgraph.state

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.PlotMarker
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.CoordinatesConverter

/**
 * updatedAt defaults to the creation time, so two instances built at different moments with equal
 * fields are not equal under data-class equality.
 */
data class DotPlotInputParams(
    val timeSourceBounds: Pair<Double, Double>,
    val glucoseSourceBounds: Pair<Double, Double>,
    val coordinatesConverter: CoordinatesConverter,
    val sensorReadings: List<TrendGraphSensorReading>,
    val userEvents: List<UserEvent>,
    val markers: List<PlotMarker>,
    val displayMode: Int,
    val gridInterval: Long,
    val updatedAt: Long = System.currentTimeMillis()
)
