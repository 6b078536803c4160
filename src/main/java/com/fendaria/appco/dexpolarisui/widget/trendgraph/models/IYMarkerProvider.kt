package com.fendaria.appco.dexpolarisui.widget.trendgraph.models

import app.ui.MarkerAnnotation

/**
 * Defines a class that provides Y markers.
 */
@MarkerAnnotation
interface IYMarkerProvider {
    /**
     * Return a list of Y markers to display on the graph.
     */
    fun createMarkers(): List<YMarker>
}
