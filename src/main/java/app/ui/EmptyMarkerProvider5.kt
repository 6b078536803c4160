/*
 * Supplies a Y-marker provider that never produces markers and returns an empty list.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.IYMarkerProvider
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.YMarker

internal class EmptyMarkerProvider5 : IYMarkerProvider {
    override fun createMarkers(): List<YMarker> = emptyList()
}
