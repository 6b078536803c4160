/*
 * Builds a fresh DotPlotInputParams from the given bounds and converter plus the current state,
 * and writes it to the service's flow only when a tracked value differs from the one already
 * there. Floating values are compared with an absolute tolerance, so tiny float drift does not
 * publish. Readings, events, markers and the x converter are not compared, so a change in only
 * those does not publish.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import kotlin.math.abs

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.DotPlotInputParams
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.CoordinatesConverter

/**
 * Update the dot plot input params when the bounds or the glucose target range changed (limited precision for float),
 * or when the display mode or grid interval changed.
 */
fun syncDotPlotParams(
    trendGraphUIState: TrendGraphUIState,
    timeSourceBounds: Pair<Double, Double>,
    glucoseSourceBounds: Pair<Double, Double>,
    coordinatesConverter: CoordinatesConverter,
) {
    val service = trendGraphUIState.dotPlotService
    val newParams = DotPlotInputParams(
        timeSourceBounds = timeSourceBounds,
        glucoseSourceBounds = glucoseSourceBounds,
        coordinatesConverter = coordinatesConverter,
        sensorReadings = trendGraphUIState.sensorReadings,
        userEvents = trendGraphUIState.userEvents,
        markers = trendGraphUIState.plotMarkers,
        displayMode = trendGraphUIState.trendGraphSettings.displayMode,
        gridInterval = trendGraphUIState.trendGraphSettings.gridInterval
    )
    // The current flow value is the baseline, so the flow must already hold params.
    val oldValue = service.dotPlotInputParamFlow.value
    // A difference must exceed 0.001 to count. For example, 100.0000 against 100.0005 is ignored,
    // while 100.002 publishes.
    if (abs(oldValue.timeSourceBounds.first - newParams.timeSourceBounds.first) > 0.001
        || abs(oldValue.timeSourceBounds.second - newParams.timeSourceBounds.second) > 0.001
        || abs(oldValue.glucoseSourceBounds.first - newParams.glucoseSourceBounds.first) > 0.001
        || abs(oldValue.glucoseSourceBounds.second - newParams.glucoseSourceBounds.second) > 0.001
        || abs(oldValue.coordinatesConverter.yConverter.target.start - newParams.coordinatesConverter.yConverter.target.start) > 0.001
        || abs(oldValue.coordinatesConverter.yConverter.target.end - newParams.coordinatesConverter.yConverter.target.end) > 0.001
        || oldValue.displayMode != newParams.displayMode // display mode trigger
        || oldValue.gridInterval != newParams.gridInterval // grid interval trigger
    ) {
        // The whole object is replaced, so new readings and events go out together with any change
        // that triggers a publish.
        service.dotPlotInputParamFlow.value = newParams
    }
}
