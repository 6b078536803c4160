/*
 * Start and end values for one axis; only these two are required, while the offsets default to 0.0
 * and flip to false.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.models

import app.ui.MarkerAnnotation

@MarkerAnnotation
data class AxisBounds(
    val start: Double,
    val end: Double,
    val startOffset: Double = 0.0,
    val endOffset: Double = 0.0,
    val flip: Boolean = false,
)
