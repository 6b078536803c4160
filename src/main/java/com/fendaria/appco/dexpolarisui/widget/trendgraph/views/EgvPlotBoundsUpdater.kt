/*
 * Decides whether the dot plot needs new input parameters, and publishes them only when they
 * differ from the current ones. It builds fresh parameters from the given time and glucose ranges,
 * the coordinate converter and the display mode in the settings. It then compares them with the
 * value currently held in the dot plot service's flow, and writes the new value only when
 * something differs.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

import android.util.Range

import app.ui.MarkerAnnotation

import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.DotPlotInputParams
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.DotPlotService
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.CoordinatesConverter

import kotlin.math.abs

@MarkerAnnotation
fun EgvPlotBoundsUpdater(
    trendGraphUIState: TrendGraphUIState,
    timeSourceBounds: Range<Double>,
    glucoseSourceBounds: Range<Double>,
    coordinatesConverter: CoordinatesConverter
){
        val dotPlotService: DotPlotService = trendGraphUIState.dotPlotService
        val toaTo = DotPlotInputParams(
            timeSourceBounds,
            glucoseSourceBounds,
            coordinatesConverter,
            trendGraphUIState.trendGraphSettings.displayMode
        )
        // The baseline is whatever the flow holds now. Each bound and each y target edge counts as
        // changed only beyond 0.001, so a time lower bound moving from 10.0000 to 10.0005
        // (difference 0.0005) publishes nothing.
        val from: DotPlotInputParams = dotPlotService.dotPlotInputParamFlow.value
        // only publish new params when something changed beyond the tolerance
        if ((abs((from.timeSourceBounds.lower - toaTo.timeSourceBounds.lower)) > 0.001)
            || abs((from.timeSourceBounds.upper - toaTo.timeSourceBounds.upper)) > 0.001
            || abs((from.glucoseSourceBounds.lower - toaTo.glucoseSourceBounds.lower)) > 0.001
            || abs((from.glucoseSourceBounds.upper - toaTo.glucoseSourceBounds.upper)) > 0.001
            || abs((from.coordinatesConverter.yConverter.target.start - toaTo.coordinatesConverter.yConverter.target.start)) > 0.001
            || abs((from.coordinatesConverter.yConverter.target.end - toaTo.coordinatesConverter.yConverter.target.end)) > 0.001
            || from.displayMode != toaTo.displayMode
        ) {
            // Replacing the flow value is the only output of this function.
            dotPlotService.dotPlotInputParamFlow.value = toaTo
        }
}
