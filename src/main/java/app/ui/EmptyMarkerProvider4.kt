package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.IYMarkerProvider
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.YMarker

/**
 * Marker provider that always represents an empty marker collection.
 */
class EmptyMarkerProvider4 : IYMarkerProvider {
    override fun createMarkers(): List<YMarker> = emptyList()
}
