/*
 * Supplies no Y markers for a trend graph, because createMarkers always returns an empty list.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.IYMarkerProvider
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.YMarker

class EmptyMarkerProvider3 : IYMarkerProvider {

    override fun createMarkers(): List<YMarker> {
        return emptyList()
    }
}
