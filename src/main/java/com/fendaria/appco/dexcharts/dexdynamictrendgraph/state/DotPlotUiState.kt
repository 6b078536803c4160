/*
 * Holds computed dot-plot grid values and bar maxima keyed by event id.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.state

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.DotPlotGridValue

/**
 * partialGridDot defaults to null when it is omitted.
 */
data class DotPlotUiState(
    val dotPlotGrid: List<DotPlotGridValue>,
    val barMaxValsByEventId: Map<Int, Double>,
    val partialGridDot: DotPlotGridValue? = null
)
