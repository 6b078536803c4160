/*
 * Immutable holder for one marker value, whose text defaults to empty but visible.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.models

import app.ui.MarkerAnnotation

@MarkerAnnotation
data class YMarker(
    val markerValue: Double,
    val isBold: Boolean,
    val markerText: String = "",
    val isMarkerTextVisible: Boolean = true
)
