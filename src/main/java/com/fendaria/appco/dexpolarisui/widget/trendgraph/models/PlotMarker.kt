package com.fendaria.appco.dexpolarisui.widget.trendgraph.models

import app.ui.MarkerAnnotation

import java.util.Date

/**
 * Model representing the visuals of a marker present in the EGV graph
 */
@MarkerAnnotation
data class PlotMarker(
    val timeStamp: Date,
    val title: String,
    val snapToGrid: Boolean = true,
    val style: PlotMarkerStyle
)
