/*
 * Contract for anything that supplies the list of YMarker objects.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.models

import app.ui.MarkerAnnotation

@MarkerAnnotation
interface IYMarkerProvider {
    fun createMarkers(): List<YMarker>
}
