/*
 * Carries the inputs for drawing a dot plot as one immutable value.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.state

import android.util.Range

import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.CoordinatesConverter

import app.ui.MarkerAnnotation

/**
 * Both bounds are inclusive android.util.Range values whose lower end is never above the upper.
 */
@MarkerAnnotation
data class DotPlotInputParams(
    val timeSourceBounds : Range<Double>,
    val glucoseSourceBounds: Range<Double>,
    val coordinatesConverter : CoordinatesConverter,
    val displayMode : Int,
)
