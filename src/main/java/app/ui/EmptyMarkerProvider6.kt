/*
 * A chart marker provider that always returns an empty list, so a chart using it gets no YMarker
 * entries.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.IYMarkerProvider
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.YMarker

@GeneratedMarker
class EmptyMarkerProvider6 : IYMarkerProvider {
    override fun createMarkers(): List<YMarker> {
        return emptyList()
    }
}
