/*
 * Holds what a dot plot renders: grid values, user events and bar maxima keyed by Int event id.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.state

import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.DotPlotGridValue
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.UserEvent

import app.ui.MarkerAnnotation

/**
 * partialGridDot defaults to null, so callers without one may omit it.
 */
@MarkerAnnotation
 data class DotPlotUiState(
    val dotPlotGrid: List<DotPlotGridValue>,
    val userEvents: List<UserEvent>,
    val barMaxValsByEventId : Map<Int, Double>,
    val partialGridDot : DotPlotGridValue? = null,
)
