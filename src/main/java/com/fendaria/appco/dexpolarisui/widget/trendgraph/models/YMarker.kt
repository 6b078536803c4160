/*
 * Describes a value marker, optionally bold; its label defaults to empty yet visible.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.models

import app.ui.MarkerAnnotation

@MarkerAnnotation
data class YMarker(
    val markerValue: Double,
    val isBold: Boolean,
    val markerText: String = "",
    val isMarkerTextVisible: Boolean = true,
)
