/*
 * Holds a timeline marker's date and optional override text, empty by default.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import app.ui.MarkerAnnotation

import java.util.Date

@MarkerAnnotation
data class TimeLineMarker(
    val markerDate: Date,
    val markerTextOverride: String = ""
)
