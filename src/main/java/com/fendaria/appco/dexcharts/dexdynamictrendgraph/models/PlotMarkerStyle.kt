/*
 * Groups the text, line and fill colors of a plot marker.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.models

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.graphics.Color
import app.ui.MarkerAnnotation

/**
 * Every color defaults to Color.Transparent, so any color left unset is invisible.
 */
@StabilityInferred(parameters = 1)
@MarkerAnnotation
data class PlotMarkerStyle(
    val textColor: Color = Color.Transparent,
    val lineColor: Color = Color.Transparent,
    val fillColor: Color = Color.Transparent
)
