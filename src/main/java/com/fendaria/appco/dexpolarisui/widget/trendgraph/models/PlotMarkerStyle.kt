/*
 * Holds the text, line and fill colors for a graph marker, each transparent unless set.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.models

import androidx.compose.ui.graphics.Color

import app.ui.MarkerAnnotation

/**
 * Each PlotMarker carries one of these as its required style.
 */
@MarkerAnnotation
data class PlotMarkerStyle(
    val textColor: Color = Color.Transparent,
    val lineColor: Color = Color.Transparent,
    val fillColor: Color = Color.Transparent
)
