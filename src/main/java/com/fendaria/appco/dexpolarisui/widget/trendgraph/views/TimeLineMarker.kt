/*
 * Holds the date at which a timeline marker is placed.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

import app.ui.MarkerAnnotation
import java.util.Date

@MarkerAnnotation
data class TimeLineMarker(
    val markerDate: Date,
)
