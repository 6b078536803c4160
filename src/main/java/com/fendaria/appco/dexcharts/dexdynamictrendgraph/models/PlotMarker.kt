/*
 * Describes one titled marker at a point in time, drawn with its own style.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.models

import androidx.compose.runtime.internal.StabilityInferred
import app.ui.MarkerAnnotation
import java.util.Date

/**
 * snapToGrid defaults to true.
 */
@StabilityInferred(parameters = 0)
@MarkerAnnotation
data class PlotMarker(
    val timeStamp: Date,
    val title: String,
    val snapToGrid: Boolean = true,
    val style: PlotMarkerStyle
)
